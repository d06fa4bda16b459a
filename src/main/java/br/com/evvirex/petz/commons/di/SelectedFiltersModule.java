/*
 * Keeps the SelectedFilters passed to its constructor and returns it from provideFilters, so the
 * one list that screens add to and clear is the same everywhere.
 */
package br.com.evvirex.petz.commons.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one SelectedFilters holder the application creates.
 */
@Module
public class SelectedFiltersModule {
    private final SelectedFilters selectedFilters;

    public SelectedFiltersModule(SelectedFilters selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    @Provides
    @Singleton
    public SelectedFilters provideFilters() {
        return selectedFilters;
    }
}
