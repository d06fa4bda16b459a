/*
 * Declares the view and callback for a module that shows a single store taken from the list the
 * repository returns.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.store.NearestStore;

import java.util.List;

public interface NearestStoreModuleContract extends BaseModuleContract.View {

    interface View extends BaseModuleContract.View {
        void updateStore(NearestStore store);
    }

    interface Interaction extends BaseModuleContract.Interaction {
        void onGetStore(List<NearestStore> result);
    }

}
