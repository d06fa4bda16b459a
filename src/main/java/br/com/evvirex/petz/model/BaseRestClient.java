package br.com.evvirex.petz.model;

import android.os.Handler;
import android.os.Looper;

import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.commons.network.EvvirexAuthInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the REST clients: one Retrofit on the API host (BuildConfig.API_URL), with the app's
 * headers and Gson. Callbacks run on the main thread, as LiveData setValue in them requires.
 */
public class BaseRestClient {

    protected Retrofit retrofit;

    protected void setupRestClient() {
        if (retrofit != null) return;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new EvvirexAuthInterceptor())
                .addInterceptor(logging)
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_URL)
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
