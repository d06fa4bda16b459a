/*
 * Pairs the search screen with its presenter. View exposes the inputs the presenter reads (query,
 * token, token filter, sort, collection flag, reload flag) and the list, paging, loading and
 * navigation updates it receives. Interaction holds the search entry point and the repository
 * callbacks.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;

import java.util.List;

public interface SearchContract {

    interface View extends BaseContract.View {
        void setupLoading(boolean show);

        /**
         * Returns nothing; SearchPresenter calls it to empty the list before rerunning a search on
         * reload.
         */
        void isClearProducts();

        String getQuery();

        boolean getSearchCollection();

        String getToken();

        String getTokenFilter();

        boolean getReloadable();

        void setupReloadable(boolean visible);

        /**
         * Used for page 1 together with the total count, whereas addProducts appends later pages.
         */
        void updateProducts(List<Product> products, int total, int page);

        void addProducts(List<Product> products);

        void setupResultPages(int currentPage, int pages);

        void showShimmerLayout(boolean show);

        void showLoadingNextPageView(boolean show);

        void doTokenLogout();

        void setupNavigationBottom();

        void onResume();

        void error(RestError error);

        void openProductFragment(String productToken);

        void popupSearchFragment();

        void setupRedirect(String redirect);

        void onProductNotFound(String query, String token);

        void onGetProductByToken(Product product);

        void getSearchParametersFromIntent();

        int getSort();

        void setFilters(List<FilterBase> filters);

        void showShoppingCartProductQtyIcon();

        void setupFilteredIcon();

        void showExclusiveOffersLoginDialog();
    }

    interface Interaction extends BaseContract.Interaction {
        void doSearch(String query, int page, String tokenFilter, boolean searchCollection);

        void onSearchSuccess(int page, SearchResult result);

        void doTokenLogout();

        void setupRedirect(String redirect);

        /**
         * Two onProductNotFound overloads exist, and SearchPresenter forwards both to the view's
         * onProductNotFound(query, token).
         */
        void onProductNotFound(String query, int currentPage, String tokenFilter);

        void onGetProductByTokenSuccess(Product product);

        void onProductNotFound(String query, String token, int currentPage, String tokenFilter);

        void openProductFragment(String productToken);
    }
}
