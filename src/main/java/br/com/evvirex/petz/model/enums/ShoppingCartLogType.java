package br.com.evvirex.petz.model.enums;

/**
 * Shopping cart log types.
 */

public enum ShoppingCartLogType {
    /**
     * Renaming or reordering constants changes name(), valueOf and ordinal() results.
     */
    SUMMARY,
    COMPLETE,
    SHIPPING_OPTIONS_ONLY,
    ITEMS_ONLY;
}
