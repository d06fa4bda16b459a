/*
 * Shows each shopping-cart item as a row and turns taps on its minus, plus and delete controls
 * into calls on the hosting fragment, which implements ProductsInShoppingCartInterface. Rows read
 * and change the cart items held by the injected ShoppingCartDi directly, so the quantity on
 * screen updates at once. Quantity taps are batched: each tap adjusts a shared running delta,
 * clears the activity handler and posts one delayed report, so only the total of a burst of taps
 * reaches the fragment, after WAIT_TIME. A pending report that belongs to a different row is sent
 * at once, before the newly tapped row starts its own batch.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.ShoppingCartFragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Target;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class ProductsInShoppingCartAdapter extends RecyclerView.Adapter<ProductsInShoppingCartAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private ProductsInShoppingCartInterface productsInShoppingCartInterface;
    /**
     * Read only when a row is bound, to enable or disable its delete, minus and plus controls, so
     * a change shows on rows already on screen only after they are bound again.
     */
    public boolean isClickable = true;
    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();
    private static final long WAIT_TIME = 1000; //Delay before the accumulated quantity change is sent
    private ShoppingCartFragment mFragment;
    private AppApplication mApplication;
    /**
     * Net quantity change not yet reported, shared by all rows: plus adds one, minus subtracts
     * one, and the posted report sends it and resets it to zero. Three plus taps within WAIT_TIME
     * give 3; plus then minus gives 0.
     */
    private int quantity = 0;
    private Runnable runRemoveProduct;
    private Runnable runAddProduct;
    /**
     * The report most recently posted to the handler; it sets itself back to null when it runs.
     */
    private Runnable pendingReport;
    /**
     * Row of pendingReport, compared against the tapped row to decide whether that report must be
     * sent early.
     */
    private int pendingPosition = -1;

    /**
     * Both ShoppingCartDi fields are filled by the injector from separate providers; scDi drives
     * binding and row counting, shoppingCartDi the per-SKU stock lookup.
     */
    @Inject
    ShoppingCartDi scDi;

    @Inject
    ShoppingCartDi shoppingCartDi;

    /**
     * The fragment must already be attached to an activity, because its context, its application
     * and the dependency component are read here; the fragment also receives every row callback.
     */
    public ProductsInShoppingCartAdapter(ShoppingCartFragment fragment) {

        Timber.d("ProductsInShoppingCartAdapter(): ");

        mFragment = fragment;

        mContext = mFragment.getContext();
        productsInShoppingCartInterface = fragment;

        mApplication = (AppApplication) fragment.getActivity().getApplicationContext();
        // Fills scDi and shoppingCartDi before any row can be bound or counted.
        mApplication.getDiComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        if (!isClickable) {

        }
    }

    @Override
    public ProductsInShoppingCartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.row_product_in_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Timber.d("onBindViewHolder:");

        // Every view is set again on each bind because holders are recycled between cart items.
        loadProductThumbnail(holder, position);

        formatProductName(holder, position);

//=======================================================================================
// QUANTIDADE
//=======================================================================================
        holder.tv_qty.setText(String.valueOf(scDi.getSc().getItems().get(position).getQuantity()));

//=======================================================================================
// PREÇO
//=======================================================================================
        try {

            // The unit value goes through double to a BigDecimal rounded to two places with
            // half-even rounding, e.g. 10.125 becomes 10.12 and 10.135 becomes 10.14, before
            // AppUtils formats it.
            String productPrice = String.format("%s",

            AppUtils.formatBigDecimalNumber(BigDecimal.valueOf(scDi.getSc().getItems().get(position).getUnitValue().doubleValue())
                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)));


            holder.tv_prod_main_price.setText(productPrice);

        } catch (Exception e) {

            // Any failure, such as a missing unit value, leaves the price blank instead of showing
            // a recycled row's old price.
            Timber.e(e, "ProductsInShoppingCardAdapter: onBindViewHolder: ");
            holder.tv_prod_main_price.setText("");
        }


//=======================================================================================
// PROMOCIONAL
//=======================================================================================
        holder.ll_promotional.setVisibility(View.GONE);

//=======================================================================================
// REMOVE ITEM
//=======================================================================================
        holder.iv_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the item handed to the fragment, which
                // decides what removing it does.
                productsInShoppingCartInterface.onDeleteProduct(scDi.getSc().getItems().get(position), position);
            }
        });

        holder.iv_product_delete.setEnabled(isClickable);

