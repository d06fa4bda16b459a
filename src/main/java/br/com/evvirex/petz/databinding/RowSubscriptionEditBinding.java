/*
 * Binds the views of the row_subscription_edit layout to typed, final fields so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that id, so a binding is never built with a missing view. The root
 * must be a LinearLayout, because bind casts it and also exposes it as clFilterAdapterWrapper.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Holds no state beyond the view references set once in the constructor, and instances come only
 * from bind.
 */
public final class RowSubscriptionEditBinding implements ViewBinding {
    /**
     * Same object as clFilterAdapterWrapper, since bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView billingFrequency;

    /**
     * Not a child lookup: bind assigns the root view itself here, so any change to it affects the
     * whole row.
     */
    @NonNull
    public final LinearLayout clFilterAdapterWrapper;

    @NonNull
    public final ImageView ivSubscriptionBilling;

    @NonNull
    public final ImageView ivSubscriptionDeliveryPeriod;

    @NonNull
    public final ImageView ivSubscriptionNextBilling;

    @NonNull
    public final ImageView ivSubscriptionNextDelivery;

    @NonNull
    public final ProgressBar progressHorizontal;

    @NonNull
    public final TextView subscriptionItems;

    @NonNull
    public final TextView tvSubscriptionDays;

    @NonNull
    public final TextView tvSubscriptionDeliveryPeriodTitle;

    @NonNull
    public final TextView tvSubscriptionEditDelivery;

    @NonNull
    public final TextView tvSubscriptionExpectedDeliveryDate;

    @NonNull
    public final TextView tvSubscriptionName;

    @NonNull
    public final TextView tvSubscriptionNextBillingDate;

    @NonNull
    public final TextView tvSubscriptionNextBillingTitle;

    @NonNull
    public final TextView tvSubscriptionNextDeliveryTitle;

