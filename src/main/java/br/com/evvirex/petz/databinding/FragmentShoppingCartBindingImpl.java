/*
 * Holds typed references to the shopping cart screen's views and exposes a single bindable
 * variable, a ShoppingCart. The constructor asks mapBindings to fill a 56-slot array, using the
 * static id table to place views that carry those ids at slots 3 to 55. It then casts each slot to
 * its view type and passes it to the superclass. Slot 2, when present, is wrapped in a nested
 * shipping-options binding. A dirty-flag word guarded by the instance lock tracks pending work:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and no path here writes
 * cart data into the views.
 */
package br.com.evvirex.petz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.view.modules.CouponDiscountModule;
import br.com.evvirex.petz.view.modules.DeliveryTimeModule;
import br.com.evvirex.petz.view.modules.PickupAtStoreModule;
import br.com.evvirex.petz.view.modules.PickupStoreDiscountModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;
import br.com.evvirex.petz.view.modules.ProductItemsModule;
import br.com.evvirex.petz.view.modules.ShipmentValueModule;
import br.com.evvirex.petz.view.modules.SubscriptionDiscountModule;
import br.com.evvirex.petz.view.modules.SubtotalModule;
import br.com.evvirex.petz.view.modules.TotalDiscountModule;
import br.com.evvirex.petz.view.modules.TotalPriceModule;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding {

    /**
     * No included layouts are declared in table form, so mapBindings receives null here. The
     * shipping-options layout in slot 2 is bound by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 0 to 2 have no entry here,
     * and the highest entry, 55, must stay below the array length of 56 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids come from two R classes, and only the resolved int values matter as keys. A
        // SparseIntArray keeps only the last value put for a key, so a repeated id would keep only
        // the later slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_products_shopping_cart, 3);
        sViewsWithIds.put(R.id.tv_product_label, 4);
        sViewsWithIds.put(R.id.rv_products_sc, 5);
        sViewsWithIds.put(R.id.subtotal_module, 6);
        sViewsWithIds.put(R.id.cl_cupom, 7);
        sViewsWithIds.put(R.id.cl_insert_coupon, 8);
        sViewsWithIds.put(R.id.et_insert_cupom, 9);
        sViewsWithIds.put(R.id.rl_apply_coupon_button, 10);
        sViewsWithIds.put(R.id.rl_clear_coupon_typed, 11);
        sViewsWithIds.put(R.id.cl_insert_coupon_label, 12);
        sViewsWithIds.put(R.id.iv_cupom, 13);
        sViewsWithIds.put(R.id.tv_cupom_desc, 14);
        sViewsWithIds.put(R.id.cl_coupon_applied, 15);
        sViewsWithIds.put(R.id.tv_active_coupon_label_1, 16);
        sViewsWithIds.put(R.id.tv_active_coupon_label_2, 17);
        sViewsWithIds.put(R.id.tv_active_coupon_discount, 18);
        sViewsWithIds.put(R.id.rl_coupon_loading, 19);
        sViewsWithIds.put(R.id.rl_divider2, 20);
        sViewsWithIds.put(R.id.rl_divider_3, 21);
        sViewsWithIds.put(R.id.cl_zip_code, 22);
        sViewsWithIds.put(R.id.tv_zip_code_desc, 23);
        sViewsWithIds.put(R.id.et_zip_code_shopping_cart, 24);
        sViewsWithIds.put(R.id.rl_zipcode_loading, 25);
        sViewsWithIds.put(R.id.rl_zip_code_divider, 26);
        sViewsWithIds.put(br.com.petz.R.id.addressWidget, 27);
        sViewsWithIds.put(br.com.petz.R.id.storeWidget, 28);
        sViewsWithIds.put(br.com.petz.R.id.ll_summary, 29);
        sViewsWithIds.put(R.id.tv_order_summary, 30);
        sViewsWithIds.put(R.id.rl_divider_summary1, 31);
        sViewsWithIds.put(br.com.petz.R.id.product_items, 32);
        sViewsWithIds.put(br.com.petz.R.id.subscription_discount, 33);
        sViewsWithIds.put(br.com.petz.R.id.coupon_discount, 34);
        sViewsWithIds.put(br.com.petz.R.id.shipment_value, 35);
        sViewsWithIds.put(br.com.petz.R.id.delivery_time, 36);
        sViewsWithIds.put(br.com.petz.R.id.pickup_store_discount, 37);
        sViewsWithIds.put(br.com.petz.R.id.pickup_at_store, 38);
        sViewsWithIds.put(br.com.petz.R.id.cl_summary_pickup_store_time, 39);
        sViewsWithIds.put(R.id.cl_summary_pickup_store_time_label, 40);
        sViewsWithIds.put(br.com.petz.R.id.tv_summary_pickup_store_time_name, 41);
        sViewsWithIds.put(br.com.petz.R.id.total_discount, 42);
        sViewsWithIds.put(br.com.petz.R.id.total_price, 43);
        sViewsWithIds.put(br.com.petz.R.id.cl_loading, 44);
        sViewsWithIds.put(br.com.petz.R.id.rl_blocker, 45);
        sViewsWithIds.put(br.com.petz.R.id.cl_footer, 46);
        sViewsWithIds.put(R.id.linearLayout4, 47);
        sViewsWithIds.put(R.id.rl_btn_continue_to_checkout, 48);
        sViewsWithIds.put(R.id.ll_total_items, 49);
        sViewsWithIds.put(br.com.petz.R.id.tv_total_items, 50);
        sViewsWithIds.put(R.id.ll_total_value, 51);
        sViewsWithIds.put(br.com.petz.R.id.tv_total_price, 52);
        sViewsWithIds.put(br.com.petz.R.id.ll_installment, 53);
        sViewsWithIds.put(br.com.petz.R.id.tv_installment_count, 54);
        sViewsWithIds.put(br.com.petz.R.id.tv_installment_value, 55);
    }

    /**
     * Bit set of pending changes. It starts with every bit set (-1), and the constructor's
     * invalidateAll narrows it to 0x2, so any nonzero value means a rebind is outstanding.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding for the layout found at slot 2. It stays null when that slot is empty, so any use
     * must check for null first.
     */
    @Nullable
    private final LayoutShippingOptionsBinding mboundView1;

    public FragmentShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the slot count, one past the highest index (55) in the id table. Raising a slot
        // index without raising this number would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange ignoring every change. The casts must follow the superclass constructor's
        // parameter order, and each must match the view at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AddressWidget) bindings[27]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[44]
            , (ConstraintLayout) bindings[39]
            , (TextView) bindings[40]
            , (ConstraintLayout) bindings[22]
            , (CouponDiscountModule) bindings[34]
            , (DeliveryTimeModule) bindings[36]
            , (EditText) bindings[9]
            , (EditText) bindings[24]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[51]
            , (PickupAtStoreModule) bindings[38]
            , (PickupStoreDiscountModule) bindings[37]
            , (ProductItemsModule) bindings[32]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[45]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[25]
            , (RecyclerView) bindings[5]
            , (ShipmentValueModule) bindings[35]
            , (PickupStoreWidget) bindings[28]
            , (SubscriptionDiscountModule) bindings[33]
            , (SubtotalModule) bindings[6]
            , (NestedScrollView) bindings[3]
            , (TotalDiscountModule) bindings[42]
            , (TotalPriceModule) bindings[43]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[30]
            , (TextView) bindings[4]
            , (TextView) bindings[41]
            , (TextView) bindings[50]
            , (TextView) bindings[52]
            , (TextView) bindings[23]
            );
        // Gives the root a fixed string tag, overwriting any tag it had before.
        this.TABSHOPPINGCART.setTag("TAB_SHOPPING_CART");
        // Clears the container's tag once the view has been captured into its field.
        this.llScrollContainer.setTag(null);
        // Slot 2 may be empty, in which case mboundView1 is left null instead of binding a missing
        // view.
        this.mboundView1 = bindings[2] != null ? LayoutShippingOptionsBinding.bind((View) bindings[2]) : null;
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        setRootTag(root);
        // Starts with a pending rebind so the first layout pass goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so any earlier bits are dropped and only 0x2
                // remains.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag word is consulted. The nested mboundView1 is not asked
            // whether it has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id handled here, and setSc is called for it. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setSc((ShoppingCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSc(@Nullable ShoppingCart Sc) {
        // Only stores the cart reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads mSc.
        this.mSc = Sc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so every change reports false and triggers
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0, which makes hasPendingBindings return false. No view is
            // updated from mSc.
            mDirtyFlags = 0;
        }
    }

}
