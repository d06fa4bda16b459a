/*
 * Dagger module that binds ViewModelProviderFactory to ViewModelProvider.Factory, so anything that
 * injects the interface receives that factory.
 */
package br.com.evvirex.petz.commons.di

import androidx.lifecycle.ViewModelProvider
import br.com.evvirex.petz.utils.ViewModelProviderFactory
import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelFactoryModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory
}
