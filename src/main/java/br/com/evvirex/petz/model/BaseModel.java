package br.com.evvirex.petz.model;

import br.com.evvirex.petz.model.json.ResultJson;

/**
 * Body of the user endpoints: a status envelope whose jsonData holds the model itself as JSON
 * (RestCallBack unwraps it).
 */
public class BaseModel {
    ResultJson result;

    public ResultJson getResult() {
        return result;
    }
}
