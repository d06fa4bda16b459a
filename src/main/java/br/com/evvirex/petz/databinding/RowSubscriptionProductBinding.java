/*
 * Binds the row_subscription_product layout: a root ConstraintLayout holding a product ImageView
 * plus name and price TextViews. bind casts the root, looks up the three children in that order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowSubscriptionProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout clSubscriptionProduct;

    @NonNull
    public final ImageView ivSubscriptionProduct;

    @NonNull
    public final TextView tvSubscriptionProductName;

    @NonNull
    public final TextView tvSubscriptionProductPrice;

    private RowSubscriptionProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSubscriptionProduct, @NonNull ImageView ivSubscriptionProduct,
            @NonNull TextView tvSubscriptionProductName, @NonNull TextView tvSubscriptionProductPrice) {
        this.rootView = rootView;
        this.clSubscriptionProduct = clSubscriptionProduct;
        this.ivSubscriptionProduct = ivSubscriptionProduct;
        this.tvSubscriptionProductName = tvSubscriptionProductName;
        this.tvSubscriptionProductPrice = tvSubscriptionProductPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned. Attaching, if requested, happens by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.row_subscription_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubscriptionProductBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
        ConstraintLayout clSubscriptionProduct = (ConstraintLayout) rootView;

        // id keeps the last lookup tried, which the error path below reports.
        int id;
        missingId: {
            id = R.id.iv_subscription_product;
            ImageView ivSubscriptionProduct = rootView.findViewById(id);
            if (ivSubscriptionProduct == null) {
                break missingId;
            }

            id = R.id.tv_subscription_product_name;
            TextView tvSubscriptionProductName = rootView.findViewById(id);
            if (tvSubscriptionProductName == null) {
                break missingId;
            }

            id = R.id.tv_subscription_product_price;
            TextView tvSubscriptionProductPrice = rootView.findViewById(id);
            if (tvSubscriptionProductPrice == null) {
                break missingId;
            }

            // Reached only after the image, name and price views were all found.
            return new RowSubscriptionProductBinding((ConstraintLayout) rootView, clSubscriptionProduct,
                    ivSubscriptionProduct, tvSubscriptionProductName, tvSubscriptionProductPrice);
        }
        // If the image is present but the name is missing, the break after
        // tv_subscription_product_name leaves that id here, and the price view is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
