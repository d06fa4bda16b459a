/*
 * Shows the items of an order in a RecyclerView. Each row gets the product name (with the
 * variation name when there is one), the unit price, a quantity label and a thumbnail loaded
 * asynchronously. The list is final and kept as passed in, so its contents stay under the caller's
 * control. When the adapter is built from a fragment, image callbacks update views only while that
 * fragment is resumed; when it is built from a context there is no such check.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Target;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ProductsInOrderAdapter extends RecyclerView.Adapter<ProductsInOrderAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;

    /**
     * Read only by onClick in this class; setClickable and isClickable expose it.
     */
    public boolean isClickable = true;

    private final List<CartItemModel> itemsList;
    private Fragment mFragment;
    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();

    @Override
    public void onClick(View view) {
        if (!this.isClickable) {
            return;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout cl_product_wrapper;
        public TextView tv_prod_currency, tv_prod_name, tv_prod_main_price, tv_qty_items;
        public ImageView iv_product;
        public ProgressBar pb_product_loading;

        ViewHolder(View itemView) {
            super(itemView);
            tv_prod_currency = itemView.findViewById(R.id.tv_prod_currency);
            cl_product_wrapper = itemView.findViewById(R.id.cl_product_wrapper);
            tv_prod_name = itemView.findViewById(br.com.petz.R.id.tv_prod_name);
            iv_product = itemView.findViewById(br.com.petz.R.id.iv_product);
            // The image starts hidden and the spinner visible, so a row shows the spinner until a
            // load succeeds.
            iv_product.setVisibility(View.GONE);
            tv_prod_main_price = itemView.findViewById(br.com.petz.R.id.tv_prod_main_price);
            pb_product_loading = itemView.findViewById(R.id.pb_product_loading);
            pb_product_loading.setVisibility(View.VISIBLE);
            tv_qty_items = itemView.findViewById(R.id.tv_qty_items);
        }
    }

    /**
     * Leaves mFragment null, which makes the image callback skip its lifecycle check.
     */
    public ProductsInOrderAdapter(Context context, List<CartItemModel> itemsList) {
        Timber.d("ProductsInShoppingCartAdapter(): ");
        mContext = context;
        this.itemsList = itemsList;
    }

    public ProductsInOrderAdapter(Fragment fragment, List<CartItemModel> itemsList) {
        Timber.d("ProductsInShoppingCartAdapter(): ");
        mFragment = fragment;
        // getContext returns null for a detached fragment, and the inflation and string lookups
        // here need this context, so pass an attached fragment.
        mContext = fragment.getContext();
        this.itemsList = itemsList;
    }

    @Override
    public ProductsInOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_product_in_order, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProductsInOrderAdapter.ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder:");

        if (itemsList.get(position).getVariationName() != null) {
            // The string resource takes the name and the variation name as its two format
            // arguments. With no variation name, only the plain name is shown.
            holder.tv_prod_name.setText(mContext.getString(R.string.product_name_with_variation_name, itemsList.get(position).getName(), itemsList.get(position).getVariationName()));
        } else {
            holder.tv_prod_name.setText(itemsList.get(position).getName());
        }

        // The unit value becomes a BigDecimal from its decimal form, so 0.1 stays 0.1, and the
        // formatter decides what is displayed.
        holder.tv_prod_main_price.setText(AppUtils.formatBigDecimalNumber(BigDecimal.valueOf(itemsList.get(position).getUnitValue().doubleValue())));

        // A quantity of exactly 1 gives "1 item"; any other count, including 0, takes the plural
        // form, so 3 gives "3 itens".
        if (itemsList.get(position).getQuantity() == 1) {
            holder.tv_qty_items.setText(itemsList.get(position).getQuantity() + " item");
        } else {
            holder.tv_qty_items.setText(itemsList.get(position).getQuantity() + " itens");
        }


        try {
            // The views are reset before each load, so a reused row shows the spinner instead of
            // the state from its last bind.
            holder.iv_product.setVisibility(View.GONE);
            holder.pb_product_loading.setVisibility(View.VISIBLE);

            ExtensionsKt.setImagemUrl(holder.iv_product, itemsList.get(position).getThumbnail(), new Callback() {
                @Override
                public void onSuccess() {
                    Timber.d("onSuccess: ");
                    // When a fragment was given, views are only changed while it is RESUMED.
                    if (mFragment == null || mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        holder.iv_product.setVisibility(View.VISIBLE);
                        holder.pb_product_loading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // On failure only a log entry is written; the image stays hidden and the
                    // spinner stays visible.
                    Timber.e(e, "onError: ");
                }
            });
        } catch (Exception e) {
            // Each part of the lookup is checked for null before the thumbnail is put in the log,
            // so building the message cannot throw again.
            if (itemsList != null && itemsList.get(position) != null && itemsList.get(position).getThumbnail() != null) {
                Timber.e(e, "ProductsInOrderAdapter: onBindViewHolder: url: %s", itemsList.get(position).getThumbnail());
            } else {
                Timber.e(e, "ProductsInOrderAdapter: onBindViewHolder: url:");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is read on each call, so additions made by its owner
        // show after the adapter is notified.
        return itemsList.size();
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }
}
