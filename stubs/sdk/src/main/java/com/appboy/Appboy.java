// Stand-in for the Braze SDK's (com.appboy) Appboy singleton: Braze's servers cannot be reached
// here, so the configuration and the push token are logged, and each custom event is kept in
// memory and logged.
package com.appboy;

import android.content.Context;
import android.util.Log;

import com.appboy.configuration.AppboyConfig;
import com.appboy.models.outgoing.AppboyProperties;
import com.appboy.support.AppboyLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Appboy {

    private static final String TAG = "Appboy";
    private static Appboy instance;

    /** One custom event as it was logged. */
    public static final class CustomEvent {
        public final String name;
        public final AppboyProperties properties;

        CustomEvent(String name, AppboyProperties properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private final List<CustomEvent> customEvents = new ArrayList<>();

    private Appboy() {
    }

    public static synchronized boolean configure(Context context, AppboyConfig appboyConfig) {
        AppboyLogger.log(Log.INFO, TAG, "configured for " + context.getPackageName() + ": " + appboyConfig);
        return true;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public void registerAppboyPushMessages(String token) {
        AppboyLogger.log(Log.INFO, TAG, "push token registered: " + token);
    }

    public void logCustomEvent(String name, AppboyProperties properties) {
        synchronized (customEvents) {
            customEvents.add(new CustomEvent(name, properties));
        }
        AppboyLogger.log(Log.INFO, TAG, "custom event " + name + " " + properties);
    }

    /** The custom events logged so far in this process, oldest first. */
    public List<CustomEvent> getLoggedCustomEvents() {
        synchronized (customEvents) {
            return Collections.unmodifiableList(new ArrayList<>(customEvents));
        }
    }
}
