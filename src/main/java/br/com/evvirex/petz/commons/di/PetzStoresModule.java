/*
 * Keeps the PetzStores given to its constructor and returns it from provideAddresses, so every
 * injection from the component receives that same object.
 */
package br.com.evvirex.petz.commons.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one PetzStores holder the application creates.
 */
@Module
public class PetzStoresModule {
    private final PetzStores petzStores;

    public PetzStoresModule(PetzStores petzStores) {
        this.petzStores = petzStores;
    }

    @Provides
    @Singleton
    public PetzStores provideAddresses() {
        return petzStores;
    }
}
