/*
 * Wires the views of the subscription interval screen into the fields of its fragment, and clears
 * them again. The constructor looks up each view in the inflated layout by id, checks its type and
 * stores it on the target fragment. unbind later sets the same fields to null and drops the
 * target. The two calls are meant to happen once each and in that order, because a second unbind
 * throws.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.subscription.ui.subscription_delivery.BillingFrequencyView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubscriptionSelectIntervalFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; null afterwards marks the binding
     * as cleared.
     */
    private SubscriptionSelectIntervalFragment target;

    public SubscriptionSelectIntervalFragment_ViewBinding(SubscriptionSelectIntervalFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.btn_deliver_on_this_interval = Utils.findRequiredViewAsType(source, R.id.btn_deliver_on_this_interval, "field 'btn_deliver_on_this_interval'", TextView.class);
        target.cb_terms_and_conditions = Utils.findRequiredViewAsType(source, R.id.cb_terms_and_conditions, "field 'cb_terms_and_conditions'", CheckBox.class);
        // This id and the next one come from br.com.petz.R, not from the imported R class, so they
        // must exist in that package's resources.
        target.tv_store_name = Utils.findRequiredViewAsType(source, br.com.petz.R.id.storeName, "field 'tv_store_name'", TextView.class);
        target.tv_store_address = Utils.findRequiredViewAsType(source, br.com.petz.R.id.storeWidget, "field 'tv_store_address'", TextView.class);
        target.ll_pickup_confirmation = Utils.findRequiredViewAsType(source, R.id.ll_pickup_confirmation, "field 'll_pickup_confirmation'", LinearLayout.class);
        target.ll_intervals = Utils.findRequiredViewAsType(source, R.id.ll_intervals, "field 'll_intervals'", LinearLayout.class);
        target.tv_interval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tv_interval'", TextView.class);
        target.tv_terms_and_conditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_conditions, "field 'tv_terms_and_conditions'", TextView.class);
        target.btn_pickup_store_confirmation = Utils.findRequiredViewAsType(source, R.id.btn_pickup_store_confirmation, "field 'btn_pickup_store_confirmation'", TextView.class);
        target.tv_change_delivery_method = Utils.findRequiredViewAsType(source, R.id.tv_change_delivery_method, "field 'tv_change_delivery_method'", TextView.class);
        target.subscription_intervals_module = Utils.findRequiredViewAsType(source, R.id.subscription_intervals_module, "field 'subscription_intervals_module'", BillingFrequencyView.class);
    }

    @Override
    public void unbind() {
        SubscriptionSelectIntervalFragment target = this.target;
        // The target is read into a local first so this.target can be cleared before its views
        // are, and a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment no longer holds the
        // views once the binding is released. A field added above needs a matching line below.
        target.btn_deliver_on_this_interval = null;
        target.cb_terms_and_conditions = null;
        target.tv_store_name = null;
        target.tv_store_address = null;
        target.ll_pickup_confirmation = null;
        target.ll_intervals = null;
        target.tv_interval = null;
        target.tv_terms_and_conditions = null;
        target.btn_pickup_store_confirmation = null;
        target.tv_change_delivery_method = null;
        target.subscription_intervals_module = null;
    }
}
