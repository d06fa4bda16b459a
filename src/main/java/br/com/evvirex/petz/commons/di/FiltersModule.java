package br.com.evvirex.petz.commons.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one Filters holder the application creates.
 */
@Module
public class FiltersModule {
    private final Filters filters;

    public FiltersModule(Filters filters) {
        this.filters = filters;
    }

    @Provides
    @Singleton
    public Filters provideFilters() {
        return filters;
    }
}
