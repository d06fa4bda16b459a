// Stand-in for Braze's (com.appboy) AppboyNotificationUtils: tells uninstall-tracking pushes apart
// and, when a push notification is opened, starts what it points to: the activity that handles its
// deep link ("uri"), or else the app's launch activity, with the push's extras.
package com.appboy.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.appboy.support.AppboyLogger;

public class AppboyNotificationUtils {

    private static final String TAG = "AppboyNotificationUtils";
    /** Data key of a push's deep link. */
    public static final String KEY_URI = "uri";
    /** Data key that marks a silent push sent only to detect uninstalls. */
    public static final String KEY_UNINSTALL_TRACKING = "appboy_uninstall_tracking";

    public static boolean isUninstallTrackingPush(Bundle extras) {
        return extras != null && extras.containsKey(KEY_UNINSTALL_TRACKING);
    }

    public static void routeUserWithNotificationOpenedIntent(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String uri = extras == null ? null : extras.getString(KEY_URI);
        Intent target = null;
        if (uri != null && !uri.trim().isEmpty()) {
            target = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.trim()));
            if (target.resolveActivity(context.getPackageManager()) == null) {
                AppboyLogger.log(Log.WARN, TAG, "no activity handles " + uri + ", opening the app");
                target = null;
            }
        }
        if (target == null) {
            target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (target == null) {
            AppboyLogger.log(Log.WARN, TAG, "nothing to open for the notification");
            return;
        }
        if (extras != null) {
            target.putExtras(extras);
        }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AppboyLogger.log(Log.DEBUG, TAG, "opening " + target);
        context.startActivity(target);
    }
}
