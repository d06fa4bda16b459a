/*
 * Binds the home banners layout: a ViewPager paired with a SpringDotsIndicator inside a
 * RelativeLayout that is also the root. inflate creates the tree and hands its root to bind. bind
 * checks that both children exist and returns a binding only then. If either lookup fails, it
 * throws a NullPointerException carrying the missing ID's resource name.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.evvirex.petz.R;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class IncludeHomeBannersBinding implements ViewBinding {

    /**
     * Same object as rootView; bind sets it from the root, not from an ID lookup.
     */
    public final RelativeLayout rlVpWrapperBanners;

    private final RelativeLayout rootView;

    public final SpringDotsIndicator springDotsIndicator;

    public final ViewPager vpProductImages;

    /**
     * rlVpWrapperBanners receives the root a second time, so both fields refer to one view.
     */
    private IncludeHomeBannersBinding(RelativeLayout rootView,  RelativeLayout rlVpWrapperBanners,  SpringDotsIndicator springDotsIndicator,  ViewPager vpProductImages) {
        this.rootView = rootView;
        this.rlVpWrapperBanners = rlVpWrapperBanners;
        this.springDotsIndicator = springDotsIndicator;
        this.vpProductImages = vpProductImages;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IncludeHomeBannersBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached and no container layout parameters apply.
        return inflate(inflater, null, false);
    }

    public static IncludeHomeBannersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the new root, which bind needs; the optional
        // attach happens afterwards, and fails at addView if parent is null.
        View root = inflater.inflate(R.layout.include_home_banners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeHomeBannersBinding bind(View rootView) {
        // Cast before the lookups, so a root of another type throws ClassCastException before
        // either child is checked.
        RelativeLayout rlVpWrapperBanners = (RelativeLayout) rootView;
        int id;
        missingId: {
            // The indicator is looked up first, so if both views are missing the message names the
            // indicator's ID.
            id = br.com.petz.R.id.spring_dots_indicator;
            SpringDotsIndicator springDotsIndicator = rootView.findViewById(id);
            if (springDotsIndicator == null) {
                break missingId;
            }
            id = br.com.petz.R.id.vp_product_images;
            ViewPager vpProductImages = rootView.findViewById(id);
            if (vpProductImages == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded.
            return new IncludeHomeBannersBinding((RelativeLayout) rootView,  rlVpWrapperBanners,  springDotsIndicator,  vpProductImages);
        }
        // The id variable still holds the lookup that failed, and getResourceName converts it to a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
