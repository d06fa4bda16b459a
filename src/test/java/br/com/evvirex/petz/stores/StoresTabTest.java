/*
 * Runs the stores tab inside MainActivity with PlayServicesLocation as a shadow; each test places
 * the device with at(latitude, longitude) before setup. The first test grants fine location up
 * front, then checks the nearest-first list, the CEP filter and a store's detail and dial. The
 * second starts without it and goes through the permission request. The helpers read state through
 * the fragment manager: top is the fragment in app_container, filter is the filter dialog among
 * that fragment's children, and name reads a row's store name.
 */
package br.com.evvirex.petz.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.commons.PlayServicesLocation;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The stores tab of MainActivity's bottom bar: the stores near the device, nearest first; its
 * toolbar filter by CEP (an incomplete CEP is refused); a store's details and its phone; without
 * the location permission it asks for it and lists the stores once it is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesLocation.class)
public class StoresTabTest {

    @Test
    public void listsTheNearStoresFiltersThemByCepAndOpensAStoresDetails() {
        Session.logIn();
        // Granting fine location before setup lets the tab list stores at once; the permission
        // panel must stay gone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PlayServicesLocation.at(-23.5613, -46.6565);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        Session.waitUntil(() -> top(a) != null);

        a.findViewById(R.id.navigation_stores).performClick();
        Session.waitUntil(() -> top(a) instanceof StoresFragment);
        RecyclerView stores = top(a).requireView().findViewById(R.id.stores);
        // Both conditions are needed: name reads an on-screen child view, so at least one row must
        // be laid out, not only counted by the adapter.
        Session.waitUntil(() -> stores.getAdapter().getItemCount() == 3 && stores.getChildCount() > 0);
        assertEquals("Petz Paulista", name(stores, 0));
        assertEquals(View.GONE, top(a).requireView().findViewById(R.id.locationPermission).getVisibility());

        // A four-digit CEP must be refused with the cep_invalido toast, leaving all 3 stores. The
        // full eight-digit CEP must narrow the list to one store.
        filterByCep(a, "0542");
        assertEquals(a.getString(R.string.cep_invalido), ShadowToast.getTextOfLatestToast());
        assertEquals(3, stores.getAdapter().getItemCount());
        filterByCep(a, "05422000");
        Session.waitUntil(() -> stores.getAdapter().getItemCount() == 1);
        assertEquals("Petz Pinheiros", name(stores, 0));

        // Tapping the row's wrapper must open the detail screen for that store, with its address
        // ending in its CEP.
        stores.getChildAt(0).findViewById(R.id.wrapper).performClick();
        Session.waitUntil(() -> "TAB_STORE_DETAIL".equals(top(a).getTag()));
        View detail = top(a).requireView();
        assertEquals("Petz Pinheiros", ((TextView) detail.findViewById(R.id.store_name)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.store_address)).getText().toString().endsWith("CEP 05422000"));
        // the store is 2,922 m from the device
        assertEquals("2.9 km", ((TextView) detail.findViewById(R.id.exchange_distance)).getText().toString());
        // The call button must start an ACTION_DIAL intent with the store's number as a tel: URI.
        detail.findViewById(R.id.store_call).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1130002000", dial.getDataString());
    }

    @Test
    public void withoutTheLocationPermissionAsksForItAndListsTheStoresOnceGranted() {
        Session.logIn();
        // Copacabana coordinates, and the permission is not granted. The tab must show its
        // permission panel over an empty list.
        PlayServicesLocation.at(-22.9711, -43.1822);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        Session.waitUntil(() -> top(a) != null);
        a.findViewById(R.id.navigation_stores).performClick();
        // getView is waited on as well, since requireView throws before the fragment has a view.
        Session.waitUntil(() -> top(a) instanceof StoresFragment && top(a).getView() != null);
        View tab = top(a).requireView();
        Session.waitUntil(() -> tab.findViewById(R.id.locationPermission).isShown());
        assertEquals(0, ((RecyclerView) tab.findViewById(R.id.stores)).getAdapter().getItemCount());

        tab.findViewById(R.id.requestLocationPermission).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granting on the shadow alone does not reach the activity, so the result is passed in by
        // hand. After that, the list must load, with Copacabana nearest.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        RecyclerView stores = tab.findViewById(R.id.stores);
        Session.waitUntil(() -> stores.getAdapter().getItemCount() == 3 && stores.getChildCount() > 0);
        assertEquals("Petz Copacabana", name(stores, 0));
        assertEquals(View.GONE, tab.findViewById(R.id.locationPermission).getVisibility());
    }

    private static void filterByCep(MainActivity a, String cep) {
        // The filter opens through the toolbar's menu item. The helper waits for the dialog's
        // view, types the CEP, submits, and returns only once the dialog is gone. On the refused
        // CEP, that is how the toast is already shown when the caller checks it.
        a.mToolbar.getMenu().performIdentifierAction(R.id.menu_store_filter, 0);
        Session.waitUntil(() -> filter(a) != null && filter(a).getView() != null);
        View dialog = filter(a).requireView();
        ((TextView) dialog.findViewById(R.id.et_zip)).setText(cep);
        dialog.findViewById(R.id.btn_filter).performClick();
        Session.waitUntil(() -> filter(a) == null);
    }

    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.app_container);
    }

    private static StoresFilterDialogFragment filter(MainActivity a) {
        // The filter dialog lives in the tab fragment's child fragment manager and is found by
        // type. It is null when not shown; top(a) must not be null.
        for (Fragment f : top(a).getChildFragmentManager().getFragments()) {
            if (f instanceof StoresFilterDialogFragment) return (StoresFilterDialogFragment) f;
        }
        return null;
    }

    private static String name(RecyclerView list, int row) {
        // row is an on-screen child index, not an adapter position, so only rows that are laid out
        // can be read.
        return ((TextView) list.getChildAt(row).findViewById(R.id.store_name)).getText().toString();
    }
}
