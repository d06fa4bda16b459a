/*
 * Lets Dagger obtain SelectedFilters through get() or the static provideFilters. Both call the
 * module's provider method without caching, so callers share the selection list only because the
 * module always returns its one stored holder.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the SelectedFilters instance the module was built with.
 */
public final class SelectedFiltersModule_ProvideFiltersFactory implements Factory<SelectedFilters> {
  private final SelectedFiltersModule module;

  public SelectedFiltersModule_ProvideFiltersFactory(SelectedFiltersModule module) {
    this.module = module;
  }

  @Override
  public SelectedFilters get() {
    return provideFilters(module);
  }

  public static SelectedFiltersModule_ProvideFiltersFactory create(SelectedFiltersModule module) {
    return new SelectedFiltersModule_ProvideFiltersFactory(module);
  }

  public static SelectedFilters provideFilters(SelectedFiltersModule instance) {
    // Throws NullPointerException with this message if the module was built with a null
    // SelectedFilters.
    return Preconditions.checkNotNull(instance.provideFilters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
