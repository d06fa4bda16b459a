/*
 * Fills the six dependency fields of a BaseFragment from six providers. The providers are captured
 * once, through the constructor or the static create factory. injectMembers then asks each
 * provider for a value and writes it straight into the matching field through the static inject
 * methods. Because those methods assign the fields from outside the class, BaseFragment must keep
 * these fields non-private and in this package.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  // Each provider is held rather than its value, so every injectMembers call does a fresh get().
  // Whether that returns a shared or a new instance depends on the provider's binding.
  private final Provider<ViewModelDi> viewModelDiProvider;

  private final Provider<Filters> filtersDiProvider;

  private final Provider<SelectedFilters> selectedFiltersDiProvider;

  private final Provider<AddressesDi> addressesDiProvider;

  private final Provider<NavigationDi> navigationDiProvider;

  private final Provider<ShoppingCartDi> shoppingCartDiProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelDi> viewModelDiProvider,
      Provider<Filters> filtersDiProvider, Provider<SelectedFilters> selectedFiltersDiProvider,
      Provider<AddressesDi> addressesDiProvider, Provider<NavigationDi> navigationDiProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider) {
    this.viewModelDiProvider = viewModelDiProvider;
    this.filtersDiProvider = filtersDiProvider;
    this.selectedFiltersDiProvider = selectedFiltersDiProvider;
    this.addressesDiProvider = addressesDiProvider;
    this.navigationDiProvider = navigationDiProvider;
    this.shoppingCartDiProvider = shoppingCartDiProvider;
  }

  // Takes the same arguments in the same order as the constructor. It returns the MembersInjector
  // interface, so callers can hold it without naming this class.
  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelDi> viewModelDiProvider, Provider<Filters> filtersDiProvider,
      Provider<SelectedFilters> selectedFiltersDiProvider,
      Provider<AddressesDi> addressesDiProvider, Provider<NavigationDi> navigationDiProvider,
      Provider<ShoppingCartDi> shoppingCartDiProvider) {
    return new BaseFragment_MembersInjector(viewModelDiProvider, filtersDiProvider, selectedFiltersDiProvider, addressesDiProvider, navigationDiProvider, shoppingCartDiProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The order of these calls fixes the order in which providers are resolved, viewModelDi first
    // and shoppingCartDi last. Each value is assigned right after it is obtained, so a provider
    // that throws leaves the earlier fields set and the later ones untouched.
    injectViewModelDi(instance, viewModelDiProvider.get());
    injectFiltersDi(instance, filtersDiProvider.get());
    injectSelectedFiltersDi(instance, selectedFiltersDiProvider.get());
    injectAddressesDi(instance, addressesDiProvider.get());
    injectNavigationDi(instance, navigationDiProvider.get());
    injectShoppingCartDi(instance, shoppingCartDiProvider.get());
  }

  // Each static inject method sets one field with no null check, so a single dependency or a test
  // double can be injected without any provider.
  public static void injectViewModelDi(BaseFragment instance, ViewModelDi viewModelDi) {
    instance.viewModelDi = viewModelDi;
  }

  public static void injectFiltersDi(BaseFragment instance, Filters filtersDi) {
    instance.filtersDi = filtersDi;
  }

  public static void injectSelectedFiltersDi(BaseFragment instance,
      SelectedFilters selectedFiltersDi) {
    instance.selectedFiltersDi = selectedFiltersDi;
  }

  public static void injectAddressesDi(BaseFragment instance, AddressesDi addressesDi) {
    instance.addressesDi = addressesDi;
  }

  public static void injectNavigationDi(BaseFragment instance, NavigationDi navigationDi) {
    instance.navigationDi = navigationDi;
  }

  public static void injectShoppingCartDi(BaseFragment instance, ShoppingCartDi shoppingCartDi) {
    instance.shoppingCartDi = shoppingCartDi;
  }
}
