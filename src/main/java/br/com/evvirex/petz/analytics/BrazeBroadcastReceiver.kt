/*
 * Handles Appboy push broadcasts whose action names are built from the app's package name. A
 * received push whose "extra" bundle holds IS_SERVER_EVENT is logged as an "IAM Trigger" custom
 * event with its campaign name. Uninstall-tracking pushes are only logged, opened notifications go
 * to Appboy's routing, and any other intent is logged and ignored.
 */
package br.com.evvirex.petz.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.push.AppboyNotificationUtils

class BrazeBroadcastReceiver : BroadcastReceiver() {
    private val TAG = "AppboyLogger"
    override fun onReceive(context: Context, intent: Intent) {
        val packageName = context.packageName
        val pushReceivedAction = "$packageName.intent.APPBOY_PUSH_RECEIVED"
        val notificationOpenedAction = "$packageName.intent.APPBOY_NOTIFICATION_OPENED"
        val action = intent.action
        Log.d(TAG, String.format("Received intent with action %s", action))
        if (pushReceivedAction == action) {
            Log.d(TAG, "Received push notification.")
            // The non-null assertion requires every received-push intent to carry extras.
            val extras = intent.extras!!
            val extraMap = extras.getBundle("extra")

            if (extraMap != null && extraMap.containsKey("IS_SERVER_EVENT")) {
                val properties = AppboyProperties()
                properties.addProperty("campaign_name",extraMap.getString("CAMPAIGN_NAME"))

                Appboy.getInstance(context).logCustomEvent("IAM Trigger",properties)
            }
        } else if (AppboyNotificationUtils.isUninstallTrackingPush(intent.extras)) {
            Log.d(TAG, "Got uninstall tracking push")
        } else if (notificationOpenedAction == action) {
            AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        } else {
            Log.d(
                TAG,
                String.format("Ignoring intent with unsupported action %s", action)
            )
        }
    }
}
