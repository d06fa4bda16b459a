// Stand-in for Braze's (com.appboy) AppboyInAppMessageManager: no in-app message can come from
// Braze here; this only keeps the subscription the app asks for.
package com.appboy.ui.inappmessage;

import android.content.Context;
import android.util.Log;

import com.appboy.support.AppboyLogger;

public class AppboyInAppMessageManager {

    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    private boolean subscribed;

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
        if (!subscribed) {
            subscribed = true;
            AppboyLogger.log(Log.DEBUG, "AppboyInAppMessage", "subscribed to in-app message events");
        }
    }
}
