/*
 * Fills the shoppingCartDi field of an AddressesAdapter from a provider. injectMembers asks the
 * provider on each call, and the static injectShoppingCartDi can set a given value directly.
 */
package br.com.evvirex.petz.view.adapters;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressesAdapter_MembersInjector implements MembersInjector<AddressesAdapter> {
  private final Provider<ShoppingCartDi> shoppingCartDiProvider;

  public AddressesAdapter_MembersInjector(Provider<ShoppingCartDi> shoppingCartDiProvider) {
    this.shoppingCartDiProvider = shoppingCartDiProvider;
  }

  public static MembersInjector<AddressesAdapter> create(
      Provider<ShoppingCartDi> shoppingCartDiProvider) {
    return new AddressesAdapter_MembersInjector(shoppingCartDiProvider);
  }

  @Override
  public void injectMembers(AddressesAdapter instance) {
    injectShoppingCartDi(instance, shoppingCartDiProvider.get());
  }

  public static void injectShoppingCartDi(
      AddressesAdapter instance, ShoppingCartDi shoppingCartDi) {
    // Writes the package-private field directly, which is why this class shares the adapter's
    // package.
    instance.shoppingCartDi = shoppingCartDi;
  }
}
