/*
 * Supplies the two ShoppingCartDi fields of ProductsInShoppingCartAdapter from two providers.
 * injectMembers takes one value from each provider and assigns shoppingCartDi first, then scDi;
 * the static inject methods each set a single field on an adapter that already exists.
 */
package br.com.evvirex.petz.view.adapters;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsInShoppingCartAdapter_MembersInjector implements MembersInjector<ProductsInShoppingCartAdapter> {
  private final Provider<ShoppingCartDi> shoppingCartDiProvider;

  private final Provider<ShoppingCartDi> scDiProvider;

  public ProductsInShoppingCartAdapter_MembersInjector(
      Provider<ShoppingCartDi> shoppingCartDiProvider, Provider<ShoppingCartDi> scDiProvider) {
    this.shoppingCartDiProvider = shoppingCartDiProvider;
    this.scDiProvider = scDiProvider;
  }

  public static MembersInjector<ProductsInShoppingCartAdapter> create(
      Provider<ShoppingCartDi> shoppingCartDiProvider, Provider<ShoppingCartDi> scDiProvider) {
    return new ProductsInShoppingCartAdapter_MembersInjector(shoppingCartDiProvider, scDiProvider);
  }

  @Override
  public void injectMembers(ProductsInShoppingCartAdapter instance) {
    // Each provider is asked once per injection; whether both fields hold the same object depends
    // only on what the providers return.
    injectShoppingCartDi(instance, shoppingCartDiProvider.get());
    injectScDi(instance, scDiProvider.get());
  }

  public static void injectShoppingCartDi(ProductsInShoppingCartAdapter instance,
      ShoppingCartDi shoppingCartDi) {
    instance.shoppingCartDi = shoppingCartDi;
  }

  public static void injectScDi(ProductsInShoppingCartAdapter instance, ShoppingCartDi scDi) {
    instance.scDi = scDi;
  }
}
