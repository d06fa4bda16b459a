package br.com.evvirex.petz.model.offer.pojo;

import br.com.evvirex.petz.model.product.pojo.ExclusiveProduct;

import java.util.List;

/**
 * An exclusive offer: a discount on its products, valid until expirationDateEnd
 * ("dd/MM/yyyy..."), up to buyingLimit units, once the client activates it. Offers sort by
 * discount, the largest first.
 */
public class ExclusiveOffer implements Comparable<ExclusiveOffer> {
    int id;
    double discountPercentage;
    String expirationDateEnd;
    int buyingLimit;
    String mediumImage;
    boolean activated;
    List<ExclusiveProduct> products;

    public int getId() {
        return id;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public String getExpirationDateEnd() {
        return expirationDateEnd;
    }

    public int getBuyingLimit() {
        return buyingLimit;
    }

    public String getMediumImage() {
        return mediumImage;
    }

    public boolean isActivated() {
        return activated;
    }

    public List<ExclusiveProduct> getProducts() {
        return products;
    }

    @Override
    public int compareTo(ExclusiveOffer other) {
        return Double.compare(other.discountPercentage, discountPercentage);
    }
}
