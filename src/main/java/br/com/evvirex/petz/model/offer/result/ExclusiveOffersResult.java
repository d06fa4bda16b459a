/*
 * Carries a status code, a message and the exclusive-offer showcases of one reply. The class has
 * no setters, and each getter returns its field as it was filled, null included.
 */
package br.com.evvirex.petz.model.offer.result;

import br.com.evvirex.petz.model.showcase.Showcase;
import java.util.List;

/**
 * The exclusive-offer showcases of the client.
 */
public class ExclusiveOffersResult {
    int status;
    String message;
    List<Showcase> showcases;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Showcase> getShowcases() {
        return showcases;
    }
}
