/*
 * Request body naming the pet to delete by its integer id.
 */
package br.com.evvirex.petz.model.pet.request;

public class DeletePetRequest {
	public int id;
}
