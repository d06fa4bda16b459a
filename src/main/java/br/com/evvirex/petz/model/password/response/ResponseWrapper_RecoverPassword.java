/*
 * Pairs a millisecond timestamp with a MyRecoverPasswordResult for the password recovery response.
 */
package br.com.evvirex.petz.model.password.response;

import br.com.evvirex.petz.model.password.result.MyRecoverPasswordResult;

/*
 * Response de Recuperar senha
 */
public class ResponseWrapper_RecoverPassword {

	/**
	 * Set when the object is created, so the no-argument constructor still yields the creation
	 * time; the two-argument constructor then overwrites it with the value passed in.
	 */
	private long systemTimeMillis = System.currentTimeMillis();

	private MyRecoverPasswordResult result;


	public ResponseWrapper_RecoverPassword(){
		
	}
	
	public ResponseWrapper_RecoverPassword(long systemTimeMillis, MyRecoverPasswordResult result) {
		super();
		this.systemTimeMillis = systemTimeMillis;
		this.result = result;
	}


	public long getSystemTimeMillis() {
		return systemTimeMillis;
	}

	public void setSystemTimeMillis(long systemTimeMillis) {
		this.systemTimeMillis = systemTimeMillis;
	}

	public MyRecoverPasswordResult getResult() {
		return result;
	}

	public void setResult(MyRecoverPasswordResult result) {
		this.result = result;
	}
	
}
