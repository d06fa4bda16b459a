/*
 * ResultJson envelope around a PetzStoresResult, which in turn holds the store list; result stays
 * null until setResult assigns it.
 */
package br.com.evvirex.petz.model.store.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.store.result.PetzStoresResult;

public class PetzStoresResponse extends ResultJson {

    PetzStoresResult result;

    public PetzStoresResult getResult() {
        return result;
    }

    public void setResult(PetzStoresResult result) {
        this.result = result;
    }
}
