/*
 * Supplies AddressService instances to the Dagger graph by calling
 * AddressModule.provideAddressService with a Retrofit.Builder. The factory keeps the module and a
 * builder provider. Each get call asks that provider for a builder and passes both values to the
 * static helper. The helper rejects a null result before it reaches callers.
 */
package br.com.evvirex.petz.address.di;

import br.com.evvirex.petz.address.model.api.AddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddressModule_ProvideAddressServiceFactory implements Factory<AddressService> {
  private final AddressModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AddressModule_ProvideAddressServiceFactory(
      AddressModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public AddressService get() {
    // The builder is requested from the provider on every call, so whether calls share one builder
    // depends on how that provider is scoped.
    return provideAddressService(module, retrofitBuilderProvider.get());
  }

  public static AddressModule_ProvideAddressServiceFactory create(
      AddressModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AddressModule_ProvideAddressServiceFactory(module, retrofitBuilderProvider);
  }

  public static AddressService provideAddressService(
      AddressModule instance, Retrofit.Builder retrofitBuilder) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing null to the graph.
    return Preconditions.checkNotNull(
        instance.provideAddressService(retrofitBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
