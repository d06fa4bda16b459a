// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): crash reports
// cannot be sent from here, so this only logs the collection switch the app sets.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i("FirebaseCrashlytics", "crash collection " + (enabled ? "enabled" : "disabled"));
    }
}
