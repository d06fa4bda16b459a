/*
 * Response model that wraps a PetResult in the status fields inherited from ResultJson, read back
 * through getResult.
 */
package br.com.evvirex.petz.model.pet.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.pet.result.PetResult;

public class PetResponse extends ResultJson {

	PetResult result;

	public PetResult getResult() {
		return result;
	}

	public void setResult(PetResult result) {
		this.result = result;
	}

}
