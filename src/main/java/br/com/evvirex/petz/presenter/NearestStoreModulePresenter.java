/*
 * Sends a coordinate pair to the repository and shows the first store of the returned list. Errors
 * are logged and only hide loading.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.rest.RestParams;
import br.com.evvirex.petz.model.store.NearestStore;

import java.util.List;

import timber.log.Timber;

public class NearestStoreModulePresenter extends BaseModulePresenter<NearestStoreModuleContract.View, MyRepository> implements NearestStoreModuleContract.Interaction {

    public NearestStoreModulePresenter(NearestStoreModuleContract.View view, MyRepository model) {
        super(view, model);
    }

    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        mView.hideLoading();
    }

    /**
     * Coordinates are sent as strings under "latitude" and "longitude", e.g. -23.5 becomes
     * "-23.5". An empty progress message is shown until onGetStore or error hides it.
     */
    public void getStores(double latitude, double longitude) {
        Timber.d("requestStoresUpdate: ");

        mView.showProgress("");
        RestParams restParams = new RestParams();
        restParams.put("latitude", String.valueOf(latitude));
        restParams.put("longitude", String.valueOf(longitude));
        mRepository.getStore(restParams.getParams(), this);
    }

    /**
     * Expects at least one store and shows only the first entry.
     */
    @Override public void onGetStore(List<NearestStore> result) {
        mView.hideLoading();
        mView.updateStore(result.get(0));
    }

}
