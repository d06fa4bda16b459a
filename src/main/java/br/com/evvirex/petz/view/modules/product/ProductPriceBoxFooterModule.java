/*
 * The footer part of the product price box, showing a discount label, a discount percentage and a
 * discounted price. Each constructor inflates the footer layout into this view and binds four
 * fields through ButterKnife. The setters only write text into the bound labels. The getters
 * return the TextViews themselves, so callers can change more than the text.
 */
package br.com.evvirex.petz.view.modules.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class ProductPriceBoxFooterModule extends RelativeLayout {
    @BindView(R.id.cl_footer)
    ConstraintLayout cl_footer;
    @BindView(R.id.tv_discount_text)
    TextView tv_discount_text;
    @BindView(R.id.tv_api_discount_percentage)
    TextView tv_api_discount_percentage;
    @BindView(br.com.evvirex.petz.R.id.tv_price_with_discount)
    TextView tv_price_with_discount;

    public ProductPriceBoxFooterModule(Context context) {
        super(context);
        Timber.d("ProductPriceBoxFooterModule: ");
        bind(context);
    }

    public ProductPriceBoxFooterModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("ProductPriceBoxFooterModule: ");

        bind(context);
    }

    public ProductPriceBoxFooterModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("ProductPriceBoxFooterModule: ");
        bind(context);
    }

    /**
     * Runs from every constructor, so the labels are bound before any setter can be called. The
     * layout is attached with this view as its root, and ButterKnife searches that root for the
     * ids.
     */
    private void bind(Context context) {
        Timber.d("bind: ");
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(br.com.evvirex.petz.R.layout.layout_product_price_box_footer, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Returns the live label held in the field, so changes such as visibility or color apply
     * directly to what is on screen.
     */
    public TextView getDiscountText() {
        return tv_discount_text;
    }

    /**
     * The text is shown exactly as passed; any formatting of the discount wording is left to the
     * caller.
     */
    public void setDiscountText(String discountText) {
        tv_discount_text.setText(discountText);
    }

    public TextView getPriceWithDiscount() {
        return tv_price_with_discount;
    }

    public void setPriceWithDiscount(String priceWithDiscount) {
        tv_price_with_discount.setText(priceWithDiscount);
    }

    public TextView getApiDiscountPercentage() {
        return tv_api_discount_percentage;
    }

    /**
     * Expects an already formatted string. No percent sign or rounding is added here.
     */
    public void setApiDiscountPercentage(String apiDiscountPercentage) {
        tv_api_discount_percentage.setText(apiDiscountPercentage);
    }
}
