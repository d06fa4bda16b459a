package br.com.evvirex.petz.subscription.model;

/**
 * Result of a subscription call: status, message and the subscription as it stands now.
 */
public class SubscriptionResult {
    int status;
    String message;
    long systemTimeMillis;
    Subscription subscription;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Subscription getSubscription() {
        return subscription;
    }
}
