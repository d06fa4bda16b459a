/*
 * Extends ResultJson with a public BreedResult field, read and written directly.
 */
package br.com.evvirex.petz.model.breed.response;

import br.com.evvirex.petz.model.breed.result.BreedResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class BreedsResponse extends ResultJson {
	public BreedResult result;
}
