/*
 * Sets OrdersAdapter's package-private navigationDi field for Dagger. injectMembers asks the
 * provider for a NavigationDi on each call and writes it through the static injectNavigationDi,
 * which other code can also call to set the field directly.
 */
package br.com.evvirex.petz.view.adapters;

import br.com.evvirex.petz.commons.di.NavigationDi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersAdapter_MembersInjector implements MembersInjector<OrdersAdapter> {
  private final Provider<NavigationDi> navigationDiProvider;

  public OrdersAdapter_MembersInjector(Provider<NavigationDi> navigationDiProvider) {
    this.navigationDiProvider = navigationDiProvider;
  }

  public static MembersInjector<OrdersAdapter> create(Provider<NavigationDi> navigationDiProvider) {
    return new OrdersAdapter_MembersInjector(navigationDiProvider);
  }


  @Override
  public void injectMembers(OrdersAdapter instance) {
    injectNavigationDi(instance, navigationDiProvider.get());
  }

  public static void injectNavigationDi(OrdersAdapter instance, NavigationDi navigationDi) {
    // A direct field write, possible because this class is in the adapter's package and the field
    // is not private.
    instance.navigationDi = navigationDi;
  }
}
