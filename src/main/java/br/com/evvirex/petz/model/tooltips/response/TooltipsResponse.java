/*
 * Carries one TooltipResult in the field home; the setter is named setResult but writes home, and
 * getHome reads it back.
 */
package br.com.evvirex.petz.model.tooltips.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;

public class TooltipsResponse extends ResultJson {
    TooltipResult home;

    public TooltipResult getHome() {
        return home;
    }

    public void setResult(TooltipResult result) {
        home = result;
    }
}
