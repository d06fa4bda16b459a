/*
 * Checks the home screen's nearest-store widget with and without the location permission. The
 * location shadow registered in @Config fixes the device at one coordinate, so the expected store
 * name follows from that point and the backend's stores. When coarse location is granted before
 * launch, the widget shows the store, and a tap pushes the store-detail fragment. Without the
 * permission, the widget shows its prompt, and the prompt's click requests fine location. After
 * the grant, a pause and resume makes the screen load the store.
 */
package br.com.evvirex.petz.neareststore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.commons.PlayServicesLocation;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home's nearest store: the store nearest to the device's location, whose tap opens its
 * details; without the location permission the widget asks for it and shows no store until it
 * is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesLocation.class)
public class NearestStoreTest {

    @Test
    public void showsTheStoreNearestToTheDeviceAndOpensItsDetails() {
        Session.logIn();
        // Granted before the activity starts so the widget's first check finds it. Coarse location
        // alone is enough for the store to show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Fixes the location the device reports; the store name asserted below depends on this
        // coordinate.
        PlayServicesLocation.at(-22.9711, -43.1822);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);

        // The store arrives asynchronously, so the test polls. The null check covers the moment
        // before the widget's layout exists.
        Session.waitUntil(() -> a.findViewById(R.id.storeDetails) != null && a.findViewById(R.id.storeDetails).isShown());
        assertEquals("Petz Copacabana", text(a, R.id.storeName));
        assertEquals(View.GONE, a.findViewById(R.id.requestLocationPermission).getVisibility());

        a.findViewById(R.id.storeDetails).performClick();
        // The detail screen is recognised by the tag of the fragment on top of app_container.
        Session.waitUntil(() -> top(a) != null && "TAB_STORE_DETAIL".equals(top(a).getTag()));
        assertEquals("Petz Copacabana", ((TextView) top(a).requireView().findViewById(R.id.store_name)).getText().toString());
    }

    @Test
    public void withoutTheLocationPermissionAsksForItAndShowsTheStoreOnceGranted() {
        Session.logIn();
        PlayServicesLocation.at(-22.9711, -43.1822);
        // Kept as a controller, unlike setupActivity in the other test, so that the activity can
        // be paused and resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();

        Session.waitUntil(() -> a.findViewById(R.id.requestLocationPermission) != null
                && a.findViewById(R.id.requestLocationPermission).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.storeDetails).getVisibility());

        a.findViewById(R.id.requestLocationPermission).performClick();
        // The prompt asks for fine location, even though coarse location was enough in the first
        // test.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granting through the shadow sends no callback to the activity. The pause and resume is
        // what makes the screen check the permission again and load the store.
        main.pause().resume();
        Session.waitUntil(() -> a.findViewById(R.id.storeDetails).isShown());
        assertEquals("Petz Copacabana", text(a, R.id.storeName));
        assertEquals(View.GONE, a.findViewById(R.id.requestLocationPermission).getVisibility());
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns whatever fragment currently fills app_container, or null before one is added.
     */
    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.app_container);
    }
}
