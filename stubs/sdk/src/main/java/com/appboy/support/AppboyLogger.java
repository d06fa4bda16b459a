// Stand-in for Braze's (com.appboy) AppboyLogger: the log level the app sets, applied to what the
// Braze stand-ins write to the log.
package com.appboy.support;

import android.util.Log;

public class AppboyLogger {

    private static volatile int logLevel = Log.INFO;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void log(int priority, String tag, String message) {
        if (priority >= logLevel) {
            Log.println(priority, tag, message);
        }
    }
}
