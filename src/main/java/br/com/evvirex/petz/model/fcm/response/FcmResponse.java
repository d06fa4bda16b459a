/*
 * Extends ResultJson with one FcmResult in a package-private result field, exposed through a plain
 * getter and setter.
 */
package br.com.evvirex.petz.model.fcm.response;

import br.com.evvirex.petz.model.fcm.result.FcmResult;
import br.com.evvirex.petz.model.json.ResultJson;

/**
 * FCM response.
 */

public class FcmResponse extends ResultJson {
    FcmResult result;

    public FcmResult getResult() {
        return result;
    }

    public void setResult(FcmResult result) {
        this.result = result;
    }
}
