/*
 * Declares the view and interaction pair for the offers search screen. The interaction starts a
 * paged, sorted search with a token and receives success, no-result, redirect and logout outcomes.
 * The View mirrors these by rendering results, an empty state, a redirect URL or an error.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;

public interface OffersContract {

    interface View extends BaseContract.View {
        void setupNavigationBottom();

        void setupRedirect(String url);

        void onNoSearchResults();

        void updateSearch(SearchResult searchResult);

        void doTokenLogout();

        void error(RestError restError);
    }

    interface Interaction extends BaseContract.Interaction {

        void doSearch(String query, int page, int sort, String token);

        void onSearchSuccess(int page, SearchResult searchResult);

        void setupRedirect(String url);

        void onNoSearchResults();

        void onNoSearchResponses();

        void doTokenLogout();

    }

}
