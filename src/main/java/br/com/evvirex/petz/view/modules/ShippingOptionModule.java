/*
 * A compound view for one selectable shipping option, inflated into itself and bound with
 * ButterKnife. init fills the type, price and delivery texts, sets the help icon and clears the
 * filled selection mark, then shows or hides the row. This view keeps no selection state of its
 * own: callers reach the row, the filled mark and the help icon through the getters, and they
 * attach listeners or toggle the mark on those views.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

/**
 * One shipping option of the cart (economic, express, pickup, scheduled): its type, price and
 * delivery label, a selection mark and a help icon. Its layout is inflated into this view.
 */
public class ShippingOptionModule extends ConstraintLayout {

    private static final String TAG = "ShippingOptionModule";

    @BindView(R.id.rl_shipping_option)
    RelativeLayout rl_shipping_option;

    @BindView(R.id.iv_help)
    ImageView iv_help;

    @BindView(R.id.iv_selected_shipping_option)
    ImageView iv_selected_shipping_option;

    @BindView(R.id.iv_selected_shipping_option_filled)
    ImageView iv_selected_shipping_option_filled;

    @BindView(R.id.tv_shipping_option_type)
    TextView tv_shipping_option_type;

    @BindView(R.id.tv_shipping_option_price)
    TextView tv_shipping_option_price;

    @BindView(R.id.tv_shipping_option_delivery_time)
    TextView tv_shipping_option_delivery_time;

    public ShippingOptionModule(Context context) {
        super(context);
        bind(context);
    }

    public ShippingOptionModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        bind(context);
    }

    public ShippingOptionModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        // ButterKnife fills the @BindView fields from the view that inflate returns. With this as
        // the root, that view is the module itself, so the lookups search the inflated children.
        // The bound fields are needed by the next line.
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_shipping_option, this));
        // A fresh option starts with the filled mark hidden, so it reads as unselected until a
        // caller shows the mark.
        iv_selected_shipping_option_filled.setVisibility(GONE);
    }

    /**
     * Fills the option and shows or hides it; the selection mark starts cleared.
     */
    public void init(boolean show, String type, SpannableString price, SpannableString deliveryLabel, boolean showHelpIcon) {
        Timber.d("init: %s", type);
        tv_shipping_option_type.setText(type);
        tv_shipping_option_price.setText(price);
        tv_shipping_option_delivery_time.setText(deliveryLabel);
        iv_help.setVisibility(showHelpIcon ? VISIBLE : GONE);
        // The selection mark is cleared again, so refilling an option that was chosen before
        // leaves it unselected.
        iv_selected_shipping_option_filled.setVisibility(GONE);
        // Visibility is applied last, after the texts and icons are set.
        show(show);
    }

    public void show(boolean show) {
        rl_shipping_option.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Returns the inner row, not this module; this is the view a caller can click or hide.
     */
    public View getLayout() {
        return rl_shipping_option;
    }

    /**
     * Callers set this view's visibility to mark the option as chosen; the next init hides it
     * again.
     */
    public View getSelectedShippingOptionFilled() {
        return iv_selected_shipping_option_filled;
    }

    public View getHelpIcon() {
        return iv_help;
    }
}
