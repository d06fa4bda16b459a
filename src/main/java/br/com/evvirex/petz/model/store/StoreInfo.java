/*
 * Holds two public lists of StoreInfoItem entries, servicos and vidas.
 */
package br.com.evvirex.petz.model.store;

import java.util.List;

public class StoreInfo {

    public List<StoreInfoItem> servicos, vidas;
}
