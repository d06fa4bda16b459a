/*
 * Holds one HomeResult payload on top of whatever ResultJson carries, through a plain getter and
 * setter.
 */
package br.com.evvirex.petz.model.home.response;

import br.com.evvirex.petz.model.home.result.HomeResult;
import br.com.evvirex.petz.model.json.ResultJson;

public class HomeResponse extends ResultJson {

    /**
     * Package-private, so code in this package can read or write it without the accessors.
     */
    HomeResult result;

    public HomeResult getResult() {
        return result;
    }

    public void setResult(HomeResult result) {
        this.result = result;
    }
}
