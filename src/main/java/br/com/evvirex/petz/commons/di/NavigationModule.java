/*
 * Stores the Filters-free NavigationDi passed to its constructor and returns that same object from
 * provideNavigation, so every injection from the component gets one holder.
 */
package br.com.evvirex.petz.commons.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one NavigationDi holder the application creates.
 */
@Module
public class NavigationModule {
    private final NavigationDi navigationDi;

    public NavigationModule(NavigationDi navigationDi) {
        this.navigationDi = navigationDi;
    }

    @Provides
    @Singleton
    public NavigationDi provideNavigation() {
        return navigationDi;
    }
}
