/*
 * Discount badge that inflates its layout into itself and shows a whole-number percentage. All
 * three constructors funnel into bind. bind inflates the layout with this view as parent and then
 * binds tv_api_discount, so the setters work only once construction has finished.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import timber.log.Timber;

public class BadgeDiscountModule extends RelativeLayout {
    private final static String TAG = BadgeDiscountModule.class.getSimpleName();

    @BindView(R.id.tv_api_discount) TextView tv_api_discount;

    public BadgeDiscountModule(Context context) {
        super(context);
        Timber.d("BadgeDiscountModule: ");

        bind(context);
    }

    public BadgeDiscountModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("BadgeDiscountModule: ");

        bind(context);
    }

    public BadgeDiscountModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("BadgeDiscountModule: ");

        bind(context);
    }

    private void bind(final Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // requireNonNull fails at once with a NullPointerException if the service lookup returns
        // null, instead of failing inside inflate.
        View rootView = Objects.requireNonNull(inflater).inflate(R.layout.module_badge_discount, this);
        ButterKnife.bind(this, rootView);
    }

    public void setDiscount(Float value) {
        Timber.d("setDiscount: ");
        // %.0f rounds to a whole number with no decimals, so 15.6f becomes "16%". The percent sign
        // is passed as an argument rather than escaped in the pattern. A null value prints
        // "null%".
        tv_api_discount.setText(String.format("%.0f%s", value, "%"));
    }

    public void setTextSize(float size) {
        Timber.d("setTextSize: ");
        // The plain float overload of setTextSize reads the size in scaled pixels (sp).
        tv_api_discount.setTextSize(size);
    }
}
