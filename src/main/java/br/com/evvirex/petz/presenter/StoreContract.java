/*
 * Contract for the store list screen: the View shows, clears and filters nearest stores and
 * reports errors or an invalid token, while Interaction receives the store list and applies or
 * clears a city, state and neighborhood filter.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.store.NearestStore;

import java.util.List;

public interface StoreContract {

    interface View extends BaseContract.View {
        void setupNavigationBottom();
        void showStores(List<NearestStore> nearestStoresList);
        void error(RestError error);
        void showStoreFilterMenu();
        void clearStores();
        void hideFilterMenu();

        void showInvalidToken();

        void onStoresSuccess(List<NearestStore> nearestStoresList);
    }


    interface Interaction extends BaseContract.Interaction {
        void onGetStore(List<NearestStore> nearestStoresList);

        void filter(String city, String state, String neighborhood);

        void clearFilter();
    }
}
