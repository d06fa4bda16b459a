/*
 * Three singletons chain together: Gson and the OkHttpClient are built first, then both go into
 * provideRetrofitBuilder, which is aimed at BuildConfig.API_URL. Consumers get the Builder rather
 * than a built Retrofit, and because it is one shared object, any change a consumer makes to it is
 * seen by the others.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.BuildConfig
import br.com.evvirex.petz.commons.network.EvvirexAuthInterceptor
import br.com.evvirex.petz.utils.LiveDataCallAdapterFactory
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network pieces of the Dagger graph: the address screens build their AddressService from
 * this Retrofit.Builder, whose calls answer LiveData.
 */
@Module
class AppModule {

    @Singleton
    @Provides
    fun provideGsonBuilder(): Gson = createGson()

    @Singleton
    @Provides
    fun provideClientOkHttpClient(): OkHttpClient =
        provideOkHttpClientEvvirex(EvvirexAuthInterceptor(), createLoggingInterceptor())

    @Singleton
    @Provides
    fun provideRetrofitBuilder(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(okHttpClient)
}
