package br.com.evvirex.petz.utils

/**
 * Response with a body.
 * (ex. 200 OK with body).
 */
data class ApiSuccessResponse<T>(val body: T) : GenericApiResponse<T>()
