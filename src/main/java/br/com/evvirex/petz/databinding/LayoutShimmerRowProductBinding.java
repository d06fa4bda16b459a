/*
 * Binds the product row shimmer placeholder: inflate builds the tree and passes its RelativeLayout
 * root to bind, which finds six child views by id in field order. Views typed as View accept any
 * widget, while llPromotionalFromTo, rlMain and rlProductImage must match their declared layout
 * types. bind returns a binding only when all six exist, and otherwise throws with the name of the
 * first missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutShimmerRowProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View ivProduct;

    @NonNull
    public final LinearLayout llPromotionalFromTo;

    @NonNull
    public final View llVariationsStartingFrom;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlProductImage;

    @NonNull
    public final View tvProdName;

    private LayoutShimmerRowProductBinding(@NonNull RelativeLayout rootView, @NonNull View ivProduct,
                                           @NonNull LinearLayout llPromotionalFromTo,
                                           @NonNull View llVariationsStartingFrom,
                                           @NonNull RelativeLayout rlMain,
                                           @NonNull RelativeLayout rlProductImage,
                                           @NonNull View tvProdName) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.llPromotionalFromTo = llPromotionalFromTo;
        this.llVariationsStartingFrom = llVariationsStartingFrom;
        this.rlMain = rlMain;
        this.rlProductImage = rlProductImage;
        this.tvProdName = tvProdName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerRowProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerRowProductBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent only supply layout params. addView attaches the root
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shimmer_row_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerRowProductBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            // Four of these ids come from br.com.petz.R, and two, rl_main and rl_product_image,
            // come from this package's R.
            id = br.com.petz.R.id.iv_product;
            View ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }

            id = br.com.petz.R.id.ll_promotional_from_to;
            LinearLayout llPromotionalFromTo = rootView.findViewById(id);
            if (llPromotionalFromTo == null) {
                break missingId;
            }

            id = br.com.petz.R.id.ll_variations_starting_from;
            // This field is typed as View, so any widget under this id is accepted, unlike the
            // LinearLayout lookup above.
            View llVariationsStartingFrom = rootView.findViewById(id);
            if (llVariationsStartingFrom == null) {
                break missingId;
            }

            id = R.id.rl_main;
            // findViewById matches the root's own id too, so this lookup succeeds whether rl_main
            // is on the root or on a descendant.
            RelativeLayout rlMain = rootView.findViewById(id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.rl_product_image;
            // The result is cast to RelativeLayout at the assignment, so a different widget under
            // this id throws ClassCastException instead of the missing-view error.
            RelativeLayout rlProductImage = rootView.findViewById(id);
            if (rlProductImage == null) {
                break missingId;
            }

            id = br.com.petz.R.id.tv_prod_name;
            View tvProdName = rootView.findViewById(id);
            if (tvProdName == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a RelativeLayout throws
            // ClassCastException only once every child has been found.
            return new LayoutShimmerRowProductBinding((RelativeLayout) rootView, ivProduct,
                    llPromotionalFromTo, llVariationsStartingFrom, rlMain, rlProductImage, tvProdName);
        }
        // getResourceName turns the failing numeric id into its package:type/name text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
