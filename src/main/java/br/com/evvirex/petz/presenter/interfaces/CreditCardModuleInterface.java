/*
 * Callbacks a new-credit-card module needs from its host. They cover posting delayed work,
 * reacting to a card being selected, validated or found valid, setting the installment limit,
 * scrolling to the module and closing the keyboard. They also show or hide the subscription layout
 * and the checkout footer.
 */
package br.com.evvirex.petz.presenter.interfaces;

import br.com.evvirex.petz.view.modules.NewCreditCardModule;

public interface CreditCardModuleInterface {
    void postDelayed(Runnable runnable, long delayMillis);

    void onNewCreditCardSelected();

    void setCard(NewCreditCardModule.CreditCard card);

    void scrollToNewCreditCartModule(int position);

    void showSubscriptionFloatLayout(boolean isVisible);

    void onCreditCardValidation(NewCreditCardModule.CreditCardValidation validation);

    void onCreditCardValid(NewCreditCardModule.CreditCard creditCard);
    void setInstallments(int maxInstallments);

    void closeKeyboard();

    void registerNewCard();

    void showCheckoutFooter(boolean isVisible);

    void onInstallmentsNotSet();
}
