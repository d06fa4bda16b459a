/*
 * Receives the store whose row was tapped, as invoked by StoresViewHolder.
 */
package br.com.evvirex.petz.stores.adapter

import br.com.evvirex.petz.model.store.NearestStore

interface StoresCallBack {
    fun onClick(nearestStore: NearestStore)
}
