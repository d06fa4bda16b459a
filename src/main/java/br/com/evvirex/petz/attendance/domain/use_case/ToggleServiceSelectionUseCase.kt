/*
 * Toggles one service's checked state inside the breed services and treats each sub group like a
 * radio group. Services that share the toggled service's sub group id are reset, and services in
 * other sub groups keep their state. Null breed services give null.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.BreedServices
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

class ToggleServiceSelectionUseCase {
    operator fun invoke(
        breedServices: BreedServices?,
        serviceToToggle: Service
    ): BreedServices? {
        return breedServices?.copy(
            serviceGroups = breedServices.serviceGroups.map { serviceGroup ->
                serviceGroup.copy(
                    services = serviceGroup.services.orEmpty().map { service ->
                        // Within the same sub group only the toggled service may be checked
                        service.copy(
                            isChecked = if (service.subGroupId != serviceToToggle.subGroupId) {
                                service.isChecked
                            } else {
                                // Example in one sub group with X checked and Y unchecked:
                                // toggling Y gives X false and Y true, and then toggling Y again
                                // leaves both false.
                                !service.isChecked && service == serviceToToggle
                            }
                        )
                    }
                )
            }
        )
    }
}
