/*
 * Binds the recommendations shimmer placeholder, a ConstraintLayout root with eight child views
 * found by id. inflate builds the tree and passes the root to bind, which looks up each child in
 * field order and stores it in a public final field. Five children are typed only as View, so any
 * widget type under those ids is accepted, while the LinearLayout and TextView lookups also
 * enforce their types. bind returns a full binding or throws naming the first id not found.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutShimmerRecommendationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View ivProduct;

    @NonNull
    public final LinearLayout llProductImageWrapper;

    @NonNull
    public final View tvProdMainPrice;

    @NonNull
    public final View tvProdName2;

    @NonNull
    public final View tvProdName3;

    @NonNull
    public final View tvProdName4;

    @NonNull
    public final View tvProdOriginalPrice;

    @NonNull
    public final TextView tvProductPromotion;

    private LayoutShimmerRecommendationsBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull View ivProduct,
                                                @NonNull LinearLayout llProductImageWrapper,
                                                @NonNull View tvProdMainPrice,
                                                @NonNull View tvProdName2, @NonNull View tvProdName3,
                                                @NonNull View tvProdName4,
                                                @NonNull View tvProdOriginalPrice,
                                                @NonNull TextView tvProductPromotion) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.llProductImageWrapper = llProductImageWrapper;
        this.tvProdMainPrice = tvProdMainPrice;
        this.tvProdName2 = tvProdName2;
        this.tvProdName3 = tvProdName3;
        this.tvProdName4 = tvProdName4;
        this.tvProdOriginalPrice = tvProdOriginalPrice;
        this.tvProductPromotion = tvProductPromotion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent only supply layout params. addView attaches the root
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shimmer_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerRecommendationsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            // Ids here come from both br.com.petz.R and this package's R, and all are searched in
            // the same tree under rootView.
            id = br.com.petz.R.id.iv_product;
            View ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.ll_product_image_wrapper;
            // The result is cast to LinearLayout at the assignment, so a view of another type
            // under this id throws ClassCastException rather than the missing-view error.
            LinearLayout llProductImageWrapper = rootView.findViewById(id);
            if (llProductImageWrapper == null) {
                break missingId;
            }

            id = br.com.petz.R.id.tv_prod_main_price;
            View tvProdMainPrice = rootView.findViewById(id);
            if (tvProdMainPrice == null) {
                break missingId;
            }

            // The three name placeholders are checked in order, so with tv_prod_name2 and
            // tv_prod_name4 both missing, the message names tv_prod_name2.
            id = R.id.tv_prod_name2;
            View tvProdName2 = rootView.findViewById(id);
            if (tvProdName2 == null) {
                break missingId;
            }

            id = R.id.tv_prod_name3;
            View tvProdName3 = rootView.findViewById(id);
            if (tvProdName3 == null) {
                break missingId;
            }

            id = R.id.tv_prod_name4;
            View tvProdName4 = rootView.findViewById(id);
            if (tvProdName4 == null) {
                break missingId;
            }

            id = br.com.petz.R.id.tv_prod_original_price;
            View tvProdOriginalPrice = rootView.findViewById(id);
            if (tvProdOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_promotion;
            // Only this child must be a TextView, and the cast at the assignment behaves like the
            // image wrapper's.
            TextView tvProductPromotion = rootView.findViewById(id);
            if (tvProductPromotion == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new LayoutShimmerRecommendationsBinding((ConstraintLayout) rootView, ivProduct,
                    llProductImageWrapper, tvProdMainPrice, tvProdName2, tvProdName3, tvProdName4,
                    tvProdOriginalPrice, tvProductPromotion);
        }
        // getResourceName gives the failing id's package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
