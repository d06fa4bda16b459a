package br.com.evvirex.petz.presenter.utils;

import br.com.evvirex.petz.model.PetzStore;

import java.util.Comparator;

import org.apache.commons.lang3.builder.CompareToBuilder;

import timber.log.Timber;

/**
 * Orders stores by ascending distance parsed from their display text.
 */
public class Sortbynearest implements Comparator<PetzStore> {
    @Override
    public int compare(PetzStore petzStore, PetzStore petzStore2) {
        try {
            // Turns text such as "1,5 km" into 1.5: the comma becomes a decimal point and the "
            // km" suffix is dropped.
            return new CompareToBuilder()
                    .append(Float.parseFloat(petzStore.getDistance().replace(",", ".").replace(" km", "")),
                            Float.parseFloat(petzStore2.getDistance().replace(",", ".").replace(" km", "")))
                    .toComparison();
        } catch (NumberFormatException nfe) {
            Timber.e(nfe, "compare: ");
            // Unparseable distances compare as equal, so such stores keep no defined position
            // relative to others.
            return 0;
        }
    }
}
