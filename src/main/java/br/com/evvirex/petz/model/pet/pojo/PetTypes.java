/*
 * Exposes a public list of Breed objects with no accessor methods.
 */
package br.com.evvirex.petz.model.pet.pojo;

import br.com.evvirex.petz.model.breed.pojo.Breed;

import java.util.List;

public class PetTypes {

    public List<Breed> breeds;

}
