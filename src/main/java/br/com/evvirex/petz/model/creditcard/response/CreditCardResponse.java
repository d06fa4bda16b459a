/*
 * Extends ResultJson with one CreditCardResult, held in a package-private result field and exposed
 * through a plain getter and setter.
 */
package br.com.evvirex.petz.model.creditcard.response;

import br.com.evvirex.petz.model.creditcard.result.CreditCardResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class CreditCardResponse extends ResultJson {
    CreditCardResult result;

    public CreditCardResult getResult() {
        return result;
    }

    public void setResult(CreditCardResult result) {
        this.result = result;
    }
}
