/*
 * Binds the top banner layout: a banner ImageView and a RelativeLayout named for hiding it, both
 * under a RelativeLayout root. inflate builds the tree and bind finds the two children by ID. If
 * one is missing, bind throws a NullPointerException that names its resource ID.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeBannerTopLayoutBinding implements ViewBinding {

    public final ImageView ivBannerTop;

    public final RelativeLayout rlHideBannerTop;

    public final RelativeLayout rlTopBannerMain;

    private final RelativeLayout rootView;

    private IncludeBannerTopLayoutBinding(RelativeLayout rootView,  ImageView ivBannerTop,  RelativeLayout rlHideBannerTop,  RelativeLayout rlTopBannerMain) {
        this.rootView = rootView;
        this.ivBannerTop = ivBannerTop;
        this.rlHideBannerTop = rlHideBannerTop;
        this.rlTopBannerMain = rlTopBannerMain;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IncludeBannerTopLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is created detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    public static IncludeBannerTopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand, so the returned view is the new root
        // rather than the parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.include_banner_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeBannerTopLayoutBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order, so when both views are missing only the banner image is
        // named.
        missingId: {
            id = R.id.iv_banner_top;
            ImageView ivBannerTop = rootView.findViewById(id);
            if (ivBannerTop == null) {
                break missingId;
            }
            id = R.id.rl_hide_banner_top;
            RelativeLayout rlHideBannerTop = rootView.findViewById(id);
            if (rlHideBannerTop == null) {
                break missingId;
            }
            // The root stands for this field, so it needs no lookup; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlTopBannerMain = (RelativeLayout) rootView;
            return new IncludeBannerTopLayoutBinding((RelativeLayout) rootView,  ivBannerTop,  rlHideBannerTop,  rlTopBannerMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
