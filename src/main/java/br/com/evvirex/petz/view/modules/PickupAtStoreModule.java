/*
 * Compound view for a row with a label, a name and a value, inflated into itself and bound through
 * ButterKnife by any of the three constructors. Callers fill the three texts with setLabel,
 * setName and setValue, and use show to collapse or reveal the row. All of these rely on the
 * fields bound in bind, so none may run before construction finishes or after unbinding.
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

public class PickupAtStoreModule extends ConstraintLayout {

    private static final String TAG = "PickupAtStoreModule";

    /**
     * Container toggled by show; GONE removes it from layout and VISIBLE restores it.
     */
    @BindView(R.id.cl_pickup_at_store)
    ConstraintLayout cl_pickup_at_store;

    @BindView(R.id.tv_pickup_at_store_label)
    TextView tv_pickup_at_store_label;

    @BindView(R.id.tv_pickup_at_store_name)
    TextView tv_pickup_at_store_name;

    @BindView(R.id.tv_pickup_at_store_value)
    TextView tv_pickup_at_store_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public PickupAtStoreModule(Context context) {
        super(context);
        Timber.d("PickupAtStoreModule: ");
        bind(context);
    }

    public PickupAtStoreModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("PickupAtStoreModule: ");
        bind(context);
    }

    public PickupAtStoreModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("PickupAtStoreModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        // Inflating with this as root makes this the view passed to ButterKnife, which looks up
        // five ids among the inflated children.
        ButterKnife.bind(this,((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_pickup_at_store, this));
        tv_debug.setText(TAG);
        // The debug label carries the class name but is hidden as GONE, so it takes no space.
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show){
        Timber.d("show: ");
        cl_pickup_at_store.setVisibility(show?VISIBLE:GONE);
    }

    public void setLabel(String label){
        Timber.d("setLabel: ");
        tv_pickup_at_store_label.setText(label);
    }

    public void setName(String name){
        Timber.d("setSuggestion: ");
        tv_pickup_at_store_name.setText(name);
    }

    public void setValue(String value){
        Timber.d("setSuggestion: ");
        tv_pickup_at_store_value.setText(value);
    }
}
