/*
 * Gson target for the pets request: the list sits under result.pets, and both levels also carry
 * the status fields inherited from ResultJson.
 */
package br.com.evvirex.petz.model;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.pet.pojo.Pet;

import java.util.List;

/**
 * The client's pets.
 */
public class HomePetsResponse extends ResultJson {
    PetsResult result;

    public PetsResult getResult() {
        return result;
    }

    public static class PetsResult extends ResultJson {
        List<Pet> pets;

        public List<Pet> getPets() {
            return pets;
        }
    }
}