//=======================================================================================
// CHANGE PRODUCT QTY
//=======================================================================================
        holder.rl_qty_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A row whose quantity is 1 ignores the tap, so this button never takes an item
                // below 1.
                if (scDi.getSc() != null && scDi.getSc().getItems().get(position).getQuantity() > 1) {

                    // Clears every pending callback and message on the activity handler, so the
                    // report posted below carries the whole accumulated change. A pending report
                    // for another row is sent first.
                    reportPendingChangeForOtherRow(position);
                    mFragment.mBaseActivity.handler.removeCallbacksAndMessages(null);

                    if (scDi.getSc().getItems().get(position).getQuantity() > 1) {

                        // The running delta goes negative for decreases: two taps starting from 4
                        // leave the item at 2 and quantity at -2.
                        quantity = quantity - 1;

                        scDi.getSc().getItems().get(position).setQuantity(scDi.getSc().getItems().get(position).getQuantity() - 1);
                        holder.tv_qty.setText(String.valueOf(scDi.getSc().getItems().get(position).getQuantity()));
                    }

                    // Sends the accumulated delta with isRemoving true; the row's item and SKU are
                    // looked up again when it runs, WAIT_TIME later.
                    runRemoveProduct = new Runnable() {

                        @Override
                        public void run() {

                            productsInShoppingCartInterface.increaseProductQuantity(scDi.getSc().getItems().get(position).getSku(), quantity, scDi.getSc().getItems().get(position), position, true);
                            quantity = 0;
                            pendingReport = null;
                        }
                    };

                    // Only this callback stays on the handler, so taps closer together than
                    // WAIT_TIME restart the delay and are reported together.
                    mFragment.mBaseActivity.handler.postDelayed(runRemoveProduct, WAIT_TIME);
                    pendingReport = runRemoveProduct;
                    pendingPosition = position;
                }
            }
        });

        holder.rl_qty_minus.setEnabled(isClickable);

        holder.rl_qty_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares total stock with the quantity of the first cart item sharing this SKU,
                // already raised by earlier taps; with stock 5 and 5 in the cart the tap shows the
                // out-of-stock alert instead.
                if (scDi.getSc().getItems().get(position).getTotalStock() > getProductQtyInCartForSku(scDi.getSc().getItems().get(position).getSku())) {

                    reportPendingChangeForOtherRow(position);
                    mFragment.mBaseActivity.handler.removeCallbacksAndMessages(null);

                    quantity += 1;

                    scDi.getSc().getItems().get(position).setQuantity(scDi.getSc().getItems().get(position).getQuantity() + 1);
                    holder.tv_qty.setText(String.valueOf(scDi.getSc().getItems().get(position).getQuantity()));

                    // Same report as the minus path but with isRemoving false; both read the
                    // shared quantity, so a batch mixing plus and minus sends the net value with
                    // the flag of whichever tap came last.
                    runAddProduct = new Runnable() {

                        @Override
                        public void run() {

                            productsInShoppingCartInterface.increaseProductQuantity(scDi.getSc().getItems().get(position).getSku(), quantity, scDi.getSc().getItems().get(position), position, false);
                            quantity = 0;
                            pendingReport = null;
                        }
                    };

                    mFragment.mBaseActivity.handler.postDelayed(runAddProduct, WAIT_TIME);
                    pendingReport = runAddProduct;
                    pendingPosition = position;

                } else {

                    // The cart and any pending batch stay untouched when stock is used up.
                    productsInShoppingCartInterface.showOutOfStockAlert();
                }
            }
        });

        holder.rl_qty_plus.setEnabled(isClickable);
    }

    /**
     * Runs another row's pending report on the spot, which sends its delta and resets quantity to
     * 0, so the tapped row starts a fresh batch; a report for the same row is left to be replaced.
     */
    private void reportPendingChangeForOtherRow(int position) {
        if (pendingReport != null && pendingPosition != position) {
            pendingReport.run();
        }
    }

    /**
     * Returns the quantity of the first item whose SKU equals the given one, or 0 when no item
     * matches.
     */
    private int getProductQtyInCartForSku(String sku) {

        Timber.d("getProductQtyInCart for: ");

        if (shoppingCartDi.getSc() == null || shoppingCartDi.getSc().getItems() != null) {

            for (CartItemModel cartItem : shoppingCartDi.getSc().getItems()) {

                if (cartItem.getSku().equals(sku)) {

                    return cartItem.getQuantity();
                }
            }
        }

        return 0;
    }

    /**
     * Builds the row title as the name, plus " - " and the variation name when there is one,
     * capped at 85 characters.
     */
    private void formatProductName(ViewHolder holder, int position) {

        StringBuilder productName = new StringBuilder();

        try {
//=======================================================================================
// NOME (+ VARIAÇÃO)
//=======================================================================================
            productName = new StringBuilder(scDi.getSc().getItems().get(position).getName());

            if (scDi.getSc().getItems().get(position).getVariationName() != null) {


                productName.append(" - " +
                    scDi.getSc().getItems().get(position).getVariationName());
            }

            // A longer title keeps its first 82 characters and gains "...", so 100 characters
            // become 85; a title of exactly 85 stays as is.
            if (productName.length() > 85) {

                productName.delete(82, productName.length());
                productName.append("...");
            }

            holder.tv_prod_name.setText(productName.toString());

        } catch (Exception e) {

            // On failure, such as a null name, the row gets an empty name and the user sees a
            // short toast.
            Timber.e(e, "formatProductName: %s", productName == null ? "productName is NULL" : "productName is NOT NULL " + productName);
            holder.tv_prod_name.setText("");
            Toast.makeText(mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the item's thumbnail through the shared image extension and swaps the spinner for the
     * picture once it arrives.
     */
    private void loadProductThumbnail(final ViewHolder holder, int position) {

        String url = scDi.getSc().getItems().get(position).getThumbnail();

        try {

            // Clearing the image and showing the spinner first keeps a recycled row from showing
            // the previous product's picture while loading.
            holder.iv_product.setImageDrawable(null);
            holder.iv_product.setVisibility(View.GONE);
            holder.pb_product_loading.setVisibility(View.VISIBLE);


            ExtensionsKt.setImagemUrl(holder.iv_product, url, new Callback() {
                @Override
                public void onSuccess() {
                    Timber.d("onSuccess: ");
                    // The swap happens only while the fragment is at least resumed; a load that
                    // finishes at another time, or fails, leaves the spinner shown and the image
                    // hidden.
                    if (mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        holder.iv_product.setVisibility(View.VISIBLE);
                        holder.pb_product_loading.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onError(Exception e) {
                    Timber.e(e, "onError: ");

                }
            });

        } catch (Exception e) {

            if(url != null){
                Timber.e(e, "ProductsInShoppingCartAdapter: loadProductThumbnail: url: %s", url);
            } else {
                Timber.e(e, "ProductsInShoppingCartAdapter: loadProductThumbnail: url:");
            }
        }
    }

    @Override
    public int getItemCount() {

        // Reports no rows until scDi, its cart and the item list all exist.
        if (scDi != null && scDi.getSc() != null && scDi.getSc().getItems() != null) {

            return scDi.getSc().getItems().size();
        } else {

            return 0;
        }
    }

    /**
     * Looks up the row's views once per inflated layout; the original price is drawn struck
     * through, and the image starts hidden behind a visible spinner.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout cl_product_wrapper;
        public ImageView iv_product, iv_product_delete;
        public LinearLayout ll_promotional;
        public TextView tv_prod_name, tv_prod_original_price, tv_prod_main_price, tv_qty, tv_prod_currency;
        public RelativeLayout rl_qty_minus, rl_qty_plus;
        public ProgressBar pb_product_loading;

        ViewHolder(View itemView) {

            super(itemView);

            this.tv_prod_currency = (TextView) itemView.findViewById(R.id.tv_prod_currency);

            this.rl_qty_minus = (RelativeLayout) itemView.findViewById(br.com.petz.R.id.rl_qty_minus);
            this.tv_qty = (TextView) itemView.findViewById(br.com.petz.R.id.tv_qty);
            this.rl_qty_plus = (RelativeLayout) itemView.findViewById(br.com.petz.R.id.rl_qty_plus);

            this.cl_product_wrapper = (ConstraintLayout) itemView.findViewById(R.id.cl_product_wrapper);
            this.tv_prod_name = (TextView) itemView.findViewById(br.com.petz.R.id.tv_prod_name);
            this.iv_product = (ImageView) itemView.findViewById(br.com.petz.R.id.iv_product);
            this.iv_product.setVisibility(View.GONE);
            this.iv_product_delete = (ImageView) itemView.findViewById(R.id.iv_product_delete);

            this.tv_prod_original_price = (TextView) itemView.findViewById(br.com.petz.R.id.tv_prod_original_price);
            tv_prod_original_price.setPaintFlags(tv_prod_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            this.tv_prod_main_price = (TextView) itemView.findViewById(br.com.petz.R.id.tv_prod_main_price);
            this.ll_promotional = (LinearLayout) itemView.findViewById(br.com.petz.R.id.ll_promotional_from_to);

            this.pb_product_loading = (ProgressBar) itemView.findViewById(R.id.pb_product_loading);
            pb_product_loading.setVisibility(View.VISIBLE);
        }
    }

    public boolean isClickable() {
        return isClickable;
    }

    /**
     * Takes effect on each row when it is next bound.
     */
    public void setClickable(boolean isClickable) {
        this.isClickable = isClickable;
    }

    /**
     * Callbacks the hosting fragment receives for actions taken on a row.
     */
    public interface ProductsInShoppingCartInterface {

        void onDeleteProduct(CartItemModel remoteProductDTO, int position);

        /**
         * quantity is the net change from one batch of taps, negative for decreases, and
         * isRemoving is true when the batch ended with a minus tap.
         */
        void increaseProductQuantity(String productId, int quantity, CartItemModel scItemModel, int position, boolean isRemoving);

        void showOutOfStockAlert();
    }
}
