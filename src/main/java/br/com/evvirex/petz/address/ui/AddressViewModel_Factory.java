/*
 * Creates AddressViewModel objects for the DI graph. get() takes a repository from the stored
 * provider and calls newInstance, so every call builds a new view model. The static create and
 * newInstance offer the same two steps without an instance.
 */
package br.com.evvirex.petz.address.ui;

import br.com.evvirex.petz.address.model.repository.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddressViewModel through its @Inject constructor, a new one on every get().
 */
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressViewModel_Factory(addressRepositoryProvider);
  }

  public static AddressViewModel newInstance(AddressRepository addressRepository) {
    return new AddressViewModel(addressRepository);
  }
}
