package br.com.evvirex.petz.start;

import com.segment.analytics.Analytics;

import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric builds a new AppApplication for every test, in one process, while its onCreate
 * starts things a process holds once: Koin and the Segment singleton. Before each application is
 * built, this stops the previous Koin and forgets the previous Segment client, as a new process
 * would. Registered in META-INF/services.
 */
public class FreshAppState implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // Koin running means an earlier application of this process got as far as its services;
        // Segment's class is only touched then, as its static setup needs the main looper.
        if (KoinContextHandler.INSTANCE.getOrNull() == null) return;
        ContextFunctionsKt.stopKoin();
        try {
            Field singleton = Analytics.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field instances = Analytics.class.getDeclaredField("INSTANCES");
            instances.setAccessible(true);
            ((List<?>) instances.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
