/*
 * OkHttp interceptor that adds fixed client identification headers and the logged-in user's token
 * to every request, then passes the request down the chain.
 */
package br.com.evvirex.petz.commons.network

import br.com.evvirex.petz.AppApplication

import okhttp3.Interceptor

import timber.log.Timber

class EvvirexAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        Timber.d("intercept: ")
        val builder = chain.request().newBuilder()
            .addHeader("Accept", "*/*")
            .addHeader("EVVIREX-MCommerce-Service-Id", 8.toString())
            .addHeader("EVVIREX-Application-Id", 62.toString())
            .addHeader("EVVIREX-Mobile-App-Version", "4.6.0")
            .addHeader("EVVIREX-Mobile-App-Build", 557.toString())
            .addHeader("EVVIREX-Mobile-Platform", "android")

        // The token is read on every request, so a login or logout takes effect on the next call.
        // With no logged user the token header is still added, with an empty value.
        val token = AppApplication.loggedUser?.token ?: ""

        val request = builder.addHeader("EVVIREX-Token", token)
            .build()

        return chain.proceed(request)
    }
}
