/*
 * Declares the filter screen's contract. View lists what a presenter may ask of the UI, including
 * reading search parameters and the token filter, and Interaction lists the result callbacks for
 * filters and logout.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.filter.FilterBase;

import java.util.List;

public interface FilterContract extends BaseContract.View {
    interface View extends BaseContract.View {
        void getSearchParametersFromIntent();

        void setupNavigationBottom();

        void refreshFilters();

        void refreshSelectedFilters();

        void onGetFilters(List<FilterBase> body);

        String getTokenFilter();

        void doTokenLogout();
    }

    interface Interaction extends BaseContract.Interaction {
        void onGetFilters(List<FilterBase> body);

        void doTokenLogout();
    }
}
