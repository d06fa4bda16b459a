/*
 * Carries one ShippingOptionResult behind a getter and setter; unlike SmartAppInfoResponse and
 * SubscriptionResponse, it does not extend ResultJson.
 */
package br.com.evvirex.petz.shippingoptions.model.response;

import br.com.evvirex.petz.shippingoptions.model.result.ShippingOptionResult;

public class ShippingOptionResponse {

    ShippingOptionResult result;

    public ShippingOptionResult getResult() {

        return result;
    }

    public void setResult(ShippingOptionResult result) {

        this.result = result;
    }
}
