// Stand-in for Firebase Analytics KTX's ParametersBuilder: collects event parameters in a Bundle.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {

    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public void param(String key, String value) {
        bundle.putString(key, value);
    }

    /** Whole numbers are kept as long, as Firebase Analytics reports them. */
    public void param(String key, int value) {
        bundle.putLong(key, value);
    }

    public void param(String key, long value) {
        bundle.putLong(key, value);
    }

    public void param(String key, double value) {
        bundle.putDouble(key, value);
    }

    public void param(String key, Bundle[] value) {
        bundle.putParcelableArray(key, value);
    }
}
