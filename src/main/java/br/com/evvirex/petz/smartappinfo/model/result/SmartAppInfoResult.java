/*
 * Wraps a single SmartApplicationInfo; the field is public, so callers can read or write it
 * directly as well as through the getter and setter.
 */
package br.com.evvirex.petz.smartappinfo.model.result;

import br.com.evvirex.petz.model.SmartApplicationInfo;

public class SmartAppInfoResult {

    public SmartApplicationInfo smartApplicationInfo;

    public SmartApplicationInfo getSmartApplicationInfo() {
        return smartApplicationInfo;
    }

    public void setSmartApplicationInfo(SmartApplicationInfo smartApplicationInfo) {
        this.smartApplicationInfo = smartApplicationInfo;
    }
}
