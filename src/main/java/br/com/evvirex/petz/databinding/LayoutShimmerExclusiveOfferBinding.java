/*
 * Binds the exclusive-offer shimmer placeholder: inflate builds the tree, and bind finds two child
 * views by id, typed only as View, and returns them with the RelativeLayout root. A missing child
 * stops bind with an exception naming its id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutShimmerExclusiveOfferBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View mockImage;

    @NonNull
    public final View view;

    private LayoutShimmerExclusiveOfferBinding(@NonNull RelativeLayout rootView,
                                               @NonNull View mockImage, @NonNull View view) {
        this.rootView = rootView;
        this.mockImage = mockImage;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerExclusiveOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerExclusiveOfferBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent only supply layout params. Attaching is left to addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shimmer_exclusive_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerExclusiveOfferBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            // mock_image is checked first, so if both views are missing, the message names
            // mock_image.
            id = R.id.mock_image;
            View mockImage = rootView.findViewById(id);
            if (mockImage == null) {
                break missingId;
            }

            id = R.id.view;
            // This view is typed as plain View, so the lookup accepts any widget type under the
            // id.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed. A root that is not a
            // RelativeLayout then throws ClassCastException.
            return new LayoutShimmerExclusiveOfferBinding((RelativeLayout) rootView, mockImage, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
