package br.com.evvirex.petz.model.password.result;

/**
 * Result of a recovery-code request or password change.
 */
public class MyRecoverPasswordResult {
    int status;
    String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
