/*
 * A quantity stepper view. It inflates its own layout into itself and uses ButterKnife to bind the
 * plus and minus containers and the count label. It holds an int quantity that starts at 1. Each
 * method that changes the count updates the field first and then writes the same value into
 * tv_qty, so the label and getQuantity() stay in step. Stepping stays between 1 and a stock limit
 * that the caller supplies.
 */
package br.com.evvirex.petz.view.modules.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class ProductPriceBoxAmountEditorModule extends RelativeLayout {
    @BindView(R.id.rl_qty_plus)
    RelativeLayout rl_qty_plus;
    @BindView(R.id.rl_qty_minus)
    RelativeLayout rl_qty_minus;
    @BindView(R.id.tv_qty)
    TextView tv_qty;

    private Context context;
    /**
     * This is the current count. Every constructor sets it to 1 before bind() writes "1" into the
     * label, so the field and the text agree from the start.
     */
    private int quantity;

    public ProductPriceBoxAmountEditorModule(Context context) {
        super(context);
        Timber.d("ProductAmountEditorModule: ");
        quantity = 1;
        bind(context);
        this.context = context;
    }

    public ProductPriceBoxAmountEditorModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("ProductAmountEditorModule: ");
        quantity = 1;
        bind(context);
        this.context = context;
    }

    public ProductPriceBoxAmountEditorModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("ProductAmountEditorModule: ");
        quantity = 1;
        bind(context);
        this.context = context;
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        this.context = context;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(br.com.evvirex.petz.R.layout.layout_product_amount_editor, this);
        ButterKnife.bind(this, view);
        tv_qty.setText("1");
    }

    public int getQuantity() {
        Timber.d("getQuantity: ");
        return quantity;
    }

    /**
     * Stores and shows the value as given, with no floor or stock check. For example,
     * setQuantity(0) displays "0", and a following decreaseAmount() leaves it at 0 because 0 is
     * not above 1.
     */
    public void setQuantity(int quantity) {
        Timber.d("setQuantity: ");
        this.quantity = quantity;
        tv_qty.setText(String.valueOf(quantity));
    }

    public void decreaseAmount() {
        Timber.d("decreaseAmount: ");
        // The lower bound is 1. At quantity 1 nothing changes, including the label.
        if (quantity > 1) {
            quantity = (quantity - 1);
            tv_qty.setText(String.valueOf(quantity));
        }
    }

    /**
     * mStock is an exclusive ceiling for the step. With quantity 4 and mStock 5 the count becomes
     * 5, and a second call leaves it at 5. An mStock of 0 or less never raises the count.
     */
    public void increaseAmount(int mStock) {
        Timber.d("increaseAmount: ");
        if (quantity < mStock) {
            quantity += 1;
            tv_qty.setText(String.valueOf(quantity));
        }
    }

    public void resetAmount() {
        Timber.d("resetQty: ");
        quantity = 1;
        tv_qty.setText(String.valueOf(quantity));
    }
}
