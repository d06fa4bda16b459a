package br.com.evvirex.petz.commons.di;

/**
 * Holder of the pickup stores, provided by Dagger to the application; it carries no state.
 */
public class PetzStores {
}
