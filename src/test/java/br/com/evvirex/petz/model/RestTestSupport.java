/*
 * Replies hands out dynamic proxies for interactor interfaces. Each call on any of them is
 * appended, with its arguments, to shared lists under the Replies lock. await waits through
 * Session.waitUntil until there is a call beyond those already consumed, consumes exactly one, and
 * fails the test if its name differs. Callbacks must therefore be awaited in the order they
 * arrive. credentials builds the login form map for doLogin.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.fail;

import android.os.Looper;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.rest.RestError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Test helper: records the callbacks a repository makes on an interactor. The backend
 * replacement is started by BackendListener.
 */
final class RestTestSupport {

    static final String LOGIN = "maria.silva@example.com";
    static final String PASSWORD = "petz1234";

    private RestTestSupport() {
    }

    static HashMap<String, String> credentials(String login, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("password", password);
        params.put("json_data", "");
        return params;
    }

    /** Records every call made on the interactor proxies it hands out. */
    static final class Replies implements InvocationHandler {
        private final List<String> names = new ArrayList<>();
        private final List<Object[]> args = new ArrayList<>();
        /**
         * Index of the next call not yet consumed; names and args grow together, so one index
         * addresses both.
         */
        private int seen;

        @SuppressWarnings("unchecked")
        <T> T as(Class<T> type) {
            // One Replies may back several interfaces at once, and calls on every proxy go to the
            // same lists.
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
        }

        @Override
        public synchronized Object invoke(Object proxy, Method method, Object[] a) {
            // Object's methods are answered here and not recorded, so printing or comparing a
            // proxy adds no call for await to consume.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == a[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return "Replies" + names;
                }
            }
            // Callbacks must come on the main thread, where the screens and LiveData need them.
            names.add(Looper.myLooper() == Looper.getMainLooper() ? method.getName() : "off the main thread: " + method.getName());
            // A method without parameters gets null here; it is stored as an empty array so
            // describe and the callers can iterate and index it.
            args.add(a == null ? new Object[0] : a);
            Class<?> r = method.getReturnType();
            // Returns defaults so a recorded call never needs a real answer: false for boolean, 0
            // for the other primitives, null otherwise.
            if (r == boolean.class) return false;
            if (r.isPrimitive() && r != void.class) return 0;
            return null;
        }

        private static String describe(Object[] a) {
            StringBuilder b = new StringBuilder();
            // A RestError is shown by its getError text, so a failure message carries the
            // backend's error.
            for (Object o : a) b.append(o instanceof RestError ? ((RestError) o).getError() : o).append(' ');
            return b.toString();
        }

        /** Runs the main looper until the next call arrives; it must be named name. */
        Object[] await(String name) {
            // The check reads under the lock because calls may be recorded from another thread.
            Session.waitUntil(name, () -> {
                synchronized (this) {
                    return seen < names.size();
                }
            });
            synchronized (this) {
                int i = seen++;
                // The call is consumed even when its name does not match, before the test fails.
                if (!names.get(i).equals(name)) {
                    fail("expected " + name + " but got " + names.get(i) + " " + describe(args.get(i)));
                }
                return args.get(i);
            }
        }
    }
}
