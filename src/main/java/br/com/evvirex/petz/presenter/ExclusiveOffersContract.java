/*
 * Defines the two sides of the exclusive-offers screen. View lists what the screen draws: four
 * offer sections, shimmer placeholders, menu icons, search results, offer activation feedback,
 * product lookups and redirects. Interaction lists the calls and callbacks the presenter side
 * handles. Some names appear on both sides with different arguments: onGetExclusiveOffers takes a
 * Showcase list on Interaction but an int group type on View.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.offer.pojo.ExclusiveOffer;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;
import br.com.evvirex.petz.model.showcase.Showcase;

import java.util.List;

public interface ExclusiveOffersContract {
    interface View extends BaseContract.View {

        void error(RestError error);

        /**
         * Each showVitrine method gets a flag for whether its section exists, the offers to show
         * and a list name, one method per section.
         */
        void showVitrine1(boolean isVitrineExists, List<ExclusiveOffer> exclusiveOfferList, String productListName);
        void showVitrine2(boolean isVitrineExists, List<ExclusiveOffer> exclusiveOfferList, String productListName);
        void showVitrine3(boolean isVitrineExists, List<ExclusiveOffer> exclusiveOfferList, String productListName);
        void showVitrine4(boolean isVitrineExists, List<ExclusiveOffer> exclusiveOfferList, String productListName);

        void showShimmerAdapter(boolean show);

        void hideExclusiveOffersMenuIcons();
        void showExclusiveOffersMenuIcons();
        void updateSearch(SearchResult searchResult);

        /**
         * The activation methods come as a pair, progress and hide-loading, followed by a popup
         * and the list of activated offers.
         */
        void hideLoadingActivate();
        void showProgressActivate();
        void showOfferActivatedPopup();
        void populateActivatedOffers(List<ExclusiveOffer> activatedOfferList);
        void getExclusiveOffers();

        void doTokenLogout();
        void showGenericOffersFragment();
        void onGetExclusiveOffers(int agendaGroupType);
        void onGetProductBySkuSuccess(Product product);
        void onNoSearchResults();
        void showBottomDisclaimer();
        void setupRedirect(String urlRedirect);
    }


    interface Interaction extends BaseContract.Interaction {
        /**
         * A search takes the query, a mode, a page size and the current filter. onSearchSuccess
         * receives that mode back with the result.
         */
        void doSearch(String query, int mode, int pageSize, String currentFilter);
        void doTokenLogout();
        void onSearchSuccess(int mode, SearchResult searchResult);
        void showOfferActivatedPopup();
        void onGetProductBySkuSuccess(Product product);
        /**
         * Interaction has onNoSearchResponses while View has onNoSearchResults; the two are
         * separate methods.
         */
        void onNoSearchResponses();
        void onGetExclusiveOffers(List<Showcase> exclusiveOfferList);
        void setupRedirect(String urlRedirect);
    }
}
