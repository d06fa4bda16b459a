/*
 * Dagger providers that build the address Retrofit service from an injected Retrofit.Builder and
 * wrap that service in an AddressRepository.
 */
package br.com.evvirex.petz.address.di

import br.com.evvirex.petz.address.model.api.AddressService
import br.com.evvirex.petz.address.model.repository.AddressRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AddressModule {

    /**
     * Calls build() each time it runs, yielding a new Retrofit instance.
     */
    @Provides
    fun provideAddressService(retrofitBuilder: Retrofit.Builder): AddressService =
        retrofitBuilder.build().create(AddressService::class.java)

    @Provides
    fun provideSchedulesRepository(schedulesService: AddressService) =
        AddressRepository(schedulesService)
}
