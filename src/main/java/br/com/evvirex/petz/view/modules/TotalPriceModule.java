/*
 * A ConstraintLayout that inflates a total-price row into itself and lets callers set its label
 * and value text and show or hide the row. Each constructor ends in bind, which also names and
 * hides a debug TextView, so the bound views are ready once construction returns.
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

public class TotalPriceModule extends ConstraintLayout {
    private static final String TAG = "TotalPriceModule";

    @BindView(R.id.cl_total_price)
    ConstraintLayout cl_total_price;

    @BindView(R.id.tv_total_price_label)
    TextView tv_total_price_label;

    @BindView(R.id.tv_total_price_value)
    TextView tv_total_price_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public TotalPriceModule(Context context) {
        super(context);
        Timber.d("TotalDiscountModule: ");

        bind(context);
    }

    public TotalPriceModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("TotalPriceModule: ");

        bind(context);
    }

    public TotalPriceModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("TotalPriceModule: ");

        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root, the layout is attached to the module and the module is returned, so
        // the binding below searches the module's children.
        View v = inflater.inflate(R.layout.module_total_price, this);

        ButterKnife.bind(this, v);

        tv_debug.setText("TotalPriceModule");
        tv_debug.setVisibility(View.GONE);
    }

    public void show(boolean show) {
        Timber.d("show: ");
        // GONE hides the row and frees its space, while the module itself keeps its own
        // visibility.
        cl_total_price.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLabel(String label) {
        Timber.d("setLabel: ");
        tv_total_price_label.setText(label);
    }

    public void setValue(String value) {
        Timber.d("setSuggestion: ");
        // Unlike the discount row, no prefix is added here: the string appears exactly as passed.
        tv_total_price_value.setText(value);
    }
}
