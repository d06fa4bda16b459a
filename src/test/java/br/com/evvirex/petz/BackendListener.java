package br.com.evvirex.petz;

import br.com.evvirex.petz.backend.Backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend replacement (stubs/backend) on 127.0.0.1 at a free port once per test JVM,
 * before any test class loads the app, and points the app's host settings (BuildConfig) at it.
 * Surefire registers it for every test run.
 */
public class BackendListener extends RunListener {
    private static Backend backend;

    @Override
    public void testRunStarted(Description description) {
        start();
    }

    /**
     * Starts the backend once and returns its base URL. Robolectric's sandbox loads its own copy of
     * this class, which finds the running backend through the system properties.
     */
    public static synchronized String start() {
        String running = System.getProperty("petz.backend.url");
        if (backend == null && running != null) return running;
        if (backend == null) {
            backend = Backend.start(0);
            String url = backend.url();
            System.setProperty("petz.backend.url", url);
            System.setProperty("petz.api.url", url + "mcows/rest/");
            System.setProperty("petz.csm.url", url + "csm/");
            System.setProperty("petz.content.url", url + "content/");
            System.setProperty("petz.photos.url", url + "content/");
            System.setProperty("petz.petphotos.url", url + "content/");
            System.setProperty("petz.search.url", url + "search/");
        }
        return backend.url();
    }
}
