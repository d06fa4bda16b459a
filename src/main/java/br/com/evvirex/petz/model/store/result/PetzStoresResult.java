/*
 * Holds a status code, a message, a timestamp in milliseconds and a list of PetzStore entries. It
 * is built either all at once or empty and then filled through setters.
 */
package br.com.evvirex.petz.model.store.result;

import br.com.evvirex.petz.model.PetzStore;

import java.util.List;

public class PetzStoresResult {

    int status;
    String message;
    /**
     * The class only stores this value and never compares it with the clock.
     */
    long systemTimeMillis;
    List<PetzStore> stores;

    public PetzStoresResult(int status, String message, long systemTimeMillis, List<PetzStore> stores) {
        this.status = status;
        this.message = message;
        this.systemTimeMillis = systemTimeMillis;
        this.stores = stores;
    }

    /**
     * Leaves status and systemTimeMillis at zero, and message and stores null.
     */
    public PetzStoresResult() {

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

    public List<PetzStore> getStores() {
        return stores;
    }

    public void setStores(List<PetzStore> stores) {
        this.stores = stores;
    }
}
