/*
 * Binds the shipping options list: inflate builds the tree and passes its LinearLayout root to
 * bind, which finds four ShippingOptionModule views and a title TextView by id. The root is stored
 * twice, as rootView and llShippingOptions. bind returns a binding only when all five children are
 * found, and otherwise throws naming the first missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.ShippingOptionModule;

public final class LayoutShippingOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShippingOptionModule economic;

    @NonNull
    public final ShippingOptionModule express;

    @NonNull
    public final LinearLayout llShippingOptions;

    @NonNull
    public final ShippingOptionModule pickup;

    @NonNull
    public final ShippingOptionModule scheduleDelivery;

    @NonNull
    public final TextView tvShippingOptionsTitle;

    private LayoutShippingOptionsBinding(@NonNull LinearLayout rootView,
                                         @NonNull ShippingOptionModule economic,
                                         @NonNull ShippingOptionModule express,
                                         @NonNull LinearLayout llShippingOptions,
                                         @NonNull ShippingOptionModule pickup,
                                         @NonNull ShippingOptionModule scheduleDelivery,
                                         @NonNull TextView tvShippingOptionsTitle) {
        this.rootView = rootView;
        this.economic = economic;
        this.express = express;
        this.llShippingOptions = llShippingOptions;
        this.pickup = pickup;
        this.scheduleDelivery = scheduleDelivery;
        this.tvShippingOptionsTitle = tvShippingOptionsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent only supply layout params. addView attaches the root
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shipping_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShippingOptionsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.economic;
            // The result is cast to ShippingOptionModule at the assignment, so a view of another
            // class under this id throws ClassCastException rather than the missing-view error.
            ShippingOptionModule economic = rootView.findViewById(id);
            if (economic == null) {
                break missingId;
            }

            id = R.id.express;
            ShippingOptionModule express = rootView.findViewById(id);
            if (express == null) {
                break missingId;
            }

            // The root cast sits between lookups. A missing economic or express view is reported
            // before a wrong root type, and a missing later view is reported after it.
            LinearLayout llShippingOptions = (LinearLayout) rootView;

            // pickup's id comes from br.com.petz.R, and the other ids come from this package's R.
            // All are searched under the same root.
            id = br.com.petz.R.id.pickup;
            ShippingOptionModule pickup = rootView.findViewById(id);
            if (pickup == null) {
                break missingId;
            }

            id = R.id.schedule_delivery;
            ShippingOptionModule scheduleDelivery = rootView.findViewById(id);
            if (scheduleDelivery == null) {
                break missingId;
            }

            id = R.id.tv_shipping_options_title;
            // The title is the last lookup, so its id appears in the message only when all four
            // modules were found.
            TextView tvShippingOptionsTitle = rootView.findViewById(id);
            if (tvShippingOptionsTitle == null) {
                break missingId;
            }

            // The root was already cast above, so this second cast cannot fail.
            return new LayoutShippingOptionsBinding((LinearLayout) rootView, economic, express,
                    llShippingOptions, pickup, scheduleDelivery, tvShippingOptionsTitle);
        }
        // getResourceName turns the failing id into its package:type/name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
