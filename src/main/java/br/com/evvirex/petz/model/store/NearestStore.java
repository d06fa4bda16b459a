/*
 * Holds one nearby store's public address, contact, distance and coordinate fields, plus a JSON
 * string that getStoreInfo turns into a cached StoreInfo.
 */
package br.com.evvirex.petz.model.store;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

import timber.log.Timber;

public class NearestStore implements Serializable {

    public int    id;
    public String name,
            description,
            storeHours,
            phone,
            addrStreet,
            addrNumber,
            addrNeighborhood,
            addrCity,
            addrState,
            addrZip,
            storeInfoJson,
            storeImageURL;
    public double distance,
            latitude,
            longitude;

    private StoreInfo storeInfo;

    public String getAddress() {
        return addrStreet + ", " + addrNumber + "-" + addrState;
    }

    /**
     * Parses storeInfoJson with Gson only while the cache is null; malformed JSON is logged
     * through Timber and yields null, so the next call tries again.
     */
    public StoreInfo getStoreInfo() {
        try {
            if (storeInfo == null) {
                storeInfo = new Gson().fromJson(storeInfoJson, StoreInfo.class);
            }
        } catch (JsonSyntaxException e) {
            Timber.e(e, "getStoreInfo: ");
        }
        return storeInfo;
    }
}
