package br.com.evvirex.petz.utils

/**
 * Error response.
 */
data class ApiErrorResponse<T>(val errorMessage: String) : GenericApiResponse<T>()
