package br.com.evvirex.petz.model.json;

/**
 * Status envelope shared by the API responses and results: status (1 or 0 ok, -10 token
 * expired, other negatives errors), message and, for user endpoints, the user as a JSON string.
 */
public class ResultJson {
    public int status;
    public String message;
    public String jsonData;

    public ResultJson() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
