/*
 * Compound view showing one label and one value, inflated from its layout into itself on
 * construction and bound through ButterKnife. show collapses or reveals the inner container, and
 * setLabel and setValue write the two texts unchanged.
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

public class PickupDeliveryExpectationModule extends ConstraintLayout {

    /**
     * Inner container that show switches between VISIBLE and GONE.
     */
    @BindView(R.id.cl_pickup_delivery_expectation)
    ConstraintLayout cl_pickup_delivery_expectation;

    @BindView(R.id.tv_pickup_delivery_expectation_label)
    TextView tv_pickup_delivery_expectation_label;

    @BindView(R.id.tv_pickup_delivery_expectation_value)
    TextView tv_pickup_delivery_expectation_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    /**
     * Used when the view is created in code; like the XML constructors, it inflates and binds
     * before returning.
     */
    public PickupDeliveryExpectationModule(Context context) {
        super(context);
        bind(context);
    }

    public PickupDeliveryExpectationModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d( "CategoriesModule: ");
        bind(context);
    }

    public PickupDeliveryExpectationModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d( "CategoriesModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d( "bind: ");
        // With this as the root and attachment on, inflate returns this, so the bound fields come
        // from the module's own children. The layout must contain all four ids or binding throws.
        ButterKnife.bind(this,((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_pickup_delivery_expectation, this));
        tv_debug.setText("PickupDeliveryExpectationModule");
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show){
        Timber.d( "show: ");
        cl_pickup_delivery_expectation.setVisibility(show?VISIBLE:GONE);
    }

    public void setLabel(String label){
        Timber.d( "setLabel: ");
        tv_pickup_delivery_expectation_label.setText(label);
    }

    public void setValue(String value){
        Timber.d( "setSuggestion: ");
        tv_pickup_delivery_expectation_value.setText(value);
    }
}
