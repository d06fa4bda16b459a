/*
 * Wraps one ExclusiveOffersResult under a field named result. It extends no base class, so unlike
 * HomeResponse it carries no inherited members.
 */
package br.com.evvirex.petz.model.offer.response;

import br.com.evvirex.petz.model.offer.result.ExclusiveOffersResult;

public class ExclusiveOffersResponse {
    ExclusiveOffersResult result;

    public ExclusiveOffersResponse() {
    }

    public ExclusiveOffersResponse(ExclusiveOffersResult result) {
        this.result = result;
    }

    public ExclusiveOffersResult getResult() {
        return result;
    }

    public void setResult(ExclusiveOffersResult result) {
        this.result = result;
    }
}
