/*
 * Binds the pet widget shimmer layout, whose root is a ShimmerFrameLayout. inflate builds the
 * tree, and bind stores the root twice, as rootView and petsProgressShimmer, plus one child found
 * by id. With a single lookup, bind checks it inline instead of using a labeled block.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerPetWidgetBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout petsProgressShimmer;

    @NonNull
    public final View view2;

    private LayoutShimmerPetWidgetBinding(@NonNull ShimmerFrameLayout rootView,
                                          @NonNull ShimmerFrameLayout petsProgressShimmer, @NonNull View view2) {
        this.rootView = rootView;
        this.petsProgressShimmer = petsProgressShimmer;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerPetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerPetWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent only supply layout params. addView attaches the root, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shimmer_pet_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerPetWidgetBinding bind(@NonNull View rootView) {
        // The root is the shimmer view itself. A root of another type throws ClassCastException
        // here, before view2 is looked up.
        ShimmerFrameLayout petsProgressShimmer = (ShimmerFrameLayout) rootView;

        int id = R.id.view2;
        View view2 = rootView.findViewById(id);
        if (view2 == null) {
            // The id is resolved to its package:type/name text so the exception names the missing
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutShimmerPetWidgetBinding((ShimmerFrameLayout) rootView, petsProgressShimmer,
                view2);
    }
}
