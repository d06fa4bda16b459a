package br.com.evvirex.petz.commons.di;

import br.com.evvirex.petz.address.model.pojo.Address;

import java.util.List;

/**
 * Holds the user's addresses as last loaded, shared through Dagger.
 */
public class AddressesDi {
    private List<Address> addresses;

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }
}