    private RowSubscriptionEditBinding(@NonNull LinearLayout rootView, @NonNull TextView billingFrequency,
                                       @NonNull LinearLayout clFilterAdapterWrapper,
                                       @NonNull ImageView ivSubscriptionBilling,
                                       @NonNull ImageView ivSubscriptionDeliveryPeriod,
                                       @NonNull ImageView ivSubscriptionNextBilling,
                                       @NonNull ImageView ivSubscriptionNextDelivery,
                                       @NonNull ProgressBar progressHorizontal,
                                       @NonNull TextView subscriptionItems,
                                       @NonNull TextView tvSubscriptionDays,
                                       @NonNull TextView tvSubscriptionDeliveryPeriodTitle,
                                       @NonNull TextView tvSubscriptionEditDelivery,
                                       @NonNull TextView tvSubscriptionExpectedDeliveryDate,
                                       @NonNull TextView tvSubscriptionName,
                                       @NonNull TextView tvSubscriptionNextBillingDate,
                                       @NonNull TextView tvSubscriptionNextBillingTitle,
                                       @NonNull TextView tvSubscriptionNextDeliveryTitle) {
        this.rootView = rootView;
        this.billingFrequency = billingFrequency;
        this.clFilterAdapterWrapper = clFilterAdapterWrapper;
        this.ivSubscriptionBilling = ivSubscriptionBilling;
        this.ivSubscriptionDeliveryPeriod = ivSubscriptionDeliveryPeriod;
        this.ivSubscriptionNextBilling = ivSubscriptionNextBilling;
        this.ivSubscriptionNextDelivery = ivSubscriptionNextDelivery;
        this.progressHorizontal = progressHorizontal;
        this.subscriptionItems = subscriptionItems;
        this.tvSubscriptionDays = tvSubscriptionDays;
        this.tvSubscriptionDeliveryPeriodTitle = tvSubscriptionDeliveryPeriodTitle;
        this.tvSubscriptionEditDelivery = tvSubscriptionEditDelivery;
        this.tvSubscriptionExpectedDeliveryDate = tvSubscriptionExpectedDeliveryDate;
        this.tvSubscriptionName = tvSubscriptionName;
        this.tvSubscriptionNextBillingDate = tvSubscriptionNextBillingDate;
        this.tvSubscriptionNextBillingTitle = tvSubscriptionNextBillingTitle;
        this.tvSubscriptionNextDeliveryTitle = tvSubscriptionNextDeliveryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the inflater has nothing to build layout params from and the
     * layout_ attributes on the layout's root are not applied until the view is added to a
     * container.
     */
    @NonNull
    public static RowSubscriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubscriptionEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so the inflater returns the layout's own
        // root rather than the parent. The parent still supplies the layout params, and the
        // addView call below does the attaching.
        View root = inflater.inflate(R.layout.row_subscription_edit, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException
            // before any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere; it inflates and attaches nothing and only searches the
     * given tree.
     */
    @NonNull
    public static RowSubscriptionEditBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        // Every break jumps past the return to the error code below; only a run that finds all
        // views reaches the constructor.
        missingId: {
            // This id comes from br.com.petz.R, as do the ids for iv_subscription_billing,
            // progress_horizontal and subscriptionItems. The other ids and the layout come from
            // this package's R.
            id = br.com.petz.R.id.billingFrequency;
            TextView billingFrequency = rootView.findViewById(id);
            if (billingFrequency == null) {
                break missingId;
            }

            // Cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here, after the billingFrequency check has already passed.
            LinearLayout clFilterAdapterWrapper = (LinearLayout) rootView;

            id = br.com.petz.R.id.iv_subscription_billing;
            ImageView ivSubscriptionBilling = rootView.findViewById(id);
            if (ivSubscriptionBilling == null) {
                break missingId;
            }

            id = R.id.iv_subscription_delivery_period;
            ImageView ivSubscriptionDeliveryPeriod = rootView.findViewById(id);
            if (ivSubscriptionDeliveryPeriod == null) {
                break missingId;
            }

            id = R.id.iv_subscription_next_billing;
            ImageView ivSubscriptionNextBilling = rootView.findViewById(id);
            if (ivSubscriptionNextBilling == null) {
                break missingId;
            }

            id = R.id.iv_subscription_next_delivery;
            ImageView ivSubscriptionNextDelivery = rootView.findViewById(id);
            if (ivSubscriptionNextDelivery == null) {
                break missingId;
            }

            id = br.com.petz.R.id.progress_horizontal;
            ProgressBar progressHorizontal = rootView.findViewById(id);
            if (progressHorizontal == null) {
                break missingId;
            }

            id = br.com.petz.R.id.subscriptionItems;
            TextView subscriptionItems = rootView.findViewById(id);
            if (subscriptionItems == null) {
                break missingId;
            }

            id = R.id.tv_subscription_days;
            TextView tvSubscriptionDays = rootView.findViewById(id);
            if (tvSubscriptionDays == null) {
                break missingId;
            }

            id = R.id.tv_subscription_delivery_period_title;
            TextView tvSubscriptionDeliveryPeriodTitle = rootView.findViewById(id);
            if (tvSubscriptionDeliveryPeriodTitle == null) {
                break missingId;
            }

            id = R.id.tv_subscription_edit_delivery;
            TextView tvSubscriptionEditDelivery = rootView.findViewById(id);
            if (tvSubscriptionEditDelivery == null) {
                break missingId;
            }

            id = R.id.tv_subscription_expected_delivery_date;
            TextView tvSubscriptionExpectedDeliveryDate = rootView.findViewById(id);
            if (tvSubscriptionExpectedDeliveryDate == null) {
                break missingId;
            }

            id = R.id.tv_subscription_name;
            TextView tvSubscriptionName = rootView.findViewById(id);
            if (tvSubscriptionName == null) {
                break missingId;
            }

            id = R.id.tv_subscription_next_billing_date;
            TextView tvSubscriptionNextBillingDate = rootView.findViewById(id);
            if (tvSubscriptionNextBillingDate == null) {
                break missingId;
            }

            id = R.id.tv_subscription_next_billing_title;
            TextView tvSubscriptionNextBillingTitle = rootView.findViewById(id);
            if (tvSubscriptionNextBillingTitle == null) {
                break missingId;
            }

            id = R.id.tv_subscription_next_delivery_title;
            TextView tvSubscriptionNextDeliveryTitle = rootView.findViewById(id);
            if (tvSubscriptionNextDeliveryTitle == null) {
                break missingId;
            }

            return new RowSubscriptionEditBinding((LinearLayout) rootView, billingFrequency,
                    clFilterAdapterWrapper, ivSubscriptionBilling, ivSubscriptionDeliveryPeriod,
                    ivSubscriptionNextBilling, ivSubscriptionNextDelivery, progressHorizontal,
                    subscriptionItems, tvSubscriptionDays, tvSubscriptionDeliveryPeriodTitle,
                    tvSubscriptionEditDelivery, tvSubscriptionExpectedDeliveryDate,
                    tvSubscriptionName, tvSubscriptionNextBillingDate, tvSubscriptionNextBillingTitle,
                    tvSubscriptionNextDeliveryTitle);
        }
        // getResourceName gives the full name in package:type/entry form; for example, a missing
        // tv_subscription_name yields a name ending in id/tv_subscription_name. Only the first
        // missing view is reported, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
