/*
 * Asks the attendance repository whether a pet may be scheduled and returns a Unit value when it
 * may, or an error when it may not. Repository errors and blocking statuses are both thrown inside
 * the try and caught into Resource.Error, so callers get a single error path. Each of the two
 * blocking statuses becomes a PetVerificationException that carries the status message, a
 * verification type and the pet. Any other status is only logged and lets the pet through.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.PetScheduleVerification
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.pet_verification.VerificationType
import br.com.evvirex.petz.commons.Resource
import timber.log.Timber

class VerifyPetUseCase(
    private val attendanceRepository: AttendanceRepository,
) {
    suspend operator fun invoke(pet: Pet) : Resource<Exception, Unit> {
        return try {
            when (val result = attendanceRepository.verifySchedulesForPet(pet)) {
                is Resource.Error -> {
                    throw result.error
                }

                is Resource.Value -> {
                    handlePetVerification(result.value, pet)
                }
            }
            // This line is reached only when handlePetVerification did not throw.
            Resource.Value(Unit)
        } catch (ex: Exception) {
            Resource.Error(ex)
        }
    }

    private fun handlePetVerification(
        verification: PetScheduleVerification,
        pet: Pet
    ) {
        // Any status other than these two constants, including an unknown one, passes
        // verification.
        when (verification.status) {
            PetScheduleVerification.NAO_COMPARECEU -> {
                throw PetVerificationException(
                    PetVerificationFailure(
                        message = verification.message,
                        type = VerificationType.FIVE_FAULTS,
                        pet = pet
                    )
                )
            }

            PetScheduleVerification.AGENDAMENTO_ATIVOS -> {
                throw PetVerificationException(
                    PetVerificationFailure(
                        message = verification.message,
                        type = VerificationType.HAS_ACTIVE_ATTENDANCE,
                        pet = pet
                    )
                )
            }

            else -> {
                Timber.d("Verification status ${verification.status}")
            }
        }
    }

    /**
     * The failure details travel in a field because no exception message is set through the
     * constructor.
     */
    class PetVerificationException(
        val failure: PetVerificationFailure
    ) : Exception()
}
