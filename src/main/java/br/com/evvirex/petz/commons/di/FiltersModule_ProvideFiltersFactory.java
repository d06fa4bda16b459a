/*
 * Lets Dagger obtain Filters through get() or the static provideFilters. Both call the wrapped
 * module's provider method and cache nothing, so each call returns whatever object the module
 * holds.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the Filters instance the module was built with.
 */
public final class FiltersModule_ProvideFiltersFactory implements Factory<Filters> {
  private final FiltersModule module;

  public FiltersModule_ProvideFiltersFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public Filters get() {
    return provideFilters(module);
  }

  public static FiltersModule_ProvideFiltersFactory create(FiltersModule module) {
    return new FiltersModule_ProvideFiltersFactory(module);
  }

  public static Filters provideFilters(FiltersModule instance) {
    // Throws NullPointerException with this message when the module was built with a null Filters.
    return Preconditions.checkNotNull(instance.provideFilters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
