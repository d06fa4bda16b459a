/*
 * Returns a copy of the breed services where the package flag is set to the given value on the
 * default service and on every service of every group, and a null input gives null.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.BreedServices
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

class SetUsePackageOnBreedServicesUseCase {
    operator fun invoke(breedServices: BreedServices?, usePackage: Boolean): BreedServices? {
        // A group whose services list is null keeps it null instead of getting an empty list.
        return breedServices?.copy(
            serviceDefault = breedServices.serviceDefault.copy(usePackage = usePackage),
            serviceGroups = breedServices.serviceGroups.map { serviceGroup ->
                serviceGroup.copy(
                    services = serviceGroup.services?.map { service ->
                        service.copy(usePackage = usePackage)
                    }
                )

            }
        )
    }
}
