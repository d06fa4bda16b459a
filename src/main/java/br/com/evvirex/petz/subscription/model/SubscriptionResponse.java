/*
 * Adds one SubscriptionResult, with a getter and setter, to the fields it inherits from
 * ResultJson.
 */
package br.com.evvirex.petz.subscription.model;

import br.com.evvirex.petz.model.json.ResultJson;

public class SubscriptionResponse extends ResultJson {
    SubscriptionResult result;

    public SubscriptionResult getResult() {
        return result;
    }

    public void setResult(SubscriptionResult result) {
        this.result = result;
    }
}
