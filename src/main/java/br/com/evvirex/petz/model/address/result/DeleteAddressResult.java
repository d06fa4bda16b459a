/*
 * Holds just the status code and message the server returns; status stays 0 when absent.
 */
package br.com.evvirex.petz.model.address.result;

/**
 * Result of an address removal.
 */
public class DeleteAddressResult {
    int status;
    String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
