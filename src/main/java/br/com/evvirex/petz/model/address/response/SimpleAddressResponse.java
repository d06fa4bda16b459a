/*
 * Extends ResultJson with one SimpleAddressResult; the package-private result field is null until
 * set, and the getter returns the stored object itself.
 */
package br.com.evvirex.petz.model.address.response;

import br.com.evvirex.petz.model.address.result.SimpleAddressResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class SimpleAddressResponse extends ResultJson {
    SimpleAddressResult result;

    public SimpleAddressResult getResult() {
        return result;
    }

    public void setResult(SimpleAddressResult result) {
        this.result = result;
    }
}
