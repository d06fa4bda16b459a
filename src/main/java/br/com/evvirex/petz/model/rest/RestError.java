/*
 * Error value handed to RestCallBack.onApiError, holding a status, a code and a message. Each
 * constructor fills these from a different source, and the Gson annotations map them to status,
 * code and error_message.
 */
package br.com.evvirex.petz.model.rest;

import br.com.evvirex.petz.model.json.ResultJson;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestError implements Serializable {

	public static final int FACEBOOK_USER_NOT_REGISTERED = -5;
	public static final int NO_CONNECTION = -2;
	public static final int SERVER_ERROR = -1;
	/**
	 * These three positive constants equal the standard HTTP status codes of the same meaning.
	 */
	public static final int BAD_REQUEST = 400;
	public static final int UNAUTHORIZED = 401;
	public static final int INTERNAL_SERVER_ERROR = 500;


	@SerializedName("status")
	private Integer status;

	@SerializedName("code")
	private Integer code;

	@SerializedName("error_message")
	private String strMessage;

	public RestError(Integer statusCode, Integer code, String strMessage){
		this.status = statusCode;
		this.code = code;
		this.strMessage = strMessage;
	}

	/**
	 * Keeps the result's status and message but always sets the code to SERVER_ERROR (-1).
	 */
	public RestError(ResultJson result) {
		this.status = result.status;
		this.code = SERVER_ERROR;
		this.strMessage = result.message;
	}

	public RestError(Throwable e) {
		this.status = this.code = NO_CONNECTION;
		this.strMessage = e.getMessage();
	}

	/**
	 * Leaves status and code null, so getError then returns "null:" followed by the message.
	 */
	public RestError(String error_description) {

		this.strMessage = error_description;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getStrMessage() {
		return strMessage;
	}

	public void setStrMessage(String strMessage) {
		this.strMessage = strMessage;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Joins code and message with a colon; for example, an error built from an exception whose
	 * message is "timeout" gives "-2:timeout".
	 */
	public String getError() {
		return code + ":" + strMessage;
	}




}
