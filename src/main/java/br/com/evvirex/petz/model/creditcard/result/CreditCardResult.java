/*
 * Gson target pairing the status and message of the card request with the cards list, which is
 * null rather than empty when the JSON omits it.
 */
package br.com.evvirex.petz.model.creditcard.result;

import br.com.evvirex.petz.model.creditcard.pojo.CreditCard;
import java.util.List;

/**
 * The client's saved cards.
 */
public class CreditCardResult {
    int status;
    String message;
    List<CreditCard> cards;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CreditCard> getCards() {
        return cards;
    }
}
