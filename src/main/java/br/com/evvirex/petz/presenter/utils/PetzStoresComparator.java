/*
 * Orders PetzStore objects by preparation time first, then by distance parsed from text.
 */
package br.com.evvirex.petz.presenter.utils;

import br.com.evvirex.petz.model.PetzStore;

import java.util.Comparator;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class PetzStoresComparator implements Comparator<PetzStore> {

    @Override
    public int compare(PetzStore petzStore1, PetzStore petzStore2) {
        // A distance such as "1,5 km" becomes 1.5; text that is still not a number after both
        // replacements throws NumberFormatException.
        return new CompareToBuilder().
                append(petzStore1.getPreparationTimeDecimal(), petzStore2.getPreparationTimeDecimal())
                .append(Float.parseFloat(petzStore1.getDistance().replace(",", ".").replace(" km", "")),
                        Float.parseFloat(petzStore2.getDistance().replace(",", ".").replace(" km", ""))).toComparison();
    }
}
