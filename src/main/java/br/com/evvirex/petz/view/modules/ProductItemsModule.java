/*
 * Compound view for an item-count row with a label, a quantity and a value, inflated into itself
 * and bound with ButterKnife by every constructor. setQty turns a numeric string into a singular
 * or plural count in parentheses, while setLabel and setValue pass text through unchanged. show
 * toggles the inner container, and hide always collapses it.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class ProductItemsModule extends ConstraintLayout {

    private static final String TAG = "ProductItemsModule";

    @BindView(R.id.cl_product_items)
    ConstraintLayout cl_product_items;

    @BindView(R.id.tv_product_items_label)
    TextView tv_product_items_label;

    @BindView(R.id.tv_product_items_qty)
    TextView tv_product_items_qty;

    @BindView(R.id.tv_products_items_value)
    TextView tv_products_items_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public ProductItemsModule(Context context) {
        super(context);
        Timber.d("ProductItemsModule: ");
        bind(context);
    }

    public ProductItemsModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("ProductItemsModule: ");
        bind(context);
    }

    public ProductItemsModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("ProductItemsModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        // Inflating into this makes the module the source that ButterKnife searches for its five
        // ids.
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_product_items, this));
        tv_debug.setText(TAG );
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show){
        Timber.d("show: ");
        cl_product_items.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * Same effect as show(false).
     */
    public void hide(){
        Timber.d("show: ");
        cl_product_items.setVisibility(GONE);
    }

    public void setLabel(String label){
        Timber.d("setLabel: ");
        tv_product_items_label.setText(label);
    }

    public void setQty(String qty){
        Timber.d("setSuggestion: ");
        // Integer.valueOf parses qty, so a non-numeric or null string throws
        // NumberFormatException. Only values above 1 get the plural, and the original string is
        // formatted. For example, "3" shows "(3 itens)", while "1" and "0" show "(1 item)" and "(0
        // item)".
        tv_product_items_qty.setText(Integer.valueOf(qty)>1?String.format("(%s itens)",qty):String.format("(%s item)",qty));
    }

    public void setValue(String value){
        Timber.d("setSuggestion: ");
        tv_products_items_value.setText(value);
    }
}
