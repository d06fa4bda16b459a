/*
 * Empty Interaction and View contracts for the subscription description screen; they add nothing
 * to the base contracts.
 */
package br.com.evvirex.petz.presenter;

public interface SubscriptionDescriptionContract extends BaseContract.View {

    interface Interaction extends BaseContract.Interaction {
    }

    interface View extends BaseContract.View {
    }
}
