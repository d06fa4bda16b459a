/*
 * Orders stores by their distance text, nearest first.
 */
package br.com.evvirex.petz.presenter.utils;

import br.com.evvirex.petz.model.PetzStore;

import java.util.Comparator;

import org.apache.commons.lang3.builder.CompareToBuilder;

import timber.log.Timber;

public class Sortbynearest implements Comparator<PetzStore> {
    @Override
    public int compare(PetzStore petzStore, PetzStore petzStore2) {
        return new CompareToBuilder()
                .append(parseDistance(petzStore), parseDistance(petzStore2))
                .toComparison();
    }

    /**
     * Turns text such as "1,5 km" into 1.5 by switching the decimal comma to a point and dropping
     * the unit; a null distance maps to infinity. Float comparison places infinity after every
     * finite value, and two such stores compare equal.
     */
    private static float parseDistance(PetzStore store) {
        String distance = store.getDistance();
        if (distance == null) {
            return Float.POSITIVE_INFINITY;
        }
        try {
            return Float.parseFloat(distance.replace(",", ".").replace(" km", ""));
        } catch (NumberFormatException nfe) {
            Timber.e(nfe, "compare: ");
            // Missing or unparseable distances sort after all parseable ones.
            return Float.POSITIVE_INFINITY;
        }
    }
}
