/*
 * Contract for loading feature flags as a Resource of value or exception.
 */
package br.com.evvirex.petz.model.client.repository

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.client.pojo.Features

interface IClientRepository {

	suspend fun getFeatures():Resource<Exception, Features>

}
