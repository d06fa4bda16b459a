/*
 * Retrofit description of the scheduling endpoints: each suspend method maps to one HTTP call
 * whose JSON is converted into the declared response type, with CNPJ, ids and flags placed in the
 * path, query or body as annotated. Paths have no leading slash, so they resolve against the base
 * URL of the Retrofit instance that creates this interface. A non-2xx reply surfaces as an
 * HttpException thrown from the suspended call rather than as a returned value.
 */
package br.com.evvirex.petz.attendance.data.remote

import br.com.evvirex.petz.attendance.data.remote.requests.AttendanceGroupRequest
import br.com.evvirex.petz.attendance.data.remote.requests.FinalizeScheduleRequest
import br.com.evvirex.petz.attendance.data.remote.requests.GetProfessionalHoursRequest
import br.com.evvirex.petz.attendance.data.remote.requests.GetProfessionalsRequest
import br.com.evvirex.petz.attendance.data.remote.requests.GetServicesRequest
import br.com.evvirex.petz.attendance.data.remote.requests.GetUnitHoursRequest
import br.com.evvirex.petz.attendance.data.remote.requests.PutAttendanceGroupRequest
import br.com.evvirex.petz.attendance.data.remote.requests.VerifySchedulesRequest
import br.com.evvirex.petz.attendance.data.remote.responses.AttendanceFilterResponse
import br.com.evvirex.petz.attendance.data.remote.responses.AttendanceGroupResponse
import br.com.evvirex.petz.attendance.data.remote.responses.DeleteScheduleResponse
import br.com.evvirex.petz.attendance.data.remote.responses.GetAttendanceGroupResponse
import br.com.evvirex.petz.attendance.data.remote.responses.GetServicesResponse
import br.com.evvirex.petz.attendance.data.remote.responses.LoadHistoryPageResponse
import br.com.evvirex.petz.attendance.data.remote.responses.PetResponse
import br.com.evvirex.petz.attendance.data.remote.responses.ProfessionalHoursResponse
import br.com.evvirex.petz.attendance.data.remote.responses.ProfessionalsResponse
import br.com.evvirex.petz.attendance.data.remote.responses.ScheduleResponse
import br.com.evvirex.petz.attendance.data.remote.responses.UnitHoursResponse
import br.com.evvirex.petz.attendance.data.remote.responses.VerifySchedulesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AttendanceApi {

    @GET("public/petz/pet.json")
    suspend fun getPets(): PetResponse

    /**
     * Sends the pets described in the request body and returns the server's answer for their
     * schedules.
     */
    @POST("bt/petz/agendamento/verificar")
    suspend fun verifySchedulesForPets(
        @Body verifySchedulesRequest: VerifySchedulesRequest
    ): VerifySchedulesResponse

    /**
     * The cnpj value replaces {cnpj} in the path and is URL-encoded by Retrofit, while the filter
     * criteria travel in the POST body.
     */
    @POST("bt/petz/servicos/{cnpj}")
    suspend fun getServices(
        @Path("cnpj") cnpj: String,
        @Body getServicesRequest: GetServicesRequest
    ): GetServicesResponse

    /**
     * usePackages becomes utilizarPacotes=true or utilizarPacotes=false in the query string, and
     * getUnitHours and getProfessionalHours send it the same way.
     */
    @POST("bt/petz/profissionais/{cnpj}")
    suspend fun getProfessionals(
        @Path("cnpj") cnpj: String,
        @Query("utilizarPacotes") usePackages: Boolean,
        @Body request: GetProfessionalsRequest
    ): ProfessionalsResponse

    @POST("bt/petz/agendamento/horarios/empresa/{cnpj}")
    suspend fun getUnitHours(
        @Path("cnpj") cnpj: String,
        @Query("utilizarPacotes") usePackages: Boolean,
        @Body request: GetUnitHoursRequest
    ): UnitHoursResponse

    @POST("bt/petz/agendamento/horarios/{cnpj}")
    suspend fun getProfessionalHours(
        @Path("cnpj") cnpj: String,
        @Query("utilizarPacotes") usePackages: Boolean,
        @Body request: GetProfessionalHoursRequest
    ): ProfessionalHoursResponse

    @GET("bt/petz/agendamento/filtros/conteudo")
    suspend fun getAttendanceFilter(): AttendanceFilterResponse

    /**
     * Null cnpj or petOnlineId are left out of the URL, so loadHistoryPage(10, 0, 2) requests
     * historico?limit=10&sort=0&page=2 with no store or pet filter.
     */
    @GET("bt/petz/v2/historico")
    suspend fun loadHistoryPage(
        @Query("limit") limit: Int,
        @Query("sort") sort: Int,
        @Query("page") page: Int,
        @Query("cnpjLoja") cnpj: String? = null,
        @Query("idPetOnline") petOnlineId: Long? = null,
    ): LoadHistoryPageResponse

    @POST("bt/petz/agendamento")
    suspend fun postAttendanceGroup(@Body request: AttendanceGroupRequest): AttendanceGroupResponse

    @GET("bt/petz/v2/agendamento/{id}")
    suspend fun getAttendanceGroup(@Path("id") attendanceGroupId: Long): GetAttendanceGroupResponse

    /**
     * Every id goes in one ids_atendimentos query value, so the caller builds that single string
     * and Retrofit only URL-encodes it.
     */
    @DELETE("bt/petz/agendamento/cancelar")
    suspend fun cancelSchedules(
        @Query("ids_atendimentos") idsCancelamento: String
    ): DeleteScheduleResponse

    /**
     * Both ids are path segments, so this DELETE targets one pet inside one attendance group.
     */
    @DELETE("bt/petz/agendamento/{attendanceGroupId}/pet/{petOnlineId}")
    suspend fun cancelAttendance(
        @Path("attendanceGroupId") attendanceGroupId: Long,
        @Path("petOnlineId") petOnlineId: Long
    ): DeleteScheduleResponse

    /**
     * Same group and pet path pair as cancelAttendance, but a PUT carrying the changes in the
     * body, and the reply has the same type as postAttendanceGroup.
     */
    @PUT("bt/petz/agendamento/{id_agendamento}/{id_pet_online}")
    suspend fun putAttendanceGroup(
        @Path("id_agendamento") id: Long,
        @Path("id_pet_online") petOnlineId: Long,
        @Body request: PutAttendanceGroupRequest
    ): AttendanceGroupResponse

    /**
     * Retrofit refuses a null value for a path parameter, so serviceAttendanceId must be non-null
     * at call time even though its type allows null.
     */
    @DELETE("bt/petz/agendamento/cancelar/servicos/{serviceAttendanceId}")
    suspend fun removeServiceAttendance(
        @Path("serviceAttendanceId") serviceAttendanceId: Long?
    ): ScheduleResponse

    /**
     * The group id fills {codigo} and the request body carries the finalization data.
     */
    @PUT("bt/petz/agendamento/{codigo}/finalizar")
    suspend fun finalizeSchedules(
        @Path("codigo") attendanceGroupId: Long,
        @Body finalizeScheduleRequest: FinalizeScheduleRequest
    ): ScheduleResponse

}
