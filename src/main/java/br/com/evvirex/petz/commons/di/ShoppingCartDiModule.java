/*
 * Keeps the ShoppingCartDi given to its constructor and returns it from provideShoppinCart, so the
 * open and closed carts set by one screen are what every other injection reads.
 */
package br.com.evvirex.petz.commons.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one ShoppingCartDi holder the application creates.
 */
@Module
public class ShoppingCartDiModule {
    private final ShoppingCartDi shoppingCartDi;

    public ShoppingCartDiModule(ShoppingCartDi shoppingCartDi) {
        this.shoppingCartDi = shoppingCartDi;
    }

    @Provides
    @Singleton
    public ShoppingCartDi provideShoppinCart() {
        return shoppingCartDi;
    }
}
