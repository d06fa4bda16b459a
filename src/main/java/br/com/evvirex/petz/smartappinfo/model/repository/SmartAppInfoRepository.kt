/*
 * Fetches smart app info, parses the FAQ JSON string inside it with Gson into a Faq, checks the
 * response status and wraps the outcome in a Resource. Any failure becomes Resource.Error.
 */
package br.com.evvirex.petz.smartappinfo.model.repository

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.faq.Faq
import br.com.evvirex.petz.smartappinfo.model.SmartAppInfoClient

import com.google.gson.Gson

class SmartAppInfoRepository constructor(
    private val api: SmartAppInfoClient
) {

    private var faq: Faq? = null

    suspend fun getSmartAppInfo(): Resource<Exception, Faq?> {

        return try {
            val response =
                api.getApi().getSmartAppInfo()
            Gson().let {
                faq = it.fromJson(
                    response.result.smartApplicationInfo.faq,
                    Faq::class.java
                )

                // The status check runs only for a non-null FAQ; if it throws, the catch below
                // returns Resource.Error, and the labeled return exits the whole function.
                faq?.also { f ->

                    Status.verifyStatus(response)

                    return@getSmartAppInfo Resource.Value(f)
                }

                throw NullPointerException("faq null")

            }

        } catch (e: Exception) {
            Resource.Error(e)
        }

    }


}
