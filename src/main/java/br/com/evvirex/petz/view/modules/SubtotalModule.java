/*
 * A ConstraintLayout that inflates the subtotal layout into itself and exposes setters for the
 * subtotal label, item count, currency and price text, plus visibility controls for the wrapper
 * and two dividers. Every constructor runs bind, which stores the context for later resource
 * lookups and sets up a hidden debug label. Taps on that label advance a counter that finally
 * recolors it. The getters return the bound TextViews themselves, so callers can change them
 * beyond what the setters allow.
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
import butterknife.OnClick;

import timber.log.Timber;

public class SubtotalModule extends ConstraintLayout {
    private static final String TAG = "SubtotalModule";
    private Context mContext;
    /**
     * Counts debug-label taps and stops rising once it reaches 10.
     */
    private int easterEggSubtotal = 0;

    @BindView(R.id.cl_subtotal_wrapper)
    ConstraintLayout cl_subtotal_wrapper;

    @BindView(R.id.tv_subtotal)
    TextView tv_subtotal;

    @BindView(R.id.tv_subtotal_items)
    TextView tv_subtotal_items;

    @BindView(R.id.tv_subtotal_currency)
    TextView tv_subtotal_currency;

    @BindView(R.id.tv_price_subtotal)
    TextView tv_price_subtotal;

    @BindView(R.id.rl_divider_top)
    RelativeLayout rl_divider_top;

    @BindView(R.id.rl_divider_bottom)
    RelativeLayout rl_divider_bottom;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public SubtotalModule(Context context) {
        super(context);
        Timber.d("SubtotalModule: ");

        bind(context);
    }

    public SubtotalModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("SubtotalModule: ");

        bind(context);
    }

    public SubtotalModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("SubtotalModule: ");

        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.module_subtotal, this);

        ButterKnife.bind(this, v);

        // Kept for easterEggSubtotal, which needs resources to look up the color long after
        // binding.
        mContext = context;

        tv_debug.setText("SubtotalModule");
        tv_debug.setVisibility(View.GONE);
    }

    // After ten taps on the debug label, its text color changes
    @OnClick(R.id.tv_debug)
    public void easterEggSubtotal() {
        // Taps one to ten raise the counter from 0 to 10. The eleventh tap, and every tap after
        // it, finds 10 and applies the color instead.
        if (easterEggSubtotal >= 10) {
            tv_debug.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        } else {
            easterEggSubtotal++;
        }
    }

    public void show() {
        // Toggles only the inner wrapper, so the module itself stays in the layout while its
        // content is gone.
        cl_subtotal_wrapper.setVisibility(VISIBLE);
    }

    public void hide() {
        cl_subtotal_wrapper.setVisibility(GONE);
    }

    public TextView getSubtotal() {
        return tv_subtotal;
    }

    public void setSubtotal(String tv_subtotal) {
        this.tv_subtotal.setText(tv_subtotal);
    }

    public void setSubtotalItems(int qtyOfItems) {

        // Any count of 1 or less, including 0, shows the singular text. A count of 3 becomes "(3
        // itens)" through the %d placeholder.
        this.tv_subtotal_items.setText(qtyOfItems <= 1 ? "(1 item)" : String.format("(%d itens)", qtyOfItems));
    }

    public TextView getSubtotalCurrency() {
        return tv_subtotal_currency;
    }

    public void setSubtotalCurrency(String tv_subtotal_currency) {
        this.tv_subtotal_currency.setText(tv_subtotal_currency);
    }

    public TextView getPriceSubtotal() {
        return tv_price_subtotal;
    }

    public void setPriceSubtotal(String tv_price_subtotal) {
        this.tv_price_subtotal.setText(tv_price_subtotal);
    }

    public void setDividerTopVisibility(int visible) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and passes it
        // through unchanged.
        this.rl_divider_top.setVisibility(visible);
    }

    public void setDividerBottomVisibility(int visible) {
        this.rl_divider_bottom.setVisibility(visible);
    }
}
