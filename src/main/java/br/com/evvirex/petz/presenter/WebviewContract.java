/*
 * Contract for the web view screen: an empty Interaction and a View that adds only error
 * reporting.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;

public interface WebviewContract extends BaseContract.View {

    interface Interaction extends BaseContract.Interaction {
    }

    interface View extends BaseContract.View {

        void error(RestError restError);
    }
}
