/*
 * Sets the six injected fields of a BaseActivity from Dagger providers. create builds an injector
 * from the providers, and injectMembers calls get on each provider once per activity, in field
 * order, then hands each value to a static setter. The static setters are public, so other
 * injection code can set a single field. They write package-private fields, which ties this class
 * to BaseActivity's package.
 */
package br.com.evvirex.petz.view;

import br.com.evvirex.petz.commons.di.AddressesDi;
import br.com.evvirex.petz.commons.di.Filters;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.commons.di.SelectedFilters;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.commons.di.ViewModelDi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelDi> viewModelDiProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<SelectedFilters> selectedFiltersProvider;

  private final Provider<AddressesDi> addressesDiProvider;

  private final Provider<NavigationDi> navigationDiProvider;

  private final Provider<ShoppingCartDi> shoppingCartDiProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<ViewModelDi> viewModelDiProvider,
      Provider<Filters> filtersProvider, Provider<SelectedFilters> selectedFiltersProvider,
      Provider<AddressesDi> addressesDiProvider, Provider<NavigationDi> navigationDiProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider) {
    this.viewModelDiProvider = viewModelDiProvider;
    this.filtersProvider = filtersProvider;
    this.selectedFiltersProvider = selectedFiltersProvider;
    this.addressesDiProvider = addressesDiProvider;
    this.navigationDiProvider = navigationDiProvider;
    this.shoppingCartDiProvider = shoppingCartDiProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ViewModelDi> viewModelDiProvider,
      Provider<Filters> filtersProvider, Provider<SelectedFilters> selectedFiltersProvider,
      Provider<AddressesDi> addressesDiProvider, Provider<NavigationDi> navigationDiProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider) {
    return new BaseActivity_MembersInjector(viewModelDiProvider, filtersProvider, selectedFiltersProvider, addressesDiProvider, navigationDiProvider, shoppingCartDiProvider);
  }

  /**
   * Calls get on every provider for each instance, so each provider's scoping decides whether
   * activities share the same object.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelDi(instance, viewModelDiProvider.get());
    injectFilters(instance, filtersProvider.get());
    injectSelectedFilters(instance, selectedFiltersProvider.get());
    injectAddressesDi(instance, addressesDiProvider.get());
    injectNavigationDi(instance, navigationDiProvider.get());
    injectShoppingCartDi(instance, shoppingCartDiProvider.get());
  }

  /**
   * A plain field write with no null check; a null argument leaves the field null.
   */
  public static void injectViewModelDi(BaseActivity instance, ViewModelDi viewModelDi) {
    instance.viewModelDi = viewModelDi;
  }

  public static void injectFilters(BaseActivity instance, Filters filters) {
    instance.filters = filters;
  }

  public static void injectSelectedFilters(BaseActivity instance, SelectedFilters selectedFilters) {
    instance.selectedFilters = selectedFilters;
  }

  public static void injectAddressesDi(BaseActivity instance, AddressesDi addressesDi) {
    instance.addressesDi = addressesDi;
  }

  public static void injectNavigationDi(BaseActivity instance, NavigationDi navigationDi) {
    instance.navigationDi = navigationDi;
  }

  public static void injectShoppingCartDi(BaseActivity instance, ShoppingCartDi shoppingCartDi) {
    instance.shoppingCartDi = shoppingCartDi;
  }
}
