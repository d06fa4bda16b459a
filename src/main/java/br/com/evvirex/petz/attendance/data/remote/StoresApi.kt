/*
 * Retrofit endpoints for the store search by location and for the cidades listing.
 */
package br.com.evvirex.petz.attendance.data.remote

import br.com.evvirex.petz.attendance.data.remote.requests.GetEnterpriseRequest
import br.com.evvirex.petz.attendance.data.remote.responses.CidadesResponse
import br.com.evvirex.petz.attendance.data.remote.responses.EmpresasResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StoresApi {

    /**
     * Unless overridden, lat and long go out as 1.0 and cep, uf and cidade as empty values, and
     * only a null cep is dropped from the URL. packagesFilter has no default, so callers skipping
     * the earlier parameters must pass it by name.
     */
    @POST("bt/petz/empresas")
    suspend fun getStores(
        @Query("lat") lat: Double = 1.0,
        @Query("long") longitude: Double = 1.0,
        @Query("cep") cep: String? = "",
        @Query("uf") uf: String = "",
        @Query("cidade") cidade: String = "",
        @Query("filtroPacotes") packagesFilter: Boolean,
        @Body getServicesRequest: List<GetEnterpriseRequest>,
    ): EmpresasResponse

    @GET("bt/petz/cidades")
    suspend fun getStates(): CidadesResponse

}
