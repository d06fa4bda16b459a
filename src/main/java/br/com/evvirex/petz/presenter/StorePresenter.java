/*
 * Holds the store list delivered by the repository, shows it, and filters it by state, city and
 * postal-code values on request. onGetStore must run before filter or clearFilter, since both read
 * the list it stores; it also builds a state-to-cities map that getMap exposes. The last filter
 * values are kept so callers can read them back through getState, getCity and getCep. clearFilter
 * resets them to empty strings and shows the full list again. prepareFragment shows or hides the
 * filter menu depending on whether the screen is visible.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.store.NearestStore;
import br.com.evvirex.petz.presenter.utils.ArrayUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class StorePresenter extends BasePresenter<StoreContract.View, MyRepository>
        implements StoreContract.Interaction {

    private static final String TAG = "StoresPresenter";
    /**
     * Full, unfiltered list from the last onGetStore; null until that callback has run.
     */
    private List<NearestStore> mCurrentNearestStores;
    /**
     * State to set of city names, rebuilt on each onGetStore.
     */
    private HashMap<String, Set<String>> mMap;

    /**
     * An empty string means no value was given for that field; clearFilter restores all three to
     * empty.
     */
    private String mState = "";
    private String mCity = "";
    private String mCep = "";

    public StorePresenter(StoreContract.View view, MyRepository repository) {
        super(view, repository);
    }

    @Override
    public void error(RestError restError) {
        Timber.e("error: ");
        mView.hideLoading();
        mView.error(restError);

    }

    @Override
    public void onGetStore(List<NearestStore> nearestStores) {
        Timber.d("onGetStore: ");
        // Keeps the full list, so each filter runs against it and not against an earlier filtered
        // result; two filters in a row do not narrow each other.
        mCurrentNearestStores = nearestStores;
        mMap = createFilterMap(nearestStores);
        mView.showStores(nearestStores);
        mView.hideLoading();

    }

    @Override
    public void filter(String state, String city, String cep) {
        Timber.d( "filterFields: ");
        mState = state;
        mCity = city;
        mCep = cep;
        List<NearestStore> filteredList = ArrayUtils.filterStores(mCurrentNearestStores,state,city,cep);
        // A null or empty result clears the view instead of showing an empty list.
        if(filteredList != null && filteredList.size() > 0)
            mView.showStores(filteredList);
        else {
            Timber.e("filterFields: nenhum resultado encontrado");
            mView.clearStores();
        }
    }

    @Override
    public void clearFilter() {
        mState = "";
        mCity = "";
        mCep = "";
        mView.showStores(mCurrentNearestStores);
    }


    public String getState() {
        return mState;
    }

    public String getCity() {
        return mCity;
    }

    public String getCep() {
        return mCep;
    }

    // Groups the cities of the stores by state
    private HashMap<String, Set<String>> createFilterMap(List<NearestStore> nearestStores) {
        HashMap<String, Set<String>> map = new HashMap<>();

        for (NearestStore nearestStore : nearestStores) {
            // Creates one set per state the first time it appears; the HashSet drops repeats, so
            // two stores in the same city of one state give that state a single city entry.
            Set<String> currentCities = map.get(nearestStore.addrState);
            if(currentCities == null){
                currentCities = new HashSet<>();
                map.put(nearestStore.addrState, currentCities);
            }
            currentCities.add(nearestStore.addrCity);
        }
        return map;
    }

    public HashMap<String, Set<String>> getMap() {
        return mMap;
    }

    public void prepareFragment(boolean visible) {
        // When visible, sets the toolbar title, turns bottom navigation on and shows the filter
        // menu; when hidden, it only hides the filter menu.
        if (visible) {
            mView.setupToolbar(true, "Lojas", false, false, false);
            mView.setupNavigationBottom(true);
            mView.showStoreFilterMenu();
        }else {
            mView.hideFilterMenu();
        }
    }
}
