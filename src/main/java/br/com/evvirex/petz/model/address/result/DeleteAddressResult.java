package br.com.evvirex.petz.model.address.result;

/**
 * Result of an address removal.
 */
public class DeleteAddressResult {
    int status;
    String message;
    long systemTimeMillis;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getSystemTimeMillis() {
        return systemTimeMillis;
    }
}
