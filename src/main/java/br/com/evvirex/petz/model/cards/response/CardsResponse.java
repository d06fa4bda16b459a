/*
 * Extends ResultJson with one CardsResult in a package-private result field, exposed through a
 * plain getter and setter.
 */
package br.com.evvirex.petz.model.cards.response;

import br.com.evvirex.petz.model.cards.result.CardsResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class CardsResponse extends ResultJson {
    CardsResult result;

    public CardsResult getResult() {
        return result;
    }

    public void setResult(CardsResult result) {
        this.result = result;
    }
}
