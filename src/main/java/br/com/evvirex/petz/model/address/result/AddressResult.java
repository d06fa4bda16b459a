/*
 * Holds a status code, a message, a time in milliseconds and an Address. They are filled either
 * all at once through the four-argument constructor, or one at a time through setters after the
 * no-argument constructor.
 */
package br.com.evvirex.petz.model.address.result;

import br.com.evvirex.petz.address.model.pojo.Address;

public class AddressResult {
    int status;
    String message;
    long systemTimeMillis;
    Address address;

    public AddressResult(int status, String message, long systemTimeMillis, Address address) {
        this.status = status;
        this.message = message;
        this.systemTimeMillis = systemTimeMillis;
        this.address = address;
    }

    /**
     * Leaves status and systemTimeMillis at 0, and message and address at null, until the setters
     * run.
     */
    public AddressResult() {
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

    public long getSystemTimeMillis() {
        return systemTimeMillis;
    }

    public void setSystemTimeMillis(long systemTimeMillis) {
        this.systemTimeMillis = systemTimeMillis;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
