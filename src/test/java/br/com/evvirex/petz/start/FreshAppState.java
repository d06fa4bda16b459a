package br.com.evvirex.petz.start;

import android.content.Context;
import android.content.ContextWrapper;

import br.com.evvirex.petz.presenter.utils.DialogUtils;

import com.segment.analytics.Analytics;
import com.squareup.picasso.PicassoProvider;

import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric builds a new AppApplication for every test, in one process, while its onCreate
 * starts things a process holds once: Koin and the Segment singleton. Before each application is
 * built, this stops the previous Koin and forgets the previous Segment client, as a new process
 * would. It also stands in for Picasso's content provider, which hands Picasso the application on
 * a device but which Robolectric does not install (the first Picasso built keeps serving later
 * tests, as it would a process). DialogUtils starts afresh too: its dialogs belong to the previous
 * activity, and the task that re-enables its OK dialog 500 ms after one was shown is dropped with
 * the previous test's looper, which left a later test's OK dialogs ignored. Registered in
 * META-INF/services.
 */
public class FreshAppState implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        setStatic(DialogUtils.class, "INSTANCE", null);
        setStatic(PicassoProvider.class, "context", new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        // Koin running means an earlier application of this process got as far as its services;
        // Segment's class is only touched then, as its static setup needs the main looper.
        if (KoinContextHandler.INSTANCE.getOrNull() == null) return;
        ContextFunctionsKt.stopKoin();
        setStatic(Analytics.class, "singleton", null);
        ((List<?>) getStatic(Analytics.class, "INSTANCES")).clear();
    }

    private static Object getStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
