/*
 * Helpers over lists of NearestStore, where getClosestStore picks the store with the smallest
 * distance by sorting the list it is given.
 */
package br.com.evvirex.petz.presenter.utils;

import br.com.evvirex.petz.model.store.NearestStore;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {
    public static List<NearestStore> filterStores(List<NearestStore> storeList, String state, String city, String district) {
        List<NearestStore> filteredStoresList = new ArrayList<>();
        return filteredStoresList;
    }

    /**
     * Bubble-sorts the caller's own list in place, ascending by distance, so its order changes and
     * ties keep their relative order. An empty list throws IndexOutOfBoundsException at get(0).
     */
    public static NearestStore getClosestStore(List<NearestStore> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1; j++) {
                if (list.get(j).distance > list.get(j + 1).distance) {
                    NearestStore aux = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, aux);
                }
            }
        }
        return list.get(0);
    }
}
