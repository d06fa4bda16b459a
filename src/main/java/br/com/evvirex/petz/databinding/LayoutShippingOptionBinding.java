/*
 * Binds one shipping option row: inflate builds the tree and passes its RelativeLayout root to
 * bind, which finds three ImageViews and three TextViews by id. The root doubles as
 * rlShippingOption, so getRoot and that field return the same view. bind checks ids in field order
 * and either returns a complete binding or throws naming the first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutShippingOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivSelectedShippingOption;

    @NonNull
    public final ImageView ivSelectedShippingOptionFilled;

    @NonNull
    public final RelativeLayout rlShippingOption;

    @NonNull
    public final TextView tvShippingOptionDeliveryTime;

    @NonNull
    public final TextView tvShippingOptionPrice;

    @NonNull
    public final TextView tvShippingOptionType;

    private LayoutShippingOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
                                        @NonNull ImageView ivSelectedShippingOption,
                                        @NonNull ImageView ivSelectedShippingOptionFilled,
                                        @NonNull RelativeLayout rlShippingOption,
                                        @NonNull TextView tvShippingOptionDeliveryTime,
                                        @NonNull TextView tvShippingOptionPrice,
                                        @NonNull TextView tvShippingOptionType) {
        this.rootView = rootView;
        this.ivHelp = ivHelp;
        this.ivSelectedShippingOption = ivSelectedShippingOption;
        this.ivSelectedShippingOptionFilled = ivSelectedShippingOptionFilled;
        this.rlShippingOption = rlShippingOption;
        this.tvShippingOptionDeliveryTime = tvShippingOptionDeliveryTime;
        this.tvShippingOptionPrice = tvShippingOptionPrice;
        this.tvShippingOptionType = tvShippingOptionType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShippingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShippingOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent only supply layout params. addView attaches the root
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shipping_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShippingOptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            // Every id here comes from this package's R. Each result is cast to ImageView or
            // TextView at the assignment, so a view of another type under an id throws
            // ClassCastException instead of the missing-view error.
            id = R.id.iv_help;
            ImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_selected_shipping_option;
            ImageView ivSelectedShippingOption = rootView.findViewById(id);
            if (ivSelectedShippingOption == null) {
                break missingId;
            }

            // Both selection images are required. Missing either one stops bind, and
            // iv_selected_shipping_option is named first when both are absent.
            id = R.id.iv_selected_shipping_option_filled;
            ImageView ivSelectedShippingOptionFilled = rootView.findViewById(id);
            if (ivSelectedShippingOptionFilled == null) {
                break missingId;
            }

            // The root is cast midway. A missing image view is reported before a wrong root type,
            // but a wrong root type is reported before any missing text view.
            RelativeLayout rlShippingOption = (RelativeLayout) rootView;

            id = R.id.tv_shipping_option_delivery_time;
            TextView tvShippingOptionDeliveryTime = rootView.findViewById(id);
            if (tvShippingOptionDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_shipping_option_price;
            TextView tvShippingOptionPrice = rootView.findViewById(id);
            if (tvShippingOptionPrice == null) {
                break missingId;
            }

            id = R.id.tv_shipping_option_type;
            // tv_shipping_option_type is checked last, so it is named only when every other lookup
            // succeeded.
            TextView tvShippingOptionType = rootView.findViewById(id);
            if (tvShippingOptionType == null) {
                break missingId;
            }

            // The root already passed the same cast above, so this second cast cannot fail.
            return new LayoutShippingOptionBinding((RelativeLayout) rootView, ivHelp,
                    ivSelectedShippingOption, ivSelectedShippingOptionFilled, rlShippingOption,
                    tvShippingOptionDeliveryTime, tvShippingOptionPrice, tvShippingOptionType);
        }
        // getResourceName yields the failing id's package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
