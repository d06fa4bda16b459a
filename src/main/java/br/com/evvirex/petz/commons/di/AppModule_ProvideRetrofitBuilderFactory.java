/*
 * Lets Dagger obtain the Retrofit.Builder: get first pulls a Gson and an OkHttpClient from the
 * providers it holds, then passes them to AppModule.provideRetrofitBuilder. Whether those two are
 * shared instances is up to the providers; the factory stores neither.
 */
package br.com.evvirex.petz.commons.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitBuilderFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Java evaluates the arguments left to right, so on every call the Gson is fetched before the
    // client.
    return provideRetrofitBuilder(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitBuilderFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitBuilderFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(AppModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null Builder from the module stops here with the message shown, instead of surfacing later
    // where the Builder is used.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
