// Stand-in for Braze's (com.appboy) AppboyLifecycleCallbackListener: Braze sessions and in-app
// messages need Braze's servers, so this logs the session starts and stops and subscribes the in-app message stand-in.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.appboy.support.AppboyLogger;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppboyLifecycle";
    private final boolean sessionHandlingEnabled;
    private final boolean registerInAppMessageManager;

    public AppboyLifecycleCallbackListener(boolean sessionHandlingEnabled,
            boolean registerInAppMessageManager) {
        this.sessionHandlingEnabled = sessionHandlingEnabled;
        this.registerInAppMessageManager = registerInAppMessageManager;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (sessionHandlingEnabled) {
            AppboyLogger.log(Log.DEBUG, TAG, "session open: " + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (sessionHandlingEnabled) {
            AppboyLogger.log(Log.DEBUG, TAG, "session close: " + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (registerInAppMessageManager) {
            AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(activity);
        }
    }

    /**
     * Left empty here; Braze's listener unregisters its in-app message manager from the activity
     * being paused.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
