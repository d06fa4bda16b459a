package br.com.evvirex.petz.start;

import android.Manifest;
import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Android grants the normal permissions a manifest asks for when the app is installed; Robolectric
 * grants none. AppApplication.onCreate needs INTERNET (Segment checks it), before any test could
 * grant it, so these two are granted here for every test (robolectric.properties names this
 * shadow). Runtime permissions such as the camera stay as the tests set them.
 */
@Implements(className = "android.app.ContextImpl")
public class InstallTimePermissions extends ShadowContextImpl {

    private static final List<String> GRANTED_AT_INSTALL =
            Arrays.asList(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);

    @Implementation
    @Override
    protected int checkCallingOrSelfPermission(String permission) {
        return GRANTED_AT_INSTALL.contains(permission)
                ? PackageManager.PERMISSION_GRANTED : super.checkCallingOrSelfPermission(permission);
    }
}
