/*
 * Supplies SubcategoriesAdapter's navigationDi field from a provider, either through injectMembers
 * or through the static injectNavigationDi on an adapter that already exists.
 */
package br.com.evvirex.petz.view.adapters;

import br.com.evvirex.petz.commons.di.NavigationDi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubcategoriesAdapter_MembersInjector implements MembersInjector<SubcategoriesAdapter> {
  private final Provider<NavigationDi> navigationDiProvider;

  public SubcategoriesAdapter_MembersInjector(Provider<NavigationDi> navigationDiProvider) {
    this.navigationDiProvider = navigationDiProvider;
  }

  public static MembersInjector<SubcategoriesAdapter> create(
      Provider<NavigationDi> navigationDiProvider) {
    return new SubcategoriesAdapter_MembersInjector(navigationDiProvider);
  }

  @Override
  public void injectMembers(SubcategoriesAdapter instance) {
    // A value is requested from the provider on every injection.
    injectNavigationDi(instance, navigationDiProvider.get());
  }

  public static void injectNavigationDi(SubcategoriesAdapter instance, NavigationDi navigationDi) {
    instance.navigationDi = navigationDi;
  }
}
