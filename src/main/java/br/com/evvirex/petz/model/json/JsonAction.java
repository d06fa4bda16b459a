package br.com.evvirex.petz.model.json;

/**
 * Action of a notification: the app path it opens, such as "/categoria/gatos" or "/busca/racao".
 */
public class JsonAction {
    String uri;

    public String getUri() {
        return uri;
    }
}
