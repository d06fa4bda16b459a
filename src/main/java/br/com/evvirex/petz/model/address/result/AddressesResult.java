/*
 * Gson target for the address list: status and message describe the outcome, and addresses stays
 * null when the response omits the list.
 */
package br.com.evvirex.petz.model.address.result;

import br.com.evvirex.petz.address.model.pojo.Address;
import java.util.List;

/**
 * The client's addresses.
 */
public class AddressesResult {
    int status;
    String message;
    List<Address> addresses;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Address> getAddresses() {
        return addresses;
    }
}
