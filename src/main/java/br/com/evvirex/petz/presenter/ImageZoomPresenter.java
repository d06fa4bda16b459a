/*
 * Presents the image-zoom screen, which makes no requests of its own. When it is visible, it sets
 * the toolbar's third flag to true and hides the bottom navigation, as FilterPresenter does. On
 * error, it hides loading and then passes the RestError to the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;

import timber.log.Timber;

public class ImageZoomPresenter extends BasePresenter<ImageZoomContract.View, MyRepository> implements ImageZoomContract.Interaction {
    private static final String TAG = "ImageZoomPresenter";

    public ImageZoomPresenter(ImageZoomContract.View mView, MyRepository myRepository) {
        super(mView, myRepository);
    }

    @Override
    public void error(RestError restError) {
        Timber.e("error: ");
        mView.hideLoading();
        mView.error(restError);

    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {

        if (visible) {
            mView.setupToolbar(true, null, true, false, false);

            mView.setupNavigationBottom(false);
        }
    }

}
