/*
 * Binds a fragment layout to typed view fields without any data expressions. The static table
 * pairs view ids with slot numbers, and the public constructor has mapBindings fill a 48-slot
 * array from the root view. The private constructor then casts each slot into the superclass
 * fields and binds the two included layouts by hand. Rebinding is tracked by one dirty-flag long
 * guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, since there are no variables or observed fields to push into the
 * views.
 */
package br.com.evvirex.petz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.petz.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no include records; slots 2 and 3 are instead bound
        // directly in the private constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids come from both br.com.petz.R
        // and br.com.evvirex.petz.R, and each slot number must stay unique.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are absent from this table, so mapBindings fills them from tagged views,
        // and the table's slots start at 4.
        sViewsWithIds.put(R.id.cl_loading, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.ll_scroll_container, 6);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_personal_greeting, 7);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_email_confirmation, 8);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_schedule_confirmation, 9);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_order_number, 10);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_order_number, 11);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_check_boleto, 12);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_divider_3, 13);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.disclaimerView, 14);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.disclaimer, 15);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_divider_disclaimer, 16);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_track_order, 17);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_divider_13, 18);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_products, 19);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_shopping_summary, 20);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rv_products, 21);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.cl_subtotal, 22);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_subtotal, 23);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_subtotal_items, 24);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_subtotal_currency, 25);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_price_subtotal, 26);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_divider_summary, 27);
        sViewsWithIds.put(R.id.storeWidget, 28);
        sViewsWithIds.put(R.id.addressWidget, 29);
        sViewsWithIds.put(R.id.ll_summary, 30);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_order_summary, 31);
        sViewsWithIds.put(R.id.installments, 32);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.payment_method, 33);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.payment_term, 34);
        sViewsWithIds.put(R.id.pickup_at_store, 35);
        sViewsWithIds.put(R.id.cl_summary_pickup_store_time, 36);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.cl_summary_pickup_store_time_label, 37);
        sViewsWithIds.put(R.id.tv_summary_pickup_store_time_name, 38);
        sViewsWithIds.put(R.id.delivery_time, 39);
        sViewsWithIds.put(R.id.product_items, 40);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.purchase_date, 41);
        sViewsWithIds.put(R.id.shipment_value, 42);
        sViewsWithIds.put(R.id.subscription_discount, 43);
        sViewsWithIds.put(R.id.total_discount, 44);
        sViewsWithIds.put(R.id.total_price, 45);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.rl_check_boleto2, 46);
        // Slot 47 is the highest, which is why the public constructor asks for 48 entries; a new
        // view needs a new slot here and a larger count there.
        sViewsWithIds.put(br.com.evvirex.petz.R.id.tv_check_orders_list, 47);
    }
    // views
    @Nullable
    private final br.com.evvirex.petz.databinding.OrderTrackerDeliveryBinding mboundView2;
    /**
     * Like mboundView2, this stays null when its slot was empty after mapping.
     */
    @Nullable
    private final br.com.evvirex.petz.databinding.OrderTrackerPickupBinding mboundView3;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size, one past the highest slot 47; mapBindings walks the view tree
        // under root and returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change. Each cast must match the view class at its slot, or construction throws
        // ClassCastException; for example, slot 29 must hold an AddressWidget.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (br.com.evvirex.petz.address.ui.addresswidget.AddressWidget) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (br.com.evvirex.petz.view.modules.DeliveryTimeModule) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (br.com.evvirex.petz.view.modules.InstallmentsModule) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (br.com.evvirex.petz.view.modules.PaymentMethodModule) bindings[33]
            , (br.com.evvirex.petz.view.modules.PaymentTermModule) bindings[34]
            , (br.com.evvirex.petz.view.modules.PickupAtStoreModule) bindings[35]
            , (br.com.evvirex.petz.view.modules.ProductItemsModule) bindings[40]
            , (br.com.evvirex.petz.view.modules.PurchaseDateModule) bindings[41]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (br.com.evvirex.petz.view.modules.ShipmentValueModule) bindings[42]
            , (br.com.evvirex.petz.view.modules.PickupStoreWidget) bindings[28]
            , (br.com.evvirex.petz.view.modules.SubscriptionDiscountModule) bindings[43]
            , (br.com.evvirex.petz.view.modules.TotalDiscountModule) bindings[44]
            , (br.com.evvirex.petz.view.modules.TotalPriceModule) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            );
        // This must run after super has assigned TABORDER, and it replaces that view's tag with
        // the fixed string TAB_ORDER.
        this.TABORDER.setTag("TAB_ORDER");
        // Slot 2 is null when the inflated layout lacks that view, and then no nested binding is
        // created.
        this.mboundView2 = bindings[2] != null ? br.com.evvirex.petz.databinding.OrderTrackerDeliveryBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = bindings[3] != null ? br.com.evvirex.petz.databinding.OrderTrackerPickupBinding.bind((android.view.View) bindings[3]) : null;
        // Clears the tag that let mapBindings place rlTrack in slot 1, since it is no longer
        // needed once the field is set.
        this.rlTrack.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts the first binding pass. The flags field begins as all ones and is narrowed here
        // to bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables, and any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock and schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. With no expressions to evaluate, the views keep
        // what the layout inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
