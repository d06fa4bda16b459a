/*
 * Injects dependencies into an OffersFragment. It assigns the BaseFragment-level fields first,
 * then OffersFragment's own filters, selectedFilters, shoppingCartDi and navigationDi. There are
 * ten providers: six for the base fields and four for the fragment's own. The same types appear
 * twice under different provider fields, so each pair of fields gets its own get() call.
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

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  /**
   * The first six providers serve BaseFragment's fields through BaseFragment_MembersInjector.
   */
  private final Provider<ViewModelDi> viewModelDiProvider;

  private final Provider<Filters> filtersDiProvider;

  private final Provider<SelectedFilters> selectedFiltersDiProvider;

  private final Provider<AddressesDi> addressesDiProvider;

  private final Provider<NavigationDi> navigationDiProvider;

  private final Provider<ShoppingCartDi> shoppingCartDiProvider;

  /**
   * These four feed the fields declared on OffersFragment itself, through the static injectors
   * below.
   */
  private final Provider<Filters> filtersProvider;

  private final Provider<SelectedFilters> selectedFiltersProvider;

  private final Provider<ShoppingCartDi> shoppingCartDiProvider2;

  private final Provider<NavigationDi> navigationDiProvider2;

  public OffersFragment_MembersInjector(
      Provider<ViewModelDi> viewModelDiProvider,
      Provider<Filters> filtersDiProvider,
      Provider<SelectedFilters> selectedFiltersDiProvider,
      Provider<AddressesDi> addressesDiProvider,
      Provider<NavigationDi> navigationDiProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider,
      Provider<Filters> filtersProvider,
      Provider<SelectedFilters> selectedFiltersProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider2,
      Provider<NavigationDi> navigationDiProvider2) {
    this.viewModelDiProvider = viewModelDiProvider;
    this.filtersDiProvider = filtersDiProvider;
    this.selectedFiltersDiProvider = selectedFiltersDiProvider;
    this.addressesDiProvider = addressesDiProvider;
    this.navigationDiProvider = navigationDiProvider;
    this.shoppingCartDiProvider = shoppingCartDiProvider;
    this.filtersProvider = filtersProvider;
    this.selectedFiltersProvider = selectedFiltersProvider;
    this.shoppingCartDiProvider2 = shoppingCartDiProvider2;
    this.navigationDiProvider2 = navigationDiProvider2;
  }

  /**
   * The arguments keep the constructor's order. Swapping two providers of the same type, such as
   * filtersDiProvider and filtersProvider, still compiles but exchanges which field gets which.
   */
  public static MembersInjector<OffersFragment> create(
      Provider<ViewModelDi> viewModelDiProvider,
      Provider<Filters> filtersDiProvider,
      Provider<SelectedFilters> selectedFiltersDiProvider,
      Provider<AddressesDi> addressesDiProvider,
      Provider<NavigationDi> navigationDiProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider,
      Provider<Filters> filtersProvider,
      Provider<SelectedFilters> selectedFiltersProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider2,
      Provider<NavigationDi> navigationDiProvider2) {
    return new OffersFragment_MembersInjector(viewModelDiProvider, filtersDiProvider, selectedFiltersDiProvider, addressesDiProvider, navigationDiProvider, shoppingCartDiProvider, filtersProvider, selectedFiltersProvider, shoppingCartDiProvider2, navigationDiProvider2);
  }

  /**
   * The base fields are set before the subclass fields. Each get() is a separate call, so whether
   * a pair of same-typed fields gets one shared instance depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(OffersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, viewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, filtersDiProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, selectedFiltersDiProvider.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, addressesDiProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, navigationDiProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, shoppingCartDiProvider.get());
    injectFilters(instance, filtersProvider.get());
    injectSelectedFilters(instance, selectedFiltersProvider.get());
    injectShoppingCartDi(instance, shoppingCartDiProvider2.get());
    injectNavigationDi(instance, navigationDiProvider2.get());
  }

  /**
   * These static setters write straight to the fields, so the fields must be visible to this
   * package.
   */
  public static void injectFilters(OffersFragment instance, Filters filters) {
    instance.filters = filters;
  }

  public static void injectSelectedFilters(OffersFragment instance, SelectedFilters selectedFilters) {
    instance.selectedFilters = selectedFilters;
  }

  public static void injectShoppingCartDi(OffersFragment instance, ShoppingCartDi shoppingCartDi) {
    instance.shoppingCartDi = shoppingCartDi;
  }

  public static void injectNavigationDi(OffersFragment instance, NavigationDi navigationDi) {
    instance.navigationDi = navigationDi;
  }
}
