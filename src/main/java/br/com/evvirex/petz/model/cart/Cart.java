/*
 * Holds four string values, express, pickup, freeShip and instalment. Each is set through the
 * constructor or its own setter and returned unchanged by its getter.
 */
package br.com.evvirex.petz.model.cart;

/**
 * Cart representation.
 */

public class Cart {
    String express;
    String pickup;
    String freeShip;
    String instalment;

    /**
     * Takes the four strings in field order; since all are Strings, a swapped argument still
     * compiles.
     */
    public Cart(String express, String pickup, String freeShip, String instalment) {
        this.express = express;
        this.pickup = pickup;
        this.freeShip = freeShip;
        this.instalment = instalment;
    }

    /**
     * Leaves all four fields null.
     */
    public Cart() {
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
