/*
 * Binds the row_subscription_next_shipments layout: the root LinearLayout plus three charging-date
 * and three delivery-date TextViews. Inflation ends in bind, which casts the root first and then
 * looks up the six text views in order. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class RowSubscriptionNextShipmentsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root itself, the same object getRoot returns, not to a separate child.
     */
    @NonNull
    public final LinearLayout clSubscriptionProducts;

    @NonNull
    public final TextView tvNextChargingDate1;

    @NonNull
    public final TextView tvNextChargingDate2;

    @NonNull
    public final TextView tvNextChargingDate3;

    @NonNull
    public final TextView tvNextDeliveryDate1;

    @NonNull
    public final TextView tvNextDeliveryDate2;

    @NonNull
    public final TextView tvNextDeliveryDate3;

    private RowSubscriptionNextShipmentsBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout clSubscriptionProducts,
                                                @NonNull TextView tvNextChargingDate1,
                                                @NonNull TextView tvNextChargingDate2,
                                                @NonNull TextView tvNextChargingDate3,
                                                @NonNull TextView tvNextDeliveryDate1,
                                                @NonNull TextView tvNextDeliveryDate2,
                                                @NonNull TextView tvNextDeliveryDate3) {
        this.rootView = rootView;
        this.clSubscriptionProducts = clSubscriptionProducts;
        this.tvNextChargingDate1 = tvNextChargingDate1;
        this.tvNextChargingDate2 = tvNextChargingDate2;
        this.tvNextChargingDate3 = tvNextChargingDate3;
        this.tvNextDeliveryDate1 = tvNextDeliveryDate1;
        this.tvNextDeliveryDate2 = tvNextDeliveryDate2;
        this.tvNextDeliveryDate3 = tvNextDeliveryDate3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSubscriptionNextShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubscriptionNextShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root is returned; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.row_subscription_next_shipments, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubscriptionNextShipmentsBinding bind(@NonNull View rootView) {
        // The cast runs before any id lookup, so a wrong root type fails with ClassCastException
        // even if every child exists.
        LinearLayout clSubscriptionProducts = (LinearLayout) rootView;

        int id;
        missingId: {
            // The six lookups run through charging dates 1 to 3, then delivery dates 1 to 3. id
            // keeps the last one tried so the error below can name it.
            id = R.id.tv_next_charging_date_1;
            TextView tvNextChargingDate1 = rootView.findViewById(id);
            if (tvNextChargingDate1 == null) {
                break missingId;
            }

            id = R.id.tv_next_charging_date_2;
            TextView tvNextChargingDate2 = rootView.findViewById(id);
            if (tvNextChargingDate2 == null) {
                break missingId;
            }

            id = R.id.tv_next_charging_date_3;
            TextView tvNextChargingDate3 = rootView.findViewById(id);
            if (tvNextChargingDate3 == null) {
                break missingId;
            }

            id = R.id.tv_next_delivery_date_1;
            TextView tvNextDeliveryDate1 = rootView.findViewById(id);
            if (tvNextDeliveryDate1 == null) {
                break missingId;
            }

            id = R.id.tv_next_delivery_date_2;
            TextView tvNextDeliveryDate2 = rootView.findViewById(id);
            if (tvNextDeliveryDate2 == null) {
                break missingId;
            }

            id = R.id.tv_next_delivery_date_3;
            TextView tvNextDeliveryDate3 = rootView.findViewById(id);
            if (tvNextDeliveryDate3 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root is passed twice, as rootView and
            // as clSubscriptionProducts.
            return new RowSubscriptionNextShipmentsBinding((LinearLayout) rootView, clSubscriptionProducts,
                    tvNextChargingDate1, tvNextChargingDate2, tvNextChargingDate3, tvNextDeliveryDate1,
                    tvNextDeliveryDate2, tvNextDeliveryDate3);
        }
        // Converts the failing numeric id to its resource name for the message. A layout missing
        // both tv_next_charging_date_2 and tv_next_delivery_date_1 reports only the charging one,
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
