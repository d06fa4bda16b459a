// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf): traces are
// timed and written to the log instead of being uploaded.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        return trace;
    }
}
