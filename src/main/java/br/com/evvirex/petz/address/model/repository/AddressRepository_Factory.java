/*
 * Creates AddressRepository instances by passing an AddressService from the injected provider to
 * the repository constructor. The static newInstance builds a repository from a service the caller
 * already holds, without using the provider.
 */
package br.com.evvirex.petz.address.model.repository;

import br.com.evvirex.petz.address.model.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<AddressService> addressServiceProvider;

  public AddressRepository_Factory(Provider<AddressService> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  @Override
  public AddressRepository get() {
    // A new repository is constructed on every call, and nothing is cached here.
    return newInstance(addressServiceProvider.get());
  }

  public static AddressRepository_Factory create(
      Provider<AddressService> addressServiceProvider) {
    return new AddressRepository_Factory(addressServiceProvider);
  }

  public static AddressRepository newInstance(AddressService addressService) {
    return new AddressRepository(addressService);
  }
}
