// Stand-in for Braze's (com.appboy) Firebase push handling. A message is Braze's when its data holds
// "_ab" = "true". Its data becomes a Bundle (the JSON object under "extra", if any, becomes a nested
// Bundle "extra"); unless it is an uninstall-tracking push, a notification is shown (title "t",
// text "a") that broadcasts <package>.intent.APPBOY_NOTIFICATION_OPENED with that Bundle when tapped;
// then <package>.intent.APPBOY_PUSH_RECEIVED is broadcast with it. Both go to this app only.
package com.appboy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.appboy.push.AppboyNotificationUtils;
import com.appboy.support.AppboyLogger;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * A plain class here, unlike Braze's AppboyFirebaseMessagingService, which extends
 * FirebaseMessagingService and so can itself be declared as the app's messaging service; this one
 * only offers the static handler.
 */
public class AppboyFirebaseMessagingService {

    private static final String TAG = "AppboyFcm";
    private static final String CHANNEL_ID = "com_appboy_default_notification_channel";

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (!"true".equals(data.get("_ab"))) {
            AppboyLogger.log(Log.DEBUG, TAG, "not a Braze push: " + data);
            return false;
        }
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        String extra = data.get("extra");
        if (extra != null) {
            try {
                JSONObject json = new JSONObject(extra);
                Bundle extraBundle = new Bundle();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extraBundle.putString(key, json.optString(key));
                }
                extras.putBundle("extra", extraBundle);
            } catch (JSONException e) {
                AppboyLogger.log(Log.WARN, TAG, "extra is not a JSON object: " + extra);
            }
        }
        String packageName = context.getPackageName();
        if (!AppboyNotificationUtils.isUninstallTrackingPush(extras)) {
            showNotification(context, extras, packageName);
        }
        Intent received = new Intent(packageName + ".intent.APPBOY_PUSH_RECEIVED")
                .setPackage(packageName)
                .putExtras(extras);
        context.sendBroadcast(received);
        return true;
    }

    private static void showNotification(Context context, Bundle extras, String packageName) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = (int) System.currentTimeMillis();
        Intent opened = new Intent(packageName + ".intent.APPBOY_NOTIFICATION_OPENED")
                .setPackage(packageName)
                .putExtras(extras);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(extras.getString("t"))
                .setContentText(extras.getString("a"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened, flags));
        manager.notify(id, builder.build());
    }
}
