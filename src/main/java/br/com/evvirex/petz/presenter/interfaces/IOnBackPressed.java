package br.com.evvirex.petz.presenter.interfaces;

/**
 * Implemented by components that may consume a back press before the activity does.
 */
public interface IOnBackPressed {

    /**
     * If you return true the back press will not be taken into account,
     * otherwise the activity will act naturally
     *
     * @return true if your processing has priority if not false
     */
    boolean onBackPressed();
}
