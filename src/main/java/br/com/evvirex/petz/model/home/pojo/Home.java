/*
 * Holds four strings, express, pickup, freeShip and instalment, with the same shape as Cart, set
 * through a positional constructor or per-field setters.
 */
package br.com.evvirex.petz.model.home.pojo;

/**
 * Home representation.
 */

public class Home {
    String express;
    String pickup;
    String freeShip;
    String instalment;

    /**
     * Leaves all four fields null until their setters run.
     */
    public Home() {
    }

    /**
     * Arguments map to fields in declaration order; because all are Strings, a swap compiles
     * without error.
     */
    public Home(String express, String pickup, String freeShip, String instalment) {
        this.express = express;
        this.pickup = pickup;
        this.freeShip = freeShip;
        this.instalment = instalment;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getPickup() {
        return pickup;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public String getFreeShip() {
        return freeShip;
    }

    public void setFreeShip(String freeShip) {
        this.freeShip = freeShip;
    }

    public String getInstalment() {
        return instalment;
    }

    public void setInstalment(String instalment) {
        this.instalment = instalment;
    }
}
