/*
 * Maps the client features call to a yes or no. The answer is Value(true) only when agendamento is
 * exactly true, so null or false give false, and an Error passes its exception through.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.client.repository.IClientRepository

/**
 * Whether the server offers grooming appointments now (the "agendamento" feature).
 */
class CheckAttendanceAvailabilityUseCase(private val clientRepository: IClientRepository) {
    suspend operator fun invoke(): Resource<Exception, Boolean> =
        when (val result = clientRepository.getFeatures()) {
            is Resource.Value -> Resource.Value(result.value.agendamento == true)
            is Resource.Error -> Resource.Error(result.error)
        }
}
