// Stand-in for Braze's (com.appboy) content card model: a card and the link it opens.
package com.appboy.models.cards;

public class Card {

    private final String url;

    public Card(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
