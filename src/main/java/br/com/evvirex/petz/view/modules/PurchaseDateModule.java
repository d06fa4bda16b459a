/*
 * Compound view for a single label/value row that inflates its layout into itself and binds the
 * child views with ButterKnife from whichever constructor runs. Callers then set both texts, which
 * pass through unchanged, and call show to collapse or reveal the inner container. These methods
 * depend on the fields bound during construction.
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

public class PurchaseDateModule extends ConstraintLayout {

    private static final String TAG = "PurchaseDateModule";

    @BindView(R.id.cl_purchase_date)
    ConstraintLayout cl_purchase_date;

    @BindView(R.id.tv_purchase_date_label)
    TextView tv_purchase_date_label;

    @BindView(R.id.tv_purchase_date_value)
    TextView tv_purchase_date_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public PurchaseDateModule(Context context) {
        super(context);
        Timber.d("PurchaseDateModule: ");
        bind(context);
    }

    public PurchaseDateModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("PurchaseDateModule: ");
        bind(context);
    }

    public PurchaseDateModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("PurchaseDateModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        // inflate with this as root returns this, so ButterKnife binds against the module's own
        // children and throws if any of the four ids is missing.
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_purchase_date, this));
        tv_debug.setText(TAG);
        // The label holds the class name but stays GONE, so it takes no layout space.
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show){
        Timber.d("show: ");
        cl_purchase_date.setVisibility(show?VISIBLE:GONE);
    }

    public void setLabel(String label){
        Timber.d("setLabel: ");
        tv_purchase_date_label.setText(label);
    }

    public void setValue(String value){
        Timber.d("setSuggestion: ");
        tv_purchase_date_value.setText(value);
    }

}
