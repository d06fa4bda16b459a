/*
 * Read-only Gson target for one saved card; toString prints id, brand and last digits, e.g.
 * CreditCard{id=5, brand='visa', lastDigits='1234'}.
 */
package br.com.evvirex.petz.model.creditcard.pojo;

/**
 * A card the client saved, as listed at checkout.
 */
public class CreditCard {
    int id;
    String brand;
    String lastDigits;

    public int getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    @Override
    public String toString() {
        return "CreditCard{id=" + id + ", brand='" + brand + "', lastDigits='" + lastDigits + "'}";
    }
}
