/*
 * Response model that adds an OrdersResult payload to the status fields inherited from ResultJson,
 * exposed through a plain getter and setter.
 */
package br.com.evvirex.petz.model.order.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.order.result.OrdersResult;

public class OrdersResponse extends ResultJson {

    OrdersResult result;

    public OrdersResult getResult() {
        return result;
    }

    public void setResult(OrdersResult result) {
        this.result = result;
    }
}
