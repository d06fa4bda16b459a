/*
 * Assigns seven holder objects to fields of an AppApplication that already exists, because the
 * framework builds the application and the injector only fills it in. The constructor, or the
 * static create, stores one Provider per holder. injectMembers then asks each provider for a value
 * and passes it to the matching static inject method, which writes one field. Whether a provider
 * hands out one shared instance or a fresh one on each get() depends on the providers passed in.
 */
package br.com.evvirex.petz;

import br.com.evvirex.petz.commons.di.AddressesDi;
import br.com.evvirex.petz.commons.di.Filters;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.commons.di.PetzStores;
import br.com.evvirex.petz.commons.di.SelectedFilters;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.commons.di.ViewModelDi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the seven shared holders on the application, which Android constructs itself.
 */
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  /**
   * Each provider is final and set once. injectMembers calls get() on it at every injection, so
   * the value written depends on that provider's own scoping.
   */
  private final Provider<ViewModelDi> viewModelDiProvider;

  private final Provider<NavigationDi> navigationDiProvider;

  private final Provider<ShoppingCartDi> shoppingCartProvider;

  private final Provider<AddressesDi> addressesDiProvider;

  private final Provider<PetzStores> petzStoresProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<SelectedFilters> selectedFiltersProvider;

  public AppApplication_MembersInjector(Provider<ViewModelDi> viewModelDiProvider,
      Provider<NavigationDi> navigationDiProvider, Provider<ShoppingCartDi> shoppingCartProvider,
      Provider<AddressesDi> addressesDiProvider, Provider<PetzStores> petzStoresProvider,
      Provider<Filters> filtersProvider, Provider<SelectedFilters> selectedFiltersProvider) {
    this.viewModelDiProvider = viewModelDiProvider;
    this.navigationDiProvider = navigationDiProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.addressesDiProvider = addressesDiProvider;
    this.petzStoresProvider = petzStoresProvider;
    this.filtersProvider = filtersProvider;
    this.selectedFiltersProvider = selectedFiltersProvider;
  }

  /**
   * Does the same as the constructor. The seven providers must come in the constructor's order,
   * and their distinct types make a swap fail at compile time.
   */
  public static MembersInjector<AppApplication> create(Provider<ViewModelDi> viewModelDiProvider,
      Provider<NavigationDi> navigationDiProvider, Provider<ShoppingCartDi> shoppingCartProvider,
      Provider<AddressesDi> addressesDiProvider, Provider<PetzStores> petzStoresProvider,
      Provider<Filters> filtersProvider, Provider<SelectedFilters> selectedFiltersProvider) {
    return new AppApplication_MembersInjector(viewModelDiProvider, navigationDiProvider, shoppingCartProvider, addressesDiProvider, petzStoresProvider, filtersProvider, selectedFiltersProvider);
  }

  /**
   * Fetches and assigns in a fixed order: view model, navigation, cart, addresses, stores,
   * filters, selected filters. If a provider throws, the run stops and the later fields stay
   * unset.
   */
  @Override
  public void injectMembers(AppApplication instance) {
    injectViewModelDi(instance, viewModelDiProvider.get());
    injectNavigationDi(instance, navigationDiProvider.get());
    injectShoppingCart(instance, shoppingCartProvider.get());
    injectAddressesDi(instance, addressesDiProvider.get());
    injectPetzStores(instance, petzStoresProvider.get());
    injectFilters(instance, filtersProvider.get());
    injectSelectedFilters(instance, selectedFiltersProvider.get());
  }

  /**
   * Each static setter writes its field directly with no null check, so passing null leaves that
   * field null on the application.
   */
  public static void injectViewModelDi(AppApplication instance, ViewModelDi viewModelDi) {
    instance.viewModelDi = viewModelDi;
  }

  public static void injectNavigationDi(AppApplication instance, NavigationDi navigationDi) {
    instance.navigationDi = navigationDi;
  }

  public static void injectShoppingCart(AppApplication instance, ShoppingCartDi shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }

  public static void injectAddressesDi(AppApplication instance, AddressesDi addressesDi) {
    instance.addressesDi = addressesDi;
  }

  public static void injectPetzStores(AppApplication instance, PetzStores petzStores) {
    instance.petzStores = petzStores;
  }

  public static void injectFilters(AppApplication instance, Filters filters) {
    instance.filters = filters;
  }

  public static void injectSelectedFilters(AppApplication instance,
      SelectedFilters selectedFilters) {
    instance.selectedFilters = selectedFilters;
  }
}
