/*
 * Declares an empty result type with no fields or methods, so its instances carry no data.
 */
package br.com.evvirex.petz.topsearch.model.result;

public class TopSearchResult {
}
