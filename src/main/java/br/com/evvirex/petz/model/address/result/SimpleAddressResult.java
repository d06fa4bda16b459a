/*
 * Carries the same status, message and millisecond time as AddressResult but pairs them with a
 * SimpleAddress, filled by a constructor or by setters.
 */
package br.com.evvirex.petz.model.address.result;

import br.com.evvirex.petz.model.address.pojo.SimpleAddress;

public class SimpleAddressResult {
    int status;
    String message;
    long systemTimeMillis;
    SimpleAddress address;

    /**
     * Takes the four values in field order, and stores the address reference as given, so later
     * changes to that SimpleAddress show through getAddress.
     */
    public SimpleAddressResult(int status, String message, long systemTimeMillis, SimpleAddress address) {
        this.status = status;
        this.message = message;
        this.systemTimeMillis = systemTimeMillis;
        this.address = address;
    }

    /**
     * Leaves every field at its Java default, 0, null, 0 and null, for the setters to fill in
     * afterwards.
     */
    public SimpleAddressResult() {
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

    public SimpleAddress getAddress() {
        return address;
    }

    public void setAddress(SimpleAddress address) {
        this.address = address;
    }
}
