/*
 * Fills MainPresenter's addressesDi field from a Provider. injectMembers takes one AddressesDi
 * from the provider on each call and assigns it through the static injectAddressesDi.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.AddressesDi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<AddressesDi> addressesDiProvider;

    public MainPresenter_MembersInjector(Provider<AddressesDi> addressesDiProvider) {
        this.addressesDiProvider = addressesDiProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<AddressesDi> addressesDiProvider) {
        return new MainPresenter_MembersInjector(addressesDiProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectAddressesDi(instance, addressesDiProvider.get());
    }

    /**
     * Writes the package-visible field directly, so no setter is needed and callers holding an
     * AddressesDi can set it without a provider.
     */
    public static void injectAddressesDi(MainPresenter instance, AddressesDi addressesDi) {
        instance.addressesDi = addressesDi;
    }
}
