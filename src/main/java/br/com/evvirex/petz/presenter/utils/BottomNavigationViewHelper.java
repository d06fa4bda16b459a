/*
 * Reads the first child of a BottomNavigationView as its BottomNavigationMenuView, and any other
 * child type there makes the cast throw ClassCastException.
 */
package br.com.evvirex.petz.presenter.utils;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewHelper {
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
    }
}
