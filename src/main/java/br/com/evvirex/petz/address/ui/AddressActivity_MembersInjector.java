/*
 * Sets the providerFactory field on an already-constructed AddressActivity. injectMembers takes a
 * ViewModelProviderFactory from the provider and passes it to the static setter, which assigns the
 * field directly. The field must be visible from this package for that assignment to compile.
 */
package br.com.evvirex.petz.address.ui;

import br.com.evvirex.petz.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public AddressActivity_MembersInjector(
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new AddressActivity_MembersInjector(providerFactoryProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The provider is queried on each injection, so two injections may receive different
    // factories.
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(
      AddressActivity instance, ViewModelProviderFactory providerFactory) {
    // This overwrites any earlier value, so after a second injection the activity keeps the latest
    // factory.
    instance.providerFactory = providerFactory;
  }
}
