package br.com.evvirex.petz.model.tooltips.result;

/**
 * Help texts of the delivery options, for the home screen and for the cart.
 */
public class TooltipResult {
    Tooltips home;
    Tooltips cart;

    public Tooltips getHome() {
        return home;
    }

    public Tooltips getCart() {
        return cart;
    }

    public static class Tooltips {
        String pickup;
        String express;
        String freeShip;
        String instalment;

        public String getPickup() {
            return pickup;
        }

        public String getExpress() {
            return express;
        }

        public String getFreeShip() {
            return freeShip;
        }

        public String getInstalment() {
            return instalment;
        }
    }
}
