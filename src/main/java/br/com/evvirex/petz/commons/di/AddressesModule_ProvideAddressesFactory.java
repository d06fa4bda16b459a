/*
 * get forwards to the static provideAddresses, which calls the module's method and throws with the
 * message shown if the result is null.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the AddressesDi instance the module was built with.
 */
public final class AddressesModule_ProvideAddressesFactory implements Factory<AddressesDi> {
  private final AddressesModule module;

  public AddressesModule_ProvideAddressesFactory(AddressesModule module) {
    this.module = module;
  }

  @Override
  public AddressesDi get() {
    return provideAddresses(module);
  }

  public static AddressesModule_ProvideAddressesFactory create(AddressesModule module) {
    return new AddressesModule_ProvideAddressesFactory(module);
  }

  public static AddressesDi provideAddresses(AddressesModule instance) {
    // The module returns its constructor argument unchanged, so a module built with null fails
    // here on the first request.
    return Preconditions.checkNotNull(instance.provideAddresses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
