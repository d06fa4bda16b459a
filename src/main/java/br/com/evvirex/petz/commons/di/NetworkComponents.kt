/*
 * Builds two separate Retrofit stacks: one for BuildConfig.API_URL with EvvirexAuthInterceptor and
 * one for BuildConfig.CSM_URL with CsmAuthInterceptor. createRetrofitEvvirex and createRetrofitCsm
 * wire them inside out: an auth interceptor and a logging interceptor go into an OkHttp client,
 * and that client goes into Retrofit. The provide*Api functions then turn whichever Retrofit they
 * receive into a service implementation. Both clients report traffic to the single shared Flipper
 * plugin.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.BuildConfig
import br.com.evvirex.petz.attendance.data.remote.AttendanceApi
import br.com.evvirex.petz.attendance.data.remote.ProfessionalApi
import br.com.evvirex.petz.attendance.data.remote.StoresApi
import br.com.evvirex.petz.commons.network.CsmAuthInterceptor
import br.com.evvirex.petz.commons.network.EvvirexAuthInterceptor
import br.com.evvirex.petz.model.client.ClientApi
import br.com.evvirex.petz.model.csm.CsmApi
import br.com.evvirex.petz.model.pet.PetApi
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both clients wrap this one instance in their Flipper interceptors, so traffic from the Evvirex
 * and CSM stacks shows up in the same plugin.
 */
val flipper = NetworkFlipperPlugin()

/**
 * Debug builds log full headers and bodies of every request and response, including whatever the
 * auth interceptors add; other builds log nothing.
 */
fun createLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
}

/**
 * Application interceptors run in the order added, so auth runs before logging. The network
 * interceptors run closer to the wire, once for each network request, including redirects. Reads
 * and writes may take up to one minute; connecting may take only ten seconds.
 */
fun provideOkHttpClientEvvirex(
    authInterceptor: EvvirexAuthInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor
): OkHttpClient = OkHttpClient.Builder()
    .readTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
    .writeTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
    .connectTimeout(10, TimeUnit.SECONDS)
    .addInterceptor(authInterceptor)
    .addInterceptor(httpLoggingInterceptor)
    .addNetworkInterceptor(FlipperOkhttpInterceptor(flipper))
    .addNetworkInterceptor(StethoInterceptor())
    .build()

/**
 * Same setup as the Evvirex client, but without Stetho.
 */
fun provideOkHttpClientPetz(
    authInterceptor: CsmAuthInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor
): OkHttpClient = OkHttpClient.Builder()
    .readTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
    .writeTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
    .connectTimeout(10, TimeUnit.SECONDS)
    .addInterceptor(authInterceptor)
    .addInterceptor(httpLoggingInterceptor)
    .addNetworkInterceptor(FlipperOkhttpInterceptor(flipper))
    .build()

/**
 * Retrofit rejects a base URL whose path does not end in a slash, so API_URL must keep its
 * trailing slash.
 */
fun provideRetrofitEvvirex(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(BuildConfig.API_URL)
    .addConverterFactory(createGsonConverterFactory())
    .client(okHttpClient)
    .build()

fun createGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create(createGson())

/**
 * Only the Evvirex converter uses this Gson with its exclusion strategy.
 */
fun createGson(): Gson = GsonBuilder()
    .setExclusionStrategies(HiddenAnnotationExclusionStrategy())
    .create()

/**
 * Each call builds a new client and Retrofit, with nothing cached here, so callers should keep the
 * result rather than call this again.
 */
fun createRetrofitEvvirex() =
    provideRetrofitEvvirex(
        provideOkHttpClientEvvirex(
            EvvirexAuthInterceptor(),
            createLoggingInterceptor()
        )
    )

/**
 * This converter uses default Gson, so the exclusion strategy from createGson does not apply to
 * CSM bodies.
 */
fun provideRetrofitCsm(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(BuildConfig.CSM_URL)
    .addConverterFactory(GsonConverterFactory.create())
    .client(okHttpClient)
    .build()

fun createRetrofitCsm() =
    provideRetrofitCsm(
        provideOkHttpClientPetz(
            CsmAuthInterceptor(),
            createLoggingInterceptor()
        )
    )

/**
 * The Retrofit passed in decides which base URL and client a service uses, because nothing here
 * ties an API to Evvirex or CSM.
 */
fun providePetApi(retrofit: Retrofit): PetApi = retrofit.create(PetApi::class.java)

fun provideCsmApi(retrofit: Retrofit): CsmApi = retrofit.create(CsmApi::class.java)

fun provideAttendanceApi(retrofit: Retrofit): AttendanceApi = retrofit.create(AttendanceApi::class.java)

fun provideUnitsApi(retrofit: Retrofit): StoresApi = retrofit.create(StoresApi::class.java)

fun provideProfessionalApi(retrofit: Retrofit): ProfessionalApi = retrofit.create(ProfessionalApi::class.java)

fun provideClientApi(retrofit: Retrofit): ClientApi = retrofit.create(ClientApi::class.java)
