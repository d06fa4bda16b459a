/*
 * Adds one String field, jsonData, to Result. The three-argument constructor passes status,
 * message and time straight to Result and leaves jsonData null until the setter runs.
 */
package br.com.evvirex.petz.model.login.result;

import br.com.evvirex.petz.model.Result;

public class LoginResult extends Result {

    String jsonData;

    public LoginResult() {
    }

    public LoginResult(Integer status, String message, long systemTimeMillis) {
        super(status, message, systemTimeMillis);
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
