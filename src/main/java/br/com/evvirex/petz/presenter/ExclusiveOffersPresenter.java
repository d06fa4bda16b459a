/*
 * Drives the exclusive-offers screen by starting MyRepository requests for offers, offer
 * activation, search and product lookup, with this presenter as the callback target, and
 * forwarding each result to the view. Each request shows a progress indicator, and the matching
 * success or error callback hides it. Offers arrive as a list of showcases: the first four fill
 * their own slots, while activated offers are gathered from every showcase.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.offer.pojo.ExclusiveOffer;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;
import br.com.evvirex.petz.model.showcase.Showcase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ExclusiveOffersPresenter extends BasePresenter<ExclusiveOffersContract.View, MyRepository> implements ExclusiveOffersContract.Interaction {
    private static final String TAG = "ExclusiveOffersPresenter";

    public ExclusiveOffersPresenter(ExclusiveOffersContract.View mView, MyRepository myRepository) {
        super(mView, myRepository);
    }

    // region Generic Methods

    public void prepare() {
        Timber.d("prepare: ");
    }

    /**
     * When the fragment is shown, the toolbar and bottom navigation are set up and the view is
     * asked to load the offers. When it is hidden, the menu icons are removed, and only the full
     * path of onGetExclusiveOffers shows them again.
     */
    public void prepareFragment(boolean visible) {
        Timber.d("prepareFragment: ");

        if (visible) {
            mView.setupToolbar(true, null, false, false, false);
            mView.setupNavigationBottom(true);

            mView.getExclusiveOffers();

        } else {
            mView.hideExclusiveOffersMenuIcons();
        }
    }

    @Override
    public void error(RestError restError) {
        // Only the general loading indicator is hidden here, and the error code is just logged.
        Timber.d("error: code: %s", restError.getError());

        mView.hideLoading();
    }

    // endregion

    // region Search Methods

    @Override
    public void doSearch(String searchTerm, int searchType, int filterOption, String tokenFilter) {
        Timber.d("doSearch: query: " + searchTerm + ", page: " + searchType + ", sort: " + filterOption);
        Timber.d("doSearch: tokenFilter: " + tokenFilter);

        // Shimmer placeholders appear only when searchType is 1, a value the log labels the page.
        // onSearchSuccess removes them under the same test, so both calls must get the same value.
        if (searchType == 1) {
            mView.showShimmerAdapter(true);
        }

        mRepository.doSearchExclusiveOffers(this, searchTerm, searchType, filterOption, tokenFilter);
    }

    @Override
    public void onSearchSuccess(int searchType, SearchResult body) {
        Timber.d("onSearchSuccess: status: " + body.getStatus() + ", message: " + body.getMessage() + ", page: " + searchType);

        mView.hideLoading();
        mView.updateSearch(body);

        if (searchType == 1) {
            mView.showShimmerAdapter(false);
        }
    }

    // endregion

    @Override
    public void setupRedirect(String redirectText) {
        Timber.d("setupRedirect: ");

        mView.setupRedirect(redirectText);
    }

    // region Methods Exclusive Offers

    public void getExclusiveOffers() {
        Timber.d("getExclusiveOffers: ");

        mView.showProgress("Aguarde...");

        mRepository.getExclusiveOffers(this);
    }

    @Override
    public void onGetExclusiveOffers(List<Showcase> body) {
        Timber.d("onGetExclusiveOffers: ");

        // A null or empty showcase list skips all rendering and switches to the generic offers
        // fragment.
        if(body == null || body.size() == 0) {
            mView.hideLoading();

            mView.showGenericOffersFragment();

            return;
        }

        ArrayList<ExclusiveOffer> offers = new ArrayList<>();

        // Any offer without products falls back to the generic offers screen
        for (int index = 0; index < body.size(); index++) {

            // The whole list is checked before anything is shown. One offer with a null or empty
            // product list in any showcase, such as the third offer of the second showcase, aborts
            // and shows the generic screen even if every other offer has products. Showcases whose
            // offer list is null are skipped by the loop condition.
            for (int offersIndex = 0; body.get(index).getOffers() != null && offersIndex < body.get(index).getOffers().size(); offersIndex++) {

                if(body.get(index).getOffers().get(offersIndex).getProducts() == null || body.get(index).getOffers().get(offersIndex).getProducts().size() == 0) {

                    mView.hideLoading();

                    mView.showGenericOffersFragment();

                    return;
                }
            }
        }

        // The list is known to be non-empty here, so showcase 0 exists, and showcases 1 to 3 are
        // each guarded by a size check. Each slot's offers are sorted by ExclusiveOffer's natural
        // ordering, and the slot's visible flag is false when its offer list is empty.
        if (body != null && body.get(0) != null && body.get(0).getOffers() != null) {
            List<ExclusiveOffer> offersVitrine1 = body.get(0).getOffers();
            Collections.sort(offersVitrine1);
            Timber.d("onGetExclusiveOffers: vitrine1: " + offersVitrine1.size());
            mView.showVitrine1(offersVitrine1.size() > 0, offersVitrine1, body.get(0).getShowcaseName());
        }

        if (body != null && body.size() >= 2 && body.get(1) != null && body.get(1).getOffers() != null) {
            List<ExclusiveOffer> offersVitrine2 = body.get(1).getOffers();
            Collections.sort(offersVitrine2);
            Timber.d("onGetExclusiveOffers: vitrine2: " + offersVitrine2.size());
            mView.showVitrine2(offersVitrine2.size() > 0, offersVitrine2, body.get(1).getShowcaseName());
        }

        if (body != null && body.size() >= 3 && body.get(2) != null && body.get(2).getOffers() != null) {
            List<ExclusiveOffer> offersVitrine3 = body.get(2).getOffers();
            Collections.sort(offersVitrine3);
            Timber.d("onGetExclusiveOffers: vitrine3: " + offersVitrine3.size());
            mView.showVitrine3(offersVitrine3.size() > 0, offersVitrine3, body.get(2).getShowcaseName());
        }

        if (body != null && body.size() >= 4 && body.get(3) != null && body.get(3).getOffers() != null) {
            List<ExclusiveOffer> offersVitrine4 = body.get(3).getOffers();
            Collections.sort(offersVitrine4);
            Timber.d("onGetExclusiveOffers: vitrine4: " + offersVitrine4.size());
            mView.showVitrine4(offersVitrine4.size() > 0, offersVitrine4, body.get(3).getShowcaseName());
        }

        // Activated offers are counted across all showcases, including any past the fourth. For
        // example, showcases holding 3 and 2 offers with one activated in each give activatedSize
        // 2 and a two-item list.
        int activatedSize = 0;
        if (body != null) {
            activatedSize = 0;
            for (int index = 0; index < body.size(); index++) {
                for (int offIndex = 0; body.get(index).getOffers() != null && offIndex < body.get(index).getOffers().size(); offIndex++) {

                    if(body.get(index).getOffers().get(offIndex).isActivated()) {
                        activatedSize++;
                        offers.add(body.get(index).getOffers().get(offIndex));
                    }
                }
            }
        }

        // This final step runs only on the full path. It also clears the activation progress
        // started by onActivateOffer.
        mView.populateActivatedOffers(offers);
        mView.hideLoading();
        mView.hideLoadingActivate();
        mView.showExclusiveOffersMenuIcons();
        mView.showBottomDisclaimer();
        mView.onGetExclusiveOffers(activatedSize);
    }

    public void onActivateOffer(int offerId) {
        Timber.d("onActivateOffer: ");

        // The activation progress is hidden in onGetExclusiveOffers, not in an activation-specific
        // callback.
        mView.showProgressActivate();

        mRepository.activateOffer(this, offerId);
    }

    @Override
    public void showOfferActivatedPopup() {
        Timber.d("showOfferActivatedPopup: ");

        mView.showOfferActivatedPopup();
    }

    // endregion

    @Override
    public void onNoSearchResponses() {
        mView.hideLoading();
        mView.onNoSearchResults();
    }

    public void getProductBySku(String productSku) {
        Timber.d("getProductBySku: ");

        mView.showProgress("Aguarde...");

        mRepository.getProductBySku(this, productSku);
    }

    @Override
    public void onGetProductBySkuSuccess(Product product) {
        Timber.d("onGetProductBySkuSuccess: ");

        mView.hideLoading();

        mView.onGetProductBySkuSuccess(product);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");

        mView.doTokenLogout();
    }
}
