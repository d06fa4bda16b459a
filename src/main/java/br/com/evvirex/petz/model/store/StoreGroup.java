/*
 * Holds a store group's id, name and status; no accessors are declared.
 */
package br.com.evvirex.petz.model.store;

public class StoreGroup {

	private static final long serialVersionUID = 0x1L;

	private int id;
	private String name;
	private int status;
}
