/*
 * Builds an AddressRepository for the Dagger graph by passing an AddressService to
 * AddressModule.provideSchedulesRepository. The service comes from the provider at each get call.
 * The names say schedules, but the values carried are the address service and repository. The
 * static helper can also be called directly with a module and a service, and it throws if the
 * module returns null.
 */
package br.com.evvirex.petz.address.di;

import br.com.evvirex.petz.address.model.api.AddressService;
import br.com.evvirex.petz.address.model.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_ProvideSchedulesRepositoryFactory
    implements Factory<AddressRepository> {
  private final AddressModule module;

  private final Provider<AddressService> schedulesServiceProvider;

  public AddressModule_ProvideSchedulesRepositoryFactory(
      AddressModule module, Provider<AddressService> schedulesServiceProvider) {
    this.module = module;
    this.schedulesServiceProvider = schedulesServiceProvider;
  }

  @Override
  public AddressRepository get() {
    // The service is resolved when get runs, not when the factory is created.
    return provideSchedulesRepository(module, schedulesServiceProvider.get());
  }

  public static AddressModule_ProvideSchedulesRepositoryFactory create(
      AddressModule module, Provider<AddressService> schedulesServiceProvider) {
    return new AddressModule_ProvideSchedulesRepositoryFactory(module, schedulesServiceProvider);
  }

  public static AddressRepository provideSchedulesRepository(
      AddressModule instance, AddressService schedulesService) {
    // A null repository from the module fails here with this message.
    return Preconditions.checkNotNull(
        instance.provideSchedulesRepository(schedulesService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
