/*
 * Checked exception that stores one detail string and reports it from getMessage after a fixed
 * class-name prefix and a colon, so throwers must declare or catch it.
 */
package br.com.evvirex.petz.presenter.exceptions;

public class ShippingAddressNotFoundException extends Exception {

    private final String message = "ShippingAddressNotFoundException: ";
    private final String exception;

    public ShippingAddressNotFoundException(String exception) {
        this.exception = exception;
    }

    @Override
    public String getMessage() {
        return message + ":" + exception;
    }
}
