/*
 * Expands or collapses one service group of the breed services in accordion style, and returns
 * null when there are no breed services.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.BreedServices
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

class ToggleServiceGroupExpansionUseCase {

    operator fun invoke(
        breedServices: BreedServices?,
        serviceGroupToggle: ServiceGroup
    ) : BreedServices? {
        // The toggled group is found by equality with the argument, so if no stored group equals
        // it, every group ends up collapsed.
        return breedServices?.copy(
            serviceGroups = breedServices.serviceGroups.map { group ->
                // Only the toggled group can stay expanded; all others collapse
                group.copy(
                    expanded = group == serviceGroupToggle && !group.expanded
                )
            }
        )
    }
}
