/*
 * Gson-mapped response that reads the JSON "feature" field into features, on top of what
 * ResultJson holds.
 */
package br.com.evvirex.petz.model.client.response

import br.com.evvirex.petz.model.client.pojo.Features
import br.com.evvirex.petz.model.json.ResultJson
import com.google.gson.annotations.SerializedName

class ClientFeaturesResponse(@SerializedName("feature") val features: Features) : ResultJson()
