/*
 * Extends ResultJson with a single Pet, so a result carries status fields alongside the pet.
 */
package br.com.evvirex.petz.model.pet.result;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.pet.pojo.Pet;

public class PetResult extends ResultJson {
	Pet pet;

	public Pet getPet() {
		return pet;
	}

	public void setPet(Pet pet) {
		this.pet = pet;
	}
}
