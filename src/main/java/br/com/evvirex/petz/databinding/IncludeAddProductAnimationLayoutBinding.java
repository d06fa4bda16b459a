/*
 * Holds typed references to the views of the add-product animation layout: cart icon images, a
 * product image, a quantity badge with its TextView, and the RelativeLayouts around them. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and returns a binding only when every one exists. Otherwise it
 * throws a NullPointerException naming the first missing resource. The MAIN field and getRoot
 * return the same root object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeAddProductAnimationLayoutBinding implements ViewBinding {

    /**
     * Not found by ID: bind fills it by casting the root itself, so it is the same object that
     * getRoot returns.
     */
    public final RelativeLayout MAIN;

    public final ImageView imageView3;

    public final ImageView ivCartIconBig;

    public final ImageView ivProductAnimation;

    public final RelativeLayout qtyBadge;

    public final RelativeLayout rlCartIconBig;

    public final RelativeLayout rlProductAnimation;

    private final RelativeLayout rootView;

    public final TextView tvQtyProductsInCartTemp;

    /**
     * Parameters after rootView follow the field order that bind passes them in; several share a
     * type, so a swap would still compile but mislabel views.
     */
    private IncludeAddProductAnimationLayoutBinding(RelativeLayout rootView,  RelativeLayout MAIN,  ImageView imageView3,  ImageView ivCartIconBig,  ImageView ivProductAnimation,  RelativeLayout qtyBadge,  RelativeLayout rlCartIconBig,  RelativeLayout rlProductAnimation,  TextView tvQtyProductsInCartTemp) {
        this.rootView = rootView;
        this.MAIN = MAIN;
        this.imageView3 = imageView3;
        this.ivCartIconBig = ivCartIconBig;
        this.ivProductAnimation = ivProductAnimation;
        this.qtyBadge = qtyBadge;
        this.rlCartIconBig = rlCartIconBig;
        this.rlProductAnimation = rlProductAnimation;
        this.tvQtyProductsInCartTemp = tvQtyProductsInCartTemp;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IncludeAddProductAnimationLayoutBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so no container layout parameters are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static IncludeAddProductAnimationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag is never handed to the inflater, because with true it would return the parent
        // rather than the new root, and bind needs the root. A true flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.include_add_product_animation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeAddProductAnimationLayoutBinding bind(View rootView) {
        // This cast comes before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before any ID is checked.
        RelativeLayout MAIN = (RelativeLayout) rootView;
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried,
        // which is what the error path reports.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.iv_cart_icon_big;
            ImageView ivCartIconBig = rootView.findViewById(id);
            if (ivCartIconBig == null) {
                break missingId;
            }
            id = br.com.petz.R.id.iv_product_animation;
            ImageView ivProductAnimation = rootView.findViewById(id);
            if (ivProductAnimation == null) {
                break missingId;
            }
            id = R.id.qtyBadge;
            RelativeLayout qtyBadge = rootView.findViewById(id);
            if (qtyBadge == null) {
                break missingId;
            }
            id = R.id.rl_cart_icon_big;
            RelativeLayout rlCartIconBig = rootView.findViewById(id);
            if (rlCartIconBig == null) {
                break missingId;
            }
            id = br.com.petz.R.id.rl_product_animation;
            RelativeLayout rlProductAnimation = rootView.findViewById(id);
            if (rlProductAnimation == null) {
                break missingId;
            }
            id = R.id.tv_qty_products_in_cart_temp;
            TextView tvQtyProductsInCartTemp = rootView.findViewById(id);
            if (tvQtyProductsInCartTemp == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view.
            return new IncludeAddProductAnimationLayoutBinding((RelativeLayout) rootView,  MAIN,  imageView3,  ivCartIconBig,  ivProductAnimation,  qtyBadge,  rlCartIconBig,  rlProductAnimation,  tvQtyProductsInCartTemp);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
