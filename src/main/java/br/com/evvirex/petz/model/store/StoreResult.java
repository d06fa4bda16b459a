/*
 * Carries the list of NearestStore entries and itself extends ResultJson; the list is null, not
 * empty, until setNearestStores assigns it.
 */
package br.com.evvirex.petz.model.store;

import br.com.evvirex.petz.model.json.ResultJson;

import java.util.List;

public class StoreResult extends ResultJson {

	List<NearestStore> nearestStores;

	public StoreResult() {
	}

	public List<NearestStore> getNearestStores() {
		return nearestStores;
	}

	public void setNearestStores(List<NearestStore> nearestStores) {
		this.nearestStores = nearestStores;
	}
}
