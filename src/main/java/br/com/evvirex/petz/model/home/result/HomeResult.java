/*
 * Carries one SmartApplicationInfo as the home payload. Because it also extends ResultJson, the
 * payload inherits the same base members as the response that wraps it.
 */
package br.com.evvirex.petz.model.home.result;

import br.com.evvirex.petz.model.SmartApplicationInfo;
import br.com.evvirex.petz.model.json.ResultJson;

public class HomeResult extends ResultJson {


    /**
     * Public, so callers can bypass the accessors below.
     */
    public SmartApplicationInfo smartApplicationInfo;

    public SmartApplicationInfo getSmartApplicationInfo() {
        return smartApplicationInfo;
    }

    public void setSmartApplicationInfo(SmartApplicationInfo smartApplicationInfo) {
        this.smartApplicationInfo = smartApplicationInfo;
    }
}
