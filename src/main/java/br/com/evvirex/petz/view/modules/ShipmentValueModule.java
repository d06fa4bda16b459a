/*
 * A compound row view that inflates its own layout into itself and keeps references to the inner
 * container and its three text fields. Callers fill the fields through setLabel, setZipCode and
 * setValue, and show or hide the row through show. Each of the three constructors ends in bind, so
 * the child references are set before any setter runs.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import timber.log.Timber;

/**
 * Shipping row of the cart, checkout and order summaries: a label, the CEP it was quoted for and
 * the value, inside a container that show() toggles. Its layout is inflated into this view.
 */
public class ShipmentValueModule extends ConstraintLayout {

    /**
     * The tag is used only as the text of the hidden debug label.
     */
    private static final String TAG = "ShipmentValueModule";

    ConstraintLayout cl_shipment_value;

    TextView tv_shipment_value_label;

    TextView tv_shipment_value_zipcode;

    TextView tv_shipment_value_value;

    TextView tv_debug;

    public ShipmentValueModule(Context context) {
        super(context);
        bind(context);
    }

    public ShipmentValueModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        bind(context);
    }

    public ShipmentValueModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind(context);
    }

    /**
     * Inflating with this as the root attaches the layout's views to this module, so the
     * findViewById calls that follow search the inflated children; they must come after the
     * inflate.
     */
    private void bind(Context context) {
        Timber.d("bind: ");
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_shipment_value, this);
        cl_shipment_value = findViewById(R.id.cl_shipment_value);
        tv_shipment_value_label = findViewById(R.id.tv_shipment_value_label);
        tv_shipment_value_zipcode = findViewById(R.id.tv_shipment_value_zipcode);
        tv_shipment_value_value = findViewById(R.id.tv_shipment_value_value);
        tv_debug = findViewById(R.id.tv_debug);
        // The debug label carries the class tag but is hidden at once, so it takes no space in the
        // row.
        tv_debug.setText(TAG);
        tv_debug.setVisibility(GONE);
    }

    /**
     * Only the inflated container is toggled; this module's own visibility stays as the caller set
     * it.
     */
    public void show(boolean show) {
        cl_shipment_value.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLabel(String label) {
        tv_shipment_value_label.setText(label);
    }

    public void setZipCode(String zipCode) {
        tv_shipment_value_zipcode.setText(zipCode);
    }

    public void setValue(String value) {
        tv_shipment_value_value.setText(value);
    }
}
