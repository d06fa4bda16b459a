/*
 * Adds one AddressResult to the ResultJson base, kept in a package-private result field with a
 * plain getter and setter.
 */
package br.com.evvirex.petz.model.address.response;

import br.com.evvirex.petz.model.address.result.AddressResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class AddressResponse extends ResultJson {
    AddressResult result;

    public AddressResult getResult() {
        return result;
    }

    public void setResult(AddressResult result) {
        this.result = result;
    }
}
