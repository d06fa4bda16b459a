package br.com.evvirex.petz.model.login.response;

import br.com.evvirex.petz.model.login.result.LoginResult;

/**
 * Answer of a login: result.jsonData holds the user as a JSON string.
 */
public class LoginResponse {
    LoginResult result;

    public LoginResult getResult() {
        return result;
    }
}
