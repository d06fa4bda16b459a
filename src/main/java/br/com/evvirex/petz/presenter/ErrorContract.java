/*
 * Declares the error screen's view and interaction contracts; the view adds only a no-argument
 * setupNavigationBottom.
 */
package br.com.evvirex.petz.presenter;

public interface ErrorContract extends BaseContract.View {
    interface View extends BaseContract.View {
        void setupNavigationBottom();
    }
    interface Interaction extends BaseContract.Interaction {
    }
}
