/*
 * Presents the filter screen. When it is visible, it shows a toolbar titled "Filtros", hides the
 * bottom navigation and has the view read its search parameters before redrawing filters.
 * refreshFilters shows a progress message and asks MyRepository for filters, passing this
 * presenter as the callback, and onGetFilters or error hides the message.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

import timber.log.Timber;

public class FilterPresenter extends BasePresenter<FilterContract.View, MyRepository> implements FilterContract.Interaction {
    private static final String TAG = "FilterPresenter";

    public FilterPresenter(FilterContract.View mView, MyRepository myRepository) {
        super(mView, myRepository);
    }

    public void prepareFragment(boolean visible, ShoppingCartDi shoppingCartDi) {
        if (visible) {
            Timber.d("- visible true:");
            mView.setupToolbar(true, "Filtros", true, false, false);

            mView.setupNavigationBottom(false);
            // The search parameters are read before the two refresh calls that follow.
            mView.getSearchParametersFromIntent();

            mView.refreshFilters();
            mView.refreshSelectedFilters();
        }
    }

    @Override
    public void error(RestError restError) {
        Timber.e("error: %s", restError);

        mView.hideLoading();
    }

    public void refreshFilters(String tokenFilter, String filterId) {
        Timber.d("refreshFilters: %s", tokenFilter);
        mView.showProgress("Aguarde, filtrando produtos...");
        // The repository takes filterId before tokenFilter, which is the reverse of this method's
        // parameter order.
        mRepository.getFilters(this, filterId, tokenFilter);
    }

    @Override
    public void onGetFilters(List<FilterBase> body) {
        Timber.d("onGetFilters: ");

        mView.hideLoading();

        mView.onGetFilters(body);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");

        mView.doTokenLogout();
    }
}
