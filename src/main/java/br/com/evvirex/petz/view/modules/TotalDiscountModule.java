/*
 * A ConstraintLayout that inflates a total-discount row into itself and lets callers set its
 * label, set its value, and show or hide it. All three constructors finish with bind, which also
 * labels and hides a debug TextView, so the row's views are ready once construction returns.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class TotalDiscountModule extends ConstraintLayout {
    private static final String TAG = "TotalDiscountModule";

    @BindView(R.id.cl_total_discount)
    ConstraintLayout cl_total_discount;

    @BindView(R.id.tv_total_discount_label)
    TextView tv_total_discount_label;

    @BindView(R.id.tv_total_discount_value)
    TextView tv_total_discount_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public TotalDiscountModule(Context context) {
        super(context);
        Timber.d("TotalDiscountModule: ");

        bind(context);
    }

    public TotalDiscountModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("TotalDiscountModule: ");

        bind(context);
    }

    public TotalDiscountModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("TotalDiscountModule: ");

        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the returned view the module itself, so the binding searches the
        // module's own children.
        View v = inflater.inflate(R.layout.module_total_discount, this);

        ButterKnife.bind(this, v);

        tv_debug.setText("TotalDiscountModule");
        // GONE keeps the debug label out of the layout, and this class offers no way to reveal it.
        tv_debug.setVisibility(View.GONE);
    }


    public void show(boolean show) {
        Timber.d("show: ");
        cl_total_discount.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLabel(String label) {
        Timber.d("setLabel: ");
        tv_total_discount_label.setText(label);
    }

    public void setValue(String value) {
        Timber.d("setSuggestion: ");
        // Shows the value as a deduction: "12,50" appears as "- 12,50". A null value appears as "-
        // null", because string concatenation converts it.
        tv_total_discount_value.setText("- " + value);
    }

}
