/*
 * Wraps a layout whose root is a single ImageView with no child views to find; inflate builds that
 * view and bind only checks and casts it.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeCustomPagerAdapterBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    private IncludeCustomPagerAdapterBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCustomPagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCustomPagerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the ImageView itself, not the parent, reaches bind; attaching
        // is then done by hand.
        View root = inflater.inflate(R.layout.include_custom_pager_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCustomPagerAdapterBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at runtime, so a null would
        // otherwise slip through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an ImageView.
        return new IncludeCustomPagerAdapterBinding((ImageView) rootView);
    }
}
