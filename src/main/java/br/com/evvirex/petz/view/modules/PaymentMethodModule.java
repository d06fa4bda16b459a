/*
 * Shows a payment method row with a label and a value, built by inflating a fixed layout into the
 * view itself. Each constructor logs and calls bind, which fills the four ButterKnife fields and
 * hides the debug text. Because of that, setLabel, setValue and show can be used as soon as the
 * view exists. The structure matches InstallmentsModule apart from the layout and ids.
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

public class PaymentMethodModule extends ConstraintLayout {

    /**
     * Used as the debug view's text in bind, so that view names this module if it is ever shown.
     */
    private static final String TAG = "PaymentMethodModule";

    @BindView(R.id.cl_payment_method)
    ConstraintLayout cl_payment_method;

    @BindView(R.id.tv_cl_payment_method_label)
    TextView tv_cl_payment_method_label;

    @BindView(R.id.tv_cl_payment_method_value)
    TextView tv_cl_payment_method_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public PaymentMethodModule(Context context) {
        super(context);
        Timber.d("PaymentMethodModule: ");
        bind(context);
    }

    public PaymentMethodModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("PaymentMethodModule: ");
        bind(context);
    }

    public PaymentMethodModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("PaymentMethodModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this, so inflate returns the module and ButterKnife looks up
        // ids inside it.
        View view = inflater.inflate(R.layout.module_payment_method, this);
        ButterKnife.bind(this, view);

        tv_debug.setText(TAG);
        tv_debug.setVisibility(View.GONE);
    }

    public void show(boolean show) {
        Timber.d("show: ");
        // Only the inner row is toggled. GONE frees its space, so a hidden row takes no height.
        cl_payment_method.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLabel(String label) {
        Timber.d("setLabel: ");
        tv_cl_payment_method_label.setText(label);
    }

    public void setValue(String value) {
        Timber.d("setSuggestion: ");
        tv_cl_payment_method_value.setText(value);
    }
}
