/*
 * Wraps a SubscriptionsResult in a ResultJson-derived response, read and written only through its
 * plain getter and setter.
 */
package br.com.evvirex.petz.model.subscription.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.subscription.result.SubscriptionsResult;

public class SubscriptionsResponse extends ResultJson {
    SubscriptionsResult result;

    public SubscriptionsResult getResult() {
        return result;
    }

    public void setResult(SubscriptionsResult result) {
        this.result = result;
    }
}
