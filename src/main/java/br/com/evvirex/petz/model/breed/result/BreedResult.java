/*
 * Wraps a public PetTypes field that callers access directly, without accessors.
 */
package br.com.evvirex.petz.model.breed.result;

import br.com.evvirex.petz.model.pet.pojo.PetTypes;

public class BreedResult {
	public PetTypes petTypes;
}
