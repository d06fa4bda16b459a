package br.com.evvirex.petz.utils

/**
 * Success with empty response.
 * (ex. 204 With no content)
 */
class ApiEmptyResponse<T> : GenericApiResponse<T>()
