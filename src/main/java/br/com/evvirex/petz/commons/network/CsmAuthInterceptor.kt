/*
 * OkHttp interceptor that copies every outgoing request, adds a sourceToken header with a fixed
 * value, and passes the copy down the chain.
 */
package br.com.evvirex.petz.commons.network

import okhttp3.Interceptor

import timber.log.Timber

class CsmAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        Timber.d("intercept: ")
        val request = chain.request().newBuilder()
            .addHeader("sourceToken", "YOUR_SOURCE_TOKEN")
            .build()

        return chain.proceed(request)
    }
}
