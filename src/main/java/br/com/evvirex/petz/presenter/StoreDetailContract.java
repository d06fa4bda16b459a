/*
 * Contract for the store detail screen; its View adds only error reporting, and Interaction adds
 * nothing.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;

public interface StoreDetailContract extends BaseContract.View {

    interface View extends BaseContract.View {
        void error(RestError error);
    }


    interface Interaction extends BaseContract.Interaction {
        
    }
}
