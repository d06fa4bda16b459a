/*
 * Runs offer searches for the offers screen. doSearch passes a query, and doTokenSearch a link, to
 * the repository together with the page, the sort and this presenter. The Interaction methods
 * relay outcomes to the view. Every outcome except setupRedirect and doTokenLogout hides the
 * loading indicator before the view shows results, an empty state or an error. The toolbar is
 * titled "Ofertas" and is set up only when connected.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;
import br.com.evvirex.petz.view.OffersFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OffersPresenter extends BasePresenter<OffersContract.View, MyRepository> implements OffersContract.Interaction {

    private final static String TAG = "OffersPresenter";
    private List<Product> mProducts = new ArrayList<>();
    private int page, sort;
    private String lastQuery;
    private boolean isLoading;
    Notification notificationToDelete;
    public OffersPresenter(OffersContract.View view, MyRepository repository) {
        super(view, repository);
    }

    public void prepareFragment(boolean mConnected) {
        if(mConnected){
            mView.setupToolbar(true,"Ofertas",false,true,true);
        }
    }

    @Override
    public void doSearch(String query, int page, int sort, String token) {
        Timber.d("doSearch: query: " + query + ", page: " + page + ", sort: " + sort);
        Timber.d("doSearch: tokenFilter: " + token);
        mRepository.doSearchOffers(this, query, page, sort, token);
    }

    @Override
    public void onNoSearchResponses() {
        Timber.d("onNoSearchResponses: ");
        mView.hideLoading();
        // No responses and no results both end in the same empty-state call on the view.
        mView.onNoSearchResults();
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    @Override
    public void error(RestError restError) {
        Timber.e("error: " );
        mView.hideLoading();
        mView.error(restError);
    }

    public void doTokenSearch(OffersFragment offersFragment, String hyperLink, int page, int sort) {
        Timber.d("doTokenSearch: " + hyperLink + ", page: " + page + ", sort: " + sort );

        // Strip a trailing slash from the link before searching
        if(hyperLink.endsWith("/")) {
            // Only one trailing slash is removed. For example, "a/b/" becomes "a/b", while "a//"
            // becomes "a/".
            hyperLink = hyperLink.substring(0,hyperLink.length()-1);
        }
        // Unlike doSearch, this always passes an empty token.
        mRepository.doTokenSearchOffers(this, hyperLink, page, sort, "");
    }


    @Override
    public void onSearchSuccess(int page, SearchResult searchResult) {
        Timber.d("onSearchSuccess: status: " + searchResult.getStatus() + ", message: " + searchResult.getMessage() + ", page: " + page);
        // The page argument is only logged; the view receives just the SearchResult.
        mView.hideLoading();
        mView.updateSearch(searchResult);
    }

    @Override
    public void setupRedirect(String url) {
        Timber.d("setupRedirect: ");
        // Forwards the URL unchanged and leaves the loading indicator as it is.
        mView.setupRedirect(url);
    }

    @Override
    public void onNoSearchResults() {
        Timber.d("onProductNotFound: ");
        mView.hideLoading();
        mView.onNoSearchResults();
    }

}
