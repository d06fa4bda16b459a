/*
 * Adds one SmartAppInfoResult, exposed through a getter and setter, to whatever it inherits from
 * ResultJson; the field itself has package-private access.
 */
package br.com.evvirex.petz.smartappinfo.model.response;

import br.com.evvirex.petz.model.json.ResultJson;
import br.com.evvirex.petz.smartappinfo.model.result.SmartAppInfoResult;

public class SmartAppInfoResponse extends ResultJson {

    SmartAppInfoResult result;

    public SmartAppInfoResult getResult() {
        return result;
    }

    public void setResult(SmartAppInfoResult result) {
        this.result = result;
    }
}
