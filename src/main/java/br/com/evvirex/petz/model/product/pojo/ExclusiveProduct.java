package br.com.evvirex.petz.model.product.pojo;

/**
 * A product of an exclusive offer; storeOnly is "true" when it is sold in the stores only.
 */
public class ExclusiveProduct {
    String name;
    String sku;
    String storeOnly;

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getStoreOnly() {
        return storeOnly;
    }
}
