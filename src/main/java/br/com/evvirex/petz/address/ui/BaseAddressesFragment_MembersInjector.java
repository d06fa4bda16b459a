/*
 * Sets the providerFactory field on an existing BaseAddressesFragment. injectMembers fetches a
 * ViewModelProviderFactory from the provider and passes it to the static setter, which writes the
 * field directly. The fragment must already be constructed, and the field must be reachable from
 * this package.
 */
package br.com.evvirex.petz.address.ui;

import br.com.evvirex.petz.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAddressesFragment_MembersInjector
    implements MembersInjector<BaseAddressesFragment> {
  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public BaseAddressesFragment_MembersInjector(
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<BaseAddressesFragment> create(
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new BaseAddressesFragment_MembersInjector(providerFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAddressesFragment instance) {
    // A fresh provider lookup happens on every injectMembers call.
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(
      BaseAddressesFragment instance, ViewModelProviderFactory providerFactory) {
    // This replaces whatever factory the fragment held before.
    instance.providerFactory = providerFactory;
  }
}
