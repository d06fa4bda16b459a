/*
 * Registers AddressViewModel in Dagger's multibound ViewModel map under its class key, so code
 * injecting that map can look it up by class.
 */
package br.com.evvirex.petz.address.di

import androidx.lifecycle.ViewModel
import br.com.evvirex.petz.address.ui.AddressViewModel
import br.com.evvirex.petz.commons.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AddressViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    internal abstract fun bindAddressViewModel(scheduleViewModel: AddressViewModel): ViewModel
}
