/*
 * Binds the product price box footer layout: inflate builds the tree and hands its root to bind,
 * which takes the root as the footer container and finds three TextViews by id. The root is held
 * twice, privately as rootView for getRoot and publicly as clFooter. bind throws on the first
 * missing id rather than return a partial binding.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutProductPriceBoxFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFooter;

    @NonNull
    public final TextView tvApiDiscountPercentage;

    @NonNull
    public final TextView tvDiscountText;

    @NonNull
    public final TextView tvPriceWithDiscount;

    private LayoutProductPriceBoxFooterBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clFooter,
                                               @NonNull TextView tvApiDiscountPercentage,
                                               @NonNull TextView tvDiscountText,
                                               @NonNull TextView tvPriceWithDiscount) {
        this.rootView = rootView;
        this.clFooter = clFooter;
        this.tvApiDiscountPercentage = tvApiDiscountPercentage;
        this.tvDiscountText = tvDiscountText;
        this.tvPriceWithDiscount = tvPriceWithDiscount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductPriceBoxFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductPriceBoxFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params. addView attaches
        // the root afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_price_box_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductPriceBoxFooterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when a child view is also missing.
            ConstraintLayout clFooter = (ConstraintLayout) rootView;

            // The first two ids come from br.com.petz.R and tv_price_with_discount from this
            // package's R. Lookups stop at the first one not found.
            id = br.com.petz.R.id.tv_api_discount_percentage;
            TextView tvApiDiscountPercentage = rootView.findViewById(id);
            if (tvApiDiscountPercentage == null) {
                break missingId;
            }

            id = br.com.petz.R.id.tv_discount_text;
            TextView tvDiscountText = rootView.findViewById(id);
            if (tvDiscountText == null) {
                break missingId;
            }

            id = R.id.tv_price_with_discount;
            // The result is cast to TextView at the assignment, so a view of another type under
            // this id throws ClassCastException rather than the missing-view error.
            TextView tvPriceWithDiscount = rootView.findViewById(id);
            if (tvPriceWithDiscount == null) {
                break missingId;
            }

            return new LayoutProductPriceBoxFooterBinding((ConstraintLayout) rootView, clFooter,
                    tvApiDiscountPercentage, tvDiscountText, tvPriceWithDiscount);
        }
        // The message carries the resource name of the last id assigned, which is the one whose
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
