package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.BreedServices

/**
 * True when a service offered to any pet is covered by a package the user bought.
 */
class HasAnyPackageUseCase {
    operator fun invoke(breedServices: List<BreedServices>): Boolean = breedServices.any { breed ->
        breed.serviceDefault.packageId > 0 ||
            breed.serviceGroups.any { group -> group.services.orEmpty().any { it.packageId > 0 } }
    }
}
