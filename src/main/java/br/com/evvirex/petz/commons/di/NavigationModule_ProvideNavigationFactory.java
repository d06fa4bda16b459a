/*
 * Lets Dagger obtain NavigationDi through get() or the static provideNavigation. Both call the
 * module's provider method and keep no copy, so sharing depends on the module returning its one
 * stored holder.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the NavigationDi instance the module was built with.
 */
public final class NavigationModule_ProvideNavigationFactory implements Factory<NavigationDi> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationDi get() {
    return provideNavigation(module);
  }

  public static NavigationModule_ProvideNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigationFactory(module);
  }

  public static NavigationDi provideNavigation(NavigationModule instance) {
    // A NavigationModule built with null fails here with NullPointerException, not at
    // construction.
    return Preconditions.checkNotNull(instance.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
