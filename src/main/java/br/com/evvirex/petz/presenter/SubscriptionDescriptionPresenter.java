/*
 * Presenter for the subscription description screen. It makes no repository calls; when the screen
 * becomes visible it sets a fixed toolbar title and sets bottom navigation to false, and when
 * hidden it does nothing.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

public class SubscriptionDescriptionPresenter extends BasePresenter<SubscriptionDescriptionContract.View, MyRepository>
        implements SubscriptionDescriptionContract.Interaction {

    private static final String TAG = "SubscriptionDescriptionPresenter";

    public SubscriptionDescriptionPresenter(SubscriptionDescriptionContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void error(RestError restError) {

    }

    public void prepareFragment(boolean visible) {
        if(visible) {
            mView.setupToolbar(true, "Assinatura Petz", true, false, false);
            mView.setupNavigationBottom(false);
        }
    }
}
