/*
 * Coupon discount row with a label text and a value text. Each constructor calls bind, which
 * inflates the layout into this view, binds four child views and hides the debug text. Callers
 * then fill the texts with setLabel and setValue and toggle the row with show. show acts on the
 * inner container, not on the module view itself.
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

public class CouponDiscountModule extends ConstraintLayout {
    private final static String TAG = CouponDiscountModule.class.getSimpleName();

    @BindView(R.id.cl_coupon_discount)              ConstraintLayout    cl_coupon_discount;
    @BindView(R.id.tv_coupon_discount_label)        TextView            tv_coupon_discount_pre_label;
    @BindView(R.id.tv_coupon_discount_value)        TextView            tv_coupon_discount_value;
    @BindView(R.id.tv_debug)                        TextView            tv_debug;

    public CouponDiscountModule(Context context) {
        super(context);
        Timber.d("CouponDiscountModule: ");

        bind(context);
    }

    public CouponDiscountModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("CouponDiscountModule: ");

        bind(context);
    }

    public CouponDiscountModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("CouponDiscountModule: ");

        bind(context);
    }

    private void bind(final Context context) {
        Timber.d("bind: ");
        LayoutInflater layoutInflater   = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with this as root and attached, so the returned view is this
        // module itself.
        View           view             = layoutInflater.inflate(R.layout.module_coupon_discount, this);
        ButterKnife.bind(this, view);

        // The debug text holds the class name but starts GONE, so it is never visible unless
        // something shows it later.
        tv_debug.setText(CouponDiscountModule.class.getSimpleName());
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show) {
        Timber.d("show: " + show);
        // With GONE the inner container takes no space, while the module view itself keeps its own
        // visibility.
        cl_coupon_discount.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The text goes to the view bound from the id tv_coupon_discount_label.
     */
    public void setLabel(String pre_label) {
        Timber.d("setLabel: ");
        tv_coupon_discount_pre_label.setText(pre_label);
    }

    public void setValue(String suggestion) {
        Timber.d("setSuggestion: ");
        tv_coupon_discount_value.setText(suggestion);
    }
}
