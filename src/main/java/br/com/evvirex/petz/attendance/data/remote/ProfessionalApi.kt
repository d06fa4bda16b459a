/*
 * Retrofit endpoints for listing a store's professionals and for marking one as favorite or
 * removing that mark; unlike AttendanceApi.getProfessionals, the listing here sends no
 * utilizarPacotes query.
 */
package br.com.evvirex.petz.attendance.data.remote

import br.com.evvirex.petz.attendance.data.remote.requests.GetProfessionalsRequest
import br.com.evvirex.petz.attendance.data.remote.responses.FavoriteProfessionalResponse
import br.com.evvirex.petz.attendance.data.remote.responses.ProfessionalsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfessionalApi {

    @POST("bt/petz/profissionais/{cnpj}")
    suspend fun getProfessionals(
        @Path("cnpj") cnpj: String,
        @Body getProfessionalsRequest: GetProfessionalsRequest
    ): ProfessionalsResponse

    /**
     * favorite and disfavor share one path, so only the verb, POST to add and DELETE to remove,
     * tells the server which to do.
     */
    @POST("bt/petz/profissional/favorito/{codigoProfissional}")
    suspend fun favorite(
        @Path("codigoProfissional") professionalId: Long
    ): FavoriteProfessionalResponse

    @DELETE("bt/petz/profissional/favorito/{codigoProfissional}")
    suspend fun disfavor(
        @Path("codigoProfissional") professionalId: Long
    ): FavoriteProfessionalResponse

}
