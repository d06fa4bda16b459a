/*
 * Declares the image-zoom contract. Its View adds an error hook, and its Interaction adds nothing
 * to BaseContract.Interaction.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.rest.RestError;

public interface ImageZoomContract extends BaseContract.View {
    interface View extends BaseContract.View {
        void error(RestError error);
    }

    interface Interaction extends BaseContract.Interaction {

    }
}
