/*
 * Describes, for Gson, a JSON response listing professionals and their time slots for a pet, with
 * each field bound to its JSON key by SerializedName. Each Professional carries profile fields
 * plus two slot sources: a ProfessionalSchedule with its own time window and Hour list, and an
 * optional Hours wrapper with a slimmer Hour type. The classes only hold data and have no logic
 * beyond what data classes generate.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Top-level response, where petId may be null while the professionals list is declared non-null.
 */
data class ProfessionalHoursDto(

    @SerializedName("idPet")
    val petId: Long?,

    @SerializedName("profissionais")
    val professionals: List<Professional>

) {
    /**
     * providedServiceIds is a list of integer ids, and professionalType is a plain Int whose
     * values are not interpreted here.
     */
    data class Professional(

        @SerializedName("agendaProfissional")
        val professionalSchedule: ProfessionalSchedule,

        @SerializedName("apelido")
        val nickname: String,

        @SerializedName("codigoProfissional")
        val professionalCode: Long?,

        @SerializedName("horarios")
        val hours: Hours?,

        @SerializedName("mostrar")
        val show: Boolean,

        @SerializedName("nome")
        val name: String,

        @SerializedName("servicosPrestados")
        val providedServiceIds: List<Int>,

        @SerializedName("tipoProfissional")
        val professionalType: Int,

        @SerializedName("urlFoto")
        val photoUrl: String

    ) {
        /**
         * Start, end, now and first-day values stay as raw strings, so any parsing into times
         * happens elsewhere.
         */
        data class ProfessionalSchedule(

            @SerializedName("agora")
            val now: String,

            @SerializedName("horaFim")
            val endHour: String,

            @SerializedName("horaInico")
            val startHour: String,

            @SerializedName("horarios")
            val hours: List<Hour>,

            @SerializedName("primeiro_dia_sistema")
            val systemFirstDay: String

        ) {

            /**
             * Unlike Hours.Hour, this slot also carries reschedule availability and an optional
             * scheduledAttendanceId.
             */
            data class Hour(

                @SerializedName("codigoProfissional")
                val professionalCode: Long?,

                @SerializedName("data")
                val date: String,

                @SerializedName("dataEpochTimestamp")
                val epochTimestampDate: Long?,

                @SerializedName("disponivel")
                val isAvailable: Boolean,

                @SerializedName("disponivelReagendamento")
                val isAvailableForReschedule: Boolean,

                @SerializedName("atendimentoAgendado")
                val scheduledAttendanceId: Long? = null,

                @SerializedName("hora")
                val hour: String,

                @SerializedName("horaEpochTimestamp")
                val epochTimestampHour: Long?,

                @SerializedName("nomeProfissional")
                val professionalName: String
            )

        }

        /**
         * Both this wrapper and its list are nullable, so readers must handle null at two levels
         * before iterating slots.
         */
        data class Hours(

            @SerializedName("horarios")
            val hours: ArrayList<Hour>?

        ) {

            /**
             * Holds the same slot fields as ProfessionalSchedule.Hour minus the reschedule flag
             * and scheduledAttendanceId, so the two types cannot be used interchangeably.
             */
            data class Hour(

                @SerializedName("codigoProfissional")
                val professionalCode: Long?,

                @SerializedName("data")
                val date: String,

                @SerializedName("dataEpochTimestamp")
                val epochTimestampDate: Long?,

                @SerializedName("disponivel")
                val isAvailable: Boolean,

                @SerializedName("hora")
                val hour: String,

                @SerializedName("horaEpochTimestamp")
                val epochTimestampHour: Long?,

                @SerializedName("nomeProfissional")
                val professionalName: String
            )

        }

    }
}
