/*
 * Single callback that receives a chosen product's identifier as a string.
 */
package br.com.evvirex.petz.presenter.interfaces;

public interface ProductSelectInterface {
    public void onProductSelected(String productId);
}
