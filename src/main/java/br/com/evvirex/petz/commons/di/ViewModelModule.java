/*
 * Keeps the ViewModelDi given to its constructor and returns it from provideViewModelDi, so a view
 * model set on it is visible to every injection.
 */
package br.com.evvirex.petz.commons.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one ViewModelDi holder the application creates.
 */
@Module
public class ViewModelModule {
    private final ViewModelDi viewModelDi;

    public ViewModelModule(ViewModelDi viewModelDi) {
        this.viewModelDi = viewModelDi;
    }

    @Provides
    @Singleton
    public ViewModelDi provideViewModelDi() {
        return viewModelDi;
    }
}
