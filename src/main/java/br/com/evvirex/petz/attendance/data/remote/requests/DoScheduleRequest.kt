/*
 * Builds the JSON body for booking or rebooking an attendance, with Gson field names set by
 * SerializedName. The companion's create picks the full booking body (postRequest) when the
 * attendance has no id, and a short update body (putRequest) when it has one. build always makes
 * the full body, using the attendance's own date and professional. The full body nests one Servico
 * per service, default service first, and a PetAgendar copied from the attendance's pet. Times are
 * sent as epoch seconds, found by dividing Calendar milliseconds by 1000.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.Professional
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

data class DoScheduleRequest(
    @SerializedName("codigo")
    val codigo: Long? = null,
    @SerializedName("idGrupoAgendamento")
    val idGrupoAgendamento: Long? = null,
    @SerializedName("forma_pagamento")
    val formaPagamento: Int? = null,
    @SerializedName("codigo_pet")
    val codigoPet: Long? = null,
    @SerializedName("data")
    val data: Long?,
    @SerializedName("usar_pacote")
    val usePackage: Boolean,
    @SerializedName("codigo_profissional")
    val codigoProfissional: Long?,
    @SerializedName("cnpj_loja")
    val cnpjLoja: String?,
    @SerializedName("pet")
    val pet: PetAgendar?,
    @SerializedName("servicos")
    val servicos: List<Servico>? = null
) {

    /**
     * One entry per service in the full body; packageId carries the service's packageId, and valor
     * and descontoValor are copied as they are.
     */
    data class Servico(
        @SerializedName("id_campanha") val idCampanha: Long?,
        @SerializedName("id_lista_preco") val listaPreco: Long?,
        @SerializedName("desconto_valor") val descontoValor: Double?,
        @SerializedName("valor") val valor: Double?,
        @SerializedName("codigo_servico") val codigo: Long?,
        @SerializedName("pacote_contratado") val packageId: Long?
    )

    /**
     * Snapshot of the pet sent with a new booking; nascimento holds epoch seconds from
     * birthdayToEpoch, or null when the birthdate is missing or fails to parse.
     */
    data class PetAgendar(
        @SerializedName("breedIdOffline")
        val breedId: Long?,
        @SerializedName("chip")
        val chip: String? = null,
        @SerializedName("nascimento")
        val nascimento: Long?,
        @SerializedName("id_offline")
        val id_offline: Long?,
        @SerializedName("id_online")
        val id_online: Long?,
        @SerializedName("nome")
        val nome: String?,
        @SerializedName("sexo")
        val sexo: String?,
        @SerializedName("breedNameOffline")
        val breedName: String?,
        @SerializedName("typeNameOffline")
        val typeNameOffline: String?,
        @SerializedName("castrado")
        val castrado: Boolean?,
        @SerializedName("typeIdOffline")
        val typeIdOffline: Long?
    )

    companion object {
        /**
         * Always takes the post path, even when attendance.id is set, so the body is sent with
         * codigo = null and the time and professional come from the attendance itself.
         */
        fun build(attendance: Attendance): DoScheduleRequest {
            return postRequest(
                scheduleToUpdate = attendance.date,
                professional = attendance.professional,
                attendance = attendance
            )
        }

        fun create(
            hour: Calendar?,
            professional: Professional?,
            attendance: Attendance
        ): DoScheduleRequest {
            // A null id selects the full body; any id selects the short body, which carries that
            // id as codigo and uses the given hour and professional.
            return if (attendance.id == null) {
                postRequest(
                    scheduleToUpdate = hour,
                    professional = professional,
                    attendance = attendance
                )
            } else {
                putRequest(
                    hour= hour,
                    professional = professional,
                    attendance = attendance
                )
            }
        }

        private fun postRequest(
            scheduleToUpdate: Calendar?,
            professional: Professional?,
            attendance: Attendance
        ): DoScheduleRequest {
            // defaultService may be null; run with this?. still builds a Servico whose fields are
            // all null, so the list always has at least one entry, and it is first.
            val servico = mutableListOf(
                attendance.defaultService.run {
                    Servico(
                        idCampanha = this?.campaignId,
                        listaPreco = this?.priceList,
                        descontoValor = this?.discount,
                        valor = this?.value,
                        codigo = this?.id,
                        packageId = this?.packageId
                    )
                }
            )

            // Additional services are added after the default one, in the order the attendance
            // lists them.
            for (additionalService in attendance.additionalServices) {
                servico.add(
                    Servico(
                        idCampanha = additionalService.campaignId,
                        listaPreco = additionalService.priceList,
                        descontoValor = additionalService.discount,
                        valor = additionalService.value,
                        codigo = additionalService.id,
                        packageId = additionalService.packageId
                    )
                )
            }

            val agendar = PetAgendar(
                breedId = attendance.pet?.breedId,
                chip = attendance.pet?.microchip,
                nascimento = birthdayToEpoch(attendance.pet?.birthdate),
                id_offline = attendance.pet?.idOffline,
                id_online = attendance.pet?.id,
                nome = attendance.pet?.name,
                sexo = attendance.pet?.gender,
                breedName = attendance.pet?.breedName,
                typeNameOffline = attendance.pet?.typeNameOffline,
                castrado = attendance.pet?.castrated,
                typeIdOffline = attendance.pet?.typeIdOffline
            )

            // formaPagamento is fixed at 1. usePackage is true if any service in allServices has
            // usePackage true; null entries count as false. Dividing millis truncates, so
            // 1,700,000,000,999 ms becomes 1,700,000,000 s.
            return DoScheduleRequest(
                codigo = null,
                idGrupoAgendamento = attendance.attendanceGroup.id,
                formaPagamento = 1,
                codigoPet = attendance.pet?.id,
                // epoch seconds
                data = scheduleToUpdate?.timeInMillis?.div(1000),
                usePackage = attendance.allServices().any { it?.usePackage == true },
                codigoProfissional = professional?.professionalId,
                cnpjLoja = attendance.store?.cnpj,
                pet = agendar,
                servicos = servico
            )
        }

        /**
         * Sends only the id, new time, professional and store CNPJ. Group, payment, pet and
         * services are null and usePackage is false, so the update body never carries service or
         * pet data.
         */
        private fun putRequest(
            hour: Calendar?,
            professional: Professional?,
            attendance: Attendance
        ) =
            DoScheduleRequest(
                codigo = attendance.id,
                idGrupoAgendamento = null,
                formaPagamento = null,
                codigoPet = null,
                data = hour?.timeInMillis?.div(1000),
                usePackage = false,
                codigoProfissional = professional?.professionalId,
                cnpjLoja = attendance.store?.cnpj,
                pet = null,
                servicos = null
            )

        /**
         * Parses the birthdate with the device's default time zone and locale. It returns null for
         * null input, and also for text the pattern rejects, after logging the exception.
         */
        private fun birthdayToEpoch(birthday: String?): Long? {
            try {
                birthday?.let {
                    Timber.d("Trying to parse birthday $it")

                    val sdf = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.getDefault()
                    )
                    // parse reads from the start of the text, so extra characters after the
                    // seconds field (such as a fraction or zone suffix) do not make it fail.
                    return sdf.parse(it)?.time?.div(1000)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            return null
        }
    }
}
