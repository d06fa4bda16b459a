/*
 * Hands Dagger the AddressesDi given to the constructor, so every injection point shares that one
 * holder and sees the addresses any other one has set.
 */
package br.com.evvirex.petz.commons.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one AddressesDi holder the application creates.
 */
@Module
public class AddressesModule {
    private final AddressesDi addressesDi;

    public AddressesModule(AddressesDi addressesDi) {
        this.addressesDi = addressesDi;
    }

    @Provides
    @Singleton
    public AddressesDi provideAddresses() {
        return addressesDi;
    }
}
