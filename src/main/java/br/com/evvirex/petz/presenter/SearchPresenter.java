/*
 * Runs product searches for the search screen, either by free-text query or by token, and turns
 * repository callbacks into view updates. Each request switches the shimmer and loading indicators
 * on, and each callback switches them off again before passing results on. Page 1 replaces the
 * list while later pages append, and prepareFragment reruns the search from page 1 when the view
 * reports it as reloadable.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;

import timber.log.Timber;

public class SearchPresenter extends BasePresenter<SearchContract.View, MyRepository> implements SearchContract.Interaction {
    private static final String TAG = "SearchPresenter";

    public SearchPresenter(SearchContract.View mView, MyRepository myRepository) {
        super(mView, myRepository);
    }

    @Override
    public void doSearch(String query, int page, String tokenFilter, boolean searchCollection) {
        Timber.d("doSearch: ");
        mView.showShimmerLayout(true);
        mView.setupLoading(true);
        // The sort order is read from the view at call time, so it is not a parameter of doSearch.
        mRepository.doSearch(this, query, page, mView.getSort(), tokenFilter, searchCollection);
    }

    @Override
    public void onSearchSuccess(int page, SearchResult result) {
        Timber.d("onSearchSuccess: ");
        // Page 1 replaces the list and passes the total count; any other page is appended after
        // the products already shown.
        if (page == 1) {
            mView.updateProducts(result.getProducts(), result.getTotalProducts(), page);
        } else {
            mView.addProducts(result.getProducts());
        }
        mView.setupResultPages(result.getCurrentPage(), result.getTotalPages());
        mView.showShimmerLayout(false);
        mView.showLoadingNextPageView(false);
        mView.setupLoading(false);
        mView.setFilters(result.getFilters());
        // Called after every successful page, not only the first.
        mView.showExclusiveOffersLoginDialog();
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    @Override
    public void setupRedirect(String redirect) {
        Timber.d("setupRedirect: ");
        mView.setupRedirect(redirect);
    }

    @Override
    public void onProductNotFound(String query, int currentPage, String tokenFilter) {
        Timber.d("onProductNotFound: ");
        mView.showShimmerLayout(false);
        mView.setupLoading(false);
        mView.onProductNotFound(query, tokenFilter);
    }

    @Override
    public void onGetProductByTokenSuccess(Product product) {
        Timber.d("onGetProductByTokenSuccess: ");
        mView.showShimmerLayout(false);
        mView.setupLoading(false);
        mView.onGetProductByToken(product);
    }

    @Override
    public void onProductNotFound(String query, String token, int currentPage, String tokenFilter) {
        Timber.d("onProductNotFound: %s", tokenFilter);
        mView.showShimmerLayout(false);
        mView.setupLoading(false);
        mView.onProductNotFound(query, token);
    }

    @Override
    public void openProductFragment(String productToken) {
        Timber.d("openProductFragment: ");
        mView.hideLoading();
        mView.popupSearchFragment();
        mView.openProductFragment(productToken);
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        mView.showShimmerLayout(false);
        mView.setupLoading(false);
        mView.error(error);
    }

    /**
     * The slash is stripped before the /f check, so a token like racao/f/ becomes racao/f and then
     * racao; in the other order the /f would stay. A null token is passed on unchanged.
     */
    public void doTokenSearch(String token, int currentPage) {
        mView.showShimmerLayout(true);
        mView.setupLoading(true);

        //strip a trailing slash
        if(token!=null){
            if(token.endsWith("/")){
                token = token.substring(0, token.length()-1);
            }
        }

        //strip a trailing "/f"
        if(token!=null){
            if(token.endsWith("/f")){
                token = token.substring(0, token.length()-2);
            }
        }

        // The filter already travels inside the token, because setupSearch appends it, so an empty
        // filter is sent separately.
        final String tokenFilter = "";
        mRepository.doTokenSearch(this, token, currentPage, mView.getSort(), tokenFilter);
    }

    public void prepareFragment(boolean visible) {
        if (visible) {
            //exclusive offers ("promocoes") use a different toolbar setup
            if (mView.getToken().contains("promocoes")) {
                mView.setupToolbar(true, null, false, false, true);
            } else {
                mView.setupToolbar(true, null, true, true, true);
            }
            mView.setupNavigationBottom(true);
            mView.setupFilteredIcon();

            // A reload clears the shown products and searches again from page 1; hiding the
            // fragment resets the flag.
            if (mView.getReloadable()) {
                mView.isClearProducts();
                setupSearch(mView.getQuery(), mView.getToken(), mView.getTokenFilter(), mView.getSearchCollection());
            }
        } else {
            mView.setupReloadable(false);
        }
    }

    private void setupSearch(String query, String token, String tokenFilter, boolean searchCollection) {
        // A non-empty query wins; otherwise token and filter are joined into one token, e.g. token
        // racao/ with an empty filter reaches doTokenSearch as racao/ and is trimmed to racao.
        if (query != null && !query.isEmpty()) {
            doSearch(query, 1, tokenFilter, searchCollection);
        } else {
            doTokenSearch(token + tokenFilter, 1);
        }
    }

    public void getProductByToken(String productToken) {
        mView.showShimmerLayout(true);
        mView.setupLoading(true);
        mRepository.getProductByToken(this, productToken);
    }
}
