/*
 * Pairs the ResultJson base with one MyShoppingCartResult payload, which stays null until
 * setResult assigns it.
 */
package br.com.evvirex.petz.model.shoppingcart.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.shoppingcart.MyShoppingCartResult;

public class ShoppingCartResponse extends ResultJson {

	MyShoppingCartResult result;

	public MyShoppingCartResult getResult() {
		return result;
	}
	public void setResult(MyShoppingCartResult result) {
		this.result = result;
	}
}
