/*
 * Holds a millisecond timestamp together with a ClientAccessResult. It can be built empty and
 * filled through setters, or built in one step with the two-argument constructor.
 */
package br.com.evvirex.petz.model.password.response;

import br.com.evvirex.petz.model.password.result.ClientAccessResult;

/*
 * Response de Acesso do Cliente
 */
public class ClientAccessResponse {
	
	long systemTimeMilis;
	ClientAccessResult result;
	
	/**
	 * Leaves systemTimeMilis at 0 and result null until the setters run.
	 */
	public ClientAccessResponse() {
		
	}
	
	public ClientAccessResponse(long systemTimeMilis, ClientAccessResult result) {
		super();
		this.systemTimeMilis = systemTimeMilis;
		this.result = result;
	}
	public long getSystemTimeMilis() {
		return systemTimeMilis;
	}
	public void setSystemTimeMilis(long systemTimeMilis) {
		this.systemTimeMilis = systemTimeMilis;
	}
	public ClientAccessResult getResult() {
		return result;
	}
	public void setResult(ClientAccessResult result) {
		this.result = result;
	}
}
