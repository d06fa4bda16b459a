package br.com.evvirex.petz.utils

class Constants {

    companion object {
        // Shared Maps
        const val TOKEN = "token"

        /**
         * Keys in these shared maps must stay unchanged, or values stored under the old string are
         * no longer found.
         */
        const val PET_ID = "pet_id"

        // Fragment arguments
        const val POSITION = "position"
        /**
         * The argument key must match on both the sending and the reading side.
         */
        const val CONTENT_CARD = "contentcard"

        // Codes
        const val GALLERY_REQUEST_CODE = 201
        /**
         * All request codes here must stay distinct, so result callbacks can tell them apart.
         */
        const val CROP_IMAGE_INTENT_CODE = 401


        // Application type
        const val RELEASE = "release"

        // Database types
        const val PRODUCTION = "production"

        // System permission
        const val LOCATION_PERMISSION = 334
        /**
         * Permission codes share the same rule and must not collide with any other request code.
         */
        const val LOCATION_ENABLE_SETTINGS = 335

        // Boleto
        const val BOLETO = "boleto"

        // Add Pet fragment
        const val ADD_PET = -11

        // Purchased Products
        const val PURCHASED_PRODUCTS = "purchased_products"

        // Voucher Pet Add
        const val PET = "pet"
        const val VOUCHER = "voucher"

        const val SIMPLE_SCANNER_REQUEST = 4332
        const val NEW_CREDIT_CARD = "new_credit_card"
        const val SAVED_CREDIT_CARD = "saved_credit_card"

        const val PERMISSIONS_REQUEST_READ_STORAGE = 301

        // Network strings
        const val ERROR_UNEXPECTED = "Erro inesperado"

        // Retrofit
        const val NETWORK_TIMEOUT = 15000L
        /**
         * Zero means no artificial delay is added.
         */
        const val TESTING_NETWORK_DELAY = 0L // fake network delay for testing
        const val TESTING_CACHE_DELAY = 0L // fake cache delay for testing

        // Pagination query
        const val PAGINATION_PAGE_SIZE = 10
        const val APPLICATION_PERMISSION_SETTINGS = 5263
    }

}
