/*
 * Compound view for a discount row. On construction it inflates its layout into itself and binds
 * four child views with ButterKnife; after that, setLabel and setValue write the texts and show
 * collapses or reveals the row. setValue prefixes the value with a minus sign, so a value that
 * already starts with a minus sign would show two.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class PickupStoreDiscountModule extends ConstraintLayout {

    private static final String TAG = "PickupStoreDiscountM";

    @BindView(R.id.cl_pickup_store_discount)
    ConstraintLayout cl_pickup_store_discount;

    @BindView(R.id.tv_pickup_store_discount_label)
    TextView tv_pickup_store_discount_label;

    @BindView(R.id.tv_pickup_store_discount_value)
    TextView tv_pickup_store_discount_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public PickupStoreDiscountModule(Context context) {
        super(context);
        Timber.d("PickupStoreDiscountModule: ");
        bind(context);
    }

    public PickupStoreDiscountModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("PickupStoreDiscountModule: ");
        bind(context);
    }

    public PickupStoreDiscountModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("PickupStoreDiscountModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        // Because this is the inflate root, ButterKnife receives this module and resolves all four
        // ids among its new children.
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_pickup_store_discount, this));
        tv_debug.setText("PickupStoreDiscountModule");
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show){
        Timber.d("show: ");
        cl_pickup_store_discount.setVisibility(show?VISIBLE:GONE);
    }

    public void setLabel(String label){
        Timber.d("setLabel: ");
        tv_pickup_store_discount_label.setText(label);
    }

    public void setValue(String value){
        Timber.d("setSuggestion: ");
        // Concatenation adds the sign: "5,00" becomes "- 5,00", and a null value becomes "- null"
        // rather than throwing.
        tv_pickup_store_discount_value.setText("- "+value);
    }

}
