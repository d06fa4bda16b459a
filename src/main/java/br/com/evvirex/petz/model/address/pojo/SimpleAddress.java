/*
 * Read-only Gson target with five strings, each left null when the JSON lacks it. Its toString
 * lists every field, printing a missing one as null.
 */
package br.com.evvirex.petz.model.address.pojo;

/**
 * Address of a zip code, as the zip code lookup returns it.
 */
public class SimpleAddress {
    String zipCode;
    String addressLine1;
    String district;
    String city;
    String state;

    public String getZipCode() {
        return zipCode;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    @Override
    public String toString() {
        return "SimpleAddress{zipCode='" + zipCode + "', addressLine1='" + addressLine1 + "', district='" + district
                + "', city='" + city + "', state='" + state + "'}";
    }
}
