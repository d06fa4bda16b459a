package br.com.evvirex.petz.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import br.com.petz.R;

/**
 * Inflates every checked-in binding class through its own static inflate, so that a layout that
 * lacks a view its binding looks up, holds it under another type, or misses the data-binding tags
 * fails here; so does a data-binding class whose view field stays null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new EmptyFragmentHosts());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClassNames()) {
            Class<?> binding = Class.forName("br.com.evvirex.petz.databinding." + name);
            try {
                Object result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    result = inflate.invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    // A <merge> layout only inflates into a parent.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    result = inflate.invoke(null, inflater, new FrameLayout(context));
                }
                if (result == null) {
                    failures.add(name + ": inflate returned null");
                } else {
                    inflated++;
                    // A data-binding class maps a missing view to null instead of throwing.
                    for (Field field : binding.getFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && field.get(result) == null) {
                            failures.add(name + ": no view for " + field.getName());
                        }
                    }
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + rootCause(e));
            }
        }
        assertTrue(failures.size() + " bindings failed:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue("no binding class found", inflated > 0);
    }

    /**
     * Fragment hosts (<fragment>, FragmentContainerView with android:name) add their fragment only
     * inside a FragmentActivity; here each becomes an empty FragmentContainerView with the same id,
     * so the layout's own views are what is checked.
     */
    private static final class EmptyFragmentHosts implements LayoutInflater.Factory2 {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            if (!"fragment".equals(name) && !FragmentContainerView.class.getName().equals(name)) {
                return null;
            }
            FragmentContainerView host = new FragmentContainerView(context);
            host.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
            return host;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }

    private static String rootCause(Throwable t) {
        StringBuilder chain = new StringBuilder();
        for (Throwable c = t.getCause(); c != null; c = c.getCause()) {
            chain.append(" <- ").append(c);
        }
        return chain.toString();
    }

    private static TreeSet<String> bindingClassNames() {
        TreeSet<String> names = new TreeSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            String[] files = new File(entry, "br/com/evvirex/petz/databinding").list();
            if (files == null) {
                continue;
            }
            for (String file : files) {
                if (file.endsWith("Binding.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
