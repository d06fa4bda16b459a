/*
 * One named entry with an image URL, listed by StoreInfo.
 */
package br.com.evvirex.petz.model.store;

import java.io.Serializable;

public class StoreInfoItem implements Serializable {

    public String name, imageURL;
}
