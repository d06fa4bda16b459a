/*
 * Reads the flags through the manager's static getters in a fresh Robolectric application where
 * nothing was fetched. Each answer is therefore the packaged default: three display flags on,
 * event sending and maintenance off, and no banner text.
 */
package br.com.evvirex.petz.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's remote flags, read from its own defaults (res/xml/remote_config_defaults) while
 * nothing was fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDefaultsTest {

    @Test
    public void theFlagsStartFromTheAppsDefaults() {
        // Each getter is static and is read with no fetch or activation beforehand.
        assertTrue(FirebaseRemoteConfigManager.isShowSubscriptionDiscountPurchasedProducts());
        assertTrue(FirebaseRemoteConfigManager.isShowSubscriptionDiscountWhoSawProducts());
        assertTrue(FirebaseRemoteConfigManager.isShowSchedulesItemMenu());
        assertFalse(FirebaseRemoteConfigManager.isEnableFirebaseEvents());
        assertFalse(FirebaseRemoteConfigManager.isUnderMaintenance());
        assertEquals("", FirebaseRemoteConfigManager.btBanner());
    }
}
