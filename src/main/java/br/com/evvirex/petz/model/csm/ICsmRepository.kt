/*
 * Contract for sending an Email, yielding a Resource of Unit or an Exception.
 */
package br.com.evvirex.petz.model.csm

import br.com.evvirex.petz.commons.Resource

interface ICsmRepository {
    suspend fun communication(email: Email): Resource<Exception, Unit>
}
