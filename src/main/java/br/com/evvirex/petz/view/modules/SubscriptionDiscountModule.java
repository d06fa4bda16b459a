/*
 * A RelativeLayout that inflates a discount row into itself and exposes setters for the row's
 * label and value text, plus a toggle for the row's visibility. Every constructor ends in bind, so
 * the three bound views exist by the time any setter runs.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class SubscriptionDiscountModule extends RelativeLayout {
    private static final String TAG = "ApiDiscountModule";

    @BindView(R.id.cl_subscription_discount)
    ConstraintLayout cl_subscription_discount;

    @BindView(R.id.tv_label)
    TextView tv_label;

    @BindView(R.id.tv_value)
    TextView tv_value;

    public SubscriptionDiscountModule(Context context) {
        super(context);
        Timber.d("CallcenterEmailModule: ");

        bind(context);
    }

    public SubscriptionDiscountModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("UserAddressModule: ");

        bind(context);
    }

    public SubscriptionDiscountModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("CallcenterEmailModule: ");

        bind(context);
    }

    /**
     * Inflating with this as root attaches the layout's views to this module and returns the
     * module, so the binding below searches the module's own subtree.
     */
    private void bind(final Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.module_subscription_discount, this);

        ButterKnife.bind(this, v);
    }

    public void setValue(String discount) {
        Timber.d("setDiscount: ");
        tv_value.setText(discount);
    }

    public void setLabel(String label) {
        tv_label.setText(label);
    }

    public void show(boolean show) {
        // GONE also frees the row's space in the layout. Only the inner row is toggled; the module
        // view itself keeps its visibility.
        cl_subscription_discount.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
