package br.com.evvirex.petz.model.enums;

/**
 * Address log types.
 */

public enum AddressLogType {
    /**
     * Renaming a constant changes its name() and what valueOf accepts.
     */
    SUMMARY,
    COMPLETE;
}
