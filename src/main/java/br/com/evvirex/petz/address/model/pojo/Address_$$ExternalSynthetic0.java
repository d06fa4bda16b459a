/*
 * Declares an empty public class with no fields or methods.
 */
package br.com.evvirex.petz.address.model.pojo;

public class Address_$$ExternalSynthetic0 {

}
