/*
 * Extends ResultJson with one AddressesResult, which stays null until setResult is called or
 * same-package code assigns it.
 */
package br.com.evvirex.petz.model.address.response;

import br.com.evvirex.petz.model.address.result.AddressesResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class AddressesResponse extends ResultJson {
    AddressesResult result;

    public AddressesResult getResult() {
        return result;
    }

    public void setResult(AddressesResult result) {
        this.result = result;
    }
}
