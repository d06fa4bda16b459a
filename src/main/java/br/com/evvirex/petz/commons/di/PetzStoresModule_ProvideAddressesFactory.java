/*
 * Lets Dagger obtain PetzStores through get() or the static provideAddresses. Both go through the
 * module's provider method and hold no instance of their own.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the PetzStores instance the module was built with.
 */
public final class PetzStoresModule_ProvideAddressesFactory implements Factory<PetzStores> {
  private final PetzStoresModule module;

  public PetzStoresModule_ProvideAddressesFactory(PetzStoresModule module) {
    this.module = module;
  }

  @Override
  public PetzStores get() {
    return provideAddresses(module);
  }

  public static PetzStoresModule_ProvideAddressesFactory create(PetzStoresModule module) {
    return new PetzStoresModule_ProvideAddressesFactory(module);
  }

  public static PetzStores provideAddresses(PetzStoresModule instance) {
    // A null stored in the module surfaces here as NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAddresses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
