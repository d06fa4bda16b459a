/*
 * Extends ResultJson with one DeleteAddressResult in a package-private result field, exposed
 * through a plain getter and setter.
 */
package br.com.evvirex.petz.model.address.response;

import br.com.evvirex.petz.model.address.result.DeleteAddressResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class DeleteAddressResponse extends ResultJson {
    DeleteAddressResult result;

    public DeleteAddressResult getResult() {
        return result;
    }

    public void setResult(DeleteAddressResult result) {
        this.result = result;
    }
}
