/*
 * Lets Dagger obtain the OkHttpClient: get calls AppModule.provideClientOkHttpClient through the
 * static helper, which rejects a null result with the message shown. The factory keeps no instance
 * of its own, so reuse depends on the component's singleton scope.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideClientOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideClientOkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideClientOkHttpClient(module);
  }

  public static AppModule_ProvideClientOkHttpClientFactory create(AppModule module) {
    return new AppModule_ProvideClientOkHttpClientFactory(module);
  }

  public static OkHttpClient provideClientOkHttpClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideClientOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
