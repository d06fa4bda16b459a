package br.com.evvirex.petz.model.subscription.result;

/**
 * Result of the subscriptions list (SubscriptionsResponse); the app reads none of its fields.
 */
public class SubscriptionsResult {
}
