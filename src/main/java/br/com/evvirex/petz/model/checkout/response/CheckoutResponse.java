/*
 * Extends ResultJson with one CheckoutResult in a package-private result field that stays null
 * until setResult assigns it.
 */
package br.com.evvirex.petz.model.checkout.response;

import br.com.evvirex.petz.model.checkout.result.CheckoutResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class CheckoutResponse extends ResultJson {
    CheckoutResult result;

    public CheckoutResult getResult() {
        return result;
    }

    public void setResult(CheckoutResult result) {
        this.result = result;
    }
}
