/*
 * ResultJson envelope whose payload is a StoreResult, null until setResult assigns one.
 */
package br.com.evvirex.petz.model.store;

import br.com.evvirex.petz.model.json.ResultJson;

public class StoreJson extends ResultJson {

	StoreResult result;

	public StoreResult getResult() {
		return result;
	}

	public void setResult(StoreResult result) {
		this.result = result;
	}
}
