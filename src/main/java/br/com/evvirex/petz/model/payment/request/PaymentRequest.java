/*
 * Request body for choosing how to pay: an option id, an optional card, and subscription settings.
 * The PAYMENT enum supplies the ids, so callers can set the option by name instead of by number.
 */
package br.com.evvirex.petz.model.payment.request;

import br.com.evvirex.petz.model.cards.pojo.Card;

public class PaymentRequest {
    private static final long serialVersionUID = 1L;

    Integer paymentOptionId;

    Card card;

    Boolean subscription;

    Integer billingFrequency;

    public Integer getPaymentOptionId() {
        return paymentOptionId;
    }

    public void setPaymentOptionId(Integer paymentOptionId) {
        this.paymentOptionId = paymentOptionId;
    }

    /**
     * Stores only the enum's id; for example, ELO sets paymentOptionId to 26. The card field is
     * left as it was.
     */
    public void setPayment(PAYMENT payment){
            setPaymentOptionId(payment.getId());
    }

    /**
     * Sets the option id and replaces the card in one call; passing a null card clears it.
     */
    public void setPayment(PAYMENT payment, Card card){
        setPaymentOptionId(payment.getId());
        setCard(card);
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public Boolean getSubscription() {
        return subscription;
    }

    public void setSubscription(Boolean subscription) {
        this.subscription = subscription;
    }

    public Integer getBillingFrequency() {
        return billingFrequency;
    }

    public void setBillingFrequency(Integer billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    /**
     * Each constant carries the fixed id that ends up in paymentOptionId. The ids do not follow
     * declaration order, so code must use getId rather than ordinal().
     */
    public enum PAYMENT {
        BOLETO(1),
        AMEX(3),
        MASTERCARD(5),
        DINERS(6),
        HIPERCARD(23),
        VISA(25),
        ELO(26),
        SAVEDCARD(9999),
        VOUCHER(4);

        int id;

        PAYMENT(int id) {
            this.id = id;
        }

        public int getId(){
            return this.id;
        }
    }
}
