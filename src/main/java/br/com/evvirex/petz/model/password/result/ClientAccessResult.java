/*
 * Carries the outcome of a client access call as a timestamp, a numeric status, a message and the
 * ClientAccess data, all changeable through setters.
 */
package br.com.evvirex.petz.model.password.result;

import br.com.evvirex.petz.model.password.pojo.ClientAccess;

/*
 * Result do Acesso do Cliente
 */
public class ClientAccessResult {
	
	long systemTimeMilis;
	int status;
	String message;
	ClientAccess clientAccess;
	
	/**
	 * This is the only constructor, so code creating the class directly must supply all four
	 * values at once; it does no checks, so object arguments may be null.
	 */
	public ClientAccessResult(long systemTimeMilis, int status, String message, 
			ClientAccess clientAccess) {
		super();
		this.systemTimeMilis = systemTimeMilis;
		this.status = status;
		this.message = message;
		this.clientAccess = clientAccess;
	}
	
	public long getSystemTimeMilis() {
		return systemTimeMilis;
	}
	public void setSystemTimeMilis(long systemTimeMilis) {
		this.systemTimeMilis = systemTimeMilis;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public ClientAccess getClientAccess() {
		return clientAccess;
	}
	public void setClientAccess(ClientAccess clientAccess) {
		this.clientAccess = clientAccess;
	}
	
}
