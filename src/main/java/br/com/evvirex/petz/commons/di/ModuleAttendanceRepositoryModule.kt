/*
 * Registers the repository bindings used by the attendance screens when invoked with a Koin
 * module. Each binding pairs a repository interface with its own definition object, so consumers
 * ask for the interface type and get the single instance the container keeps.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.CalendarRepository
import br.com.evvirex.petz.attendance.domain.repository.HistoryRepository
import br.com.evvirex.petz.attendance.domain.repository.ProfessionalRepository
import br.com.evvirex.petz.attendance.domain.repository.StoresRepository
import br.com.evvirex.petz.model.client.repository.IClientRepository
import br.com.evvirex.petz.model.csm.CsmRepository
import br.com.evvirex.petz.purchased.model.repository.PurchasedProductsRepository
import org.koin.core.module.Module

/**
 * As a (Module) -> Unit, this object can be passed where a module body lambda is expected.
 */
internal object ModuleAttendanceRepositoryModule : (Module) -> Unit {
    override fun invoke(module: Module): Unit {
        with(module) {
            // single keeps one instance per container, and the type argument is the key that
            // get<AttendanceRepository>() looks up.
            single<AttendanceRepository>(definition = AttendanceRepositoryDefinition)
            single<HistoryRepository>(definition = HistoryRepositoryDefinition)
            single<ProfessionalRepository>(definition = ProfessionalRepositoryDefinition)
            single<StoresRepository>(definition = StoresRepositoryDefinition)
            single<CalendarRepository>(definition = CalendarRepositoryDefinition)
            // This binding and the two after it come from packages outside attendance but are
            // registered alongside the rest.
            single<IClientRepository>(definition = ClientRepositoryDefinition)
            single<CsmRepository>(definition = CsmRepositoryDefinition)
            single<PurchasedProductsRepository>(definition = PurchasedProductsRepositoryDefinition)
        }
    }
}
