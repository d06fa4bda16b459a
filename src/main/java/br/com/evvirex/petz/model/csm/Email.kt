/*
 * Recipient, subject and message text that CsmRepository maps onto a CommunicationRequest.
 */
package br.com.evvirex.petz.model.csm

data class Email(val to: String, val subject: String, val message: String)
