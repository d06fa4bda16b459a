package br.com.evvirex.petz.commons.di;

import br.com.evvirex.petz.presenter.utils.NavigationUtils;

/**
 * Holds the NavigationUtils of the main screen, which MainActivity sets once its bottom bar
 * exists.
 */
public class NavigationDi {
    private NavigationUtils navigationUtils;

    public NavigationUtils getNavigationUtils() {
        return navigationUtils;
    }

    public void setNavigationUtils(NavigationUtils navigationUtils) {
        this.navigationUtils = navigationUtils;
    }
}
