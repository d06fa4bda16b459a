/*
 * Lets Dagger obtain ShoppingCartDi through get() or the static provideShoppinCart. Both call the
 * module's provider method and keep nothing themselves, so every caller sees the carts held by the
 * module's single stored holder.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the ShoppingCartDi instance the module was built with.
 */
public final class ShoppingCartDiModule_ProvideShoppinCartFactory implements Factory<ShoppingCartDi> {
  private final ShoppingCartDiModule module;

  public ShoppingCartDiModule_ProvideShoppinCartFactory(ShoppingCartDiModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartDi get() {
    return provideShoppinCart(module);
  }

  public static ShoppingCartDiModule_ProvideShoppinCartFactory create(ShoppingCartDiModule module) {
    return new ShoppingCartDiModule_ProvideShoppinCartFactory(module);
  }

  public static ShoppingCartDi provideShoppinCart(ShoppingCartDiModule instance) {
    // A null passed to the module's constructor fails here with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.provideShoppinCart(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
