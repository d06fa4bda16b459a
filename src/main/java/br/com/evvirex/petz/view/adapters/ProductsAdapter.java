/*
 * Renders products for a fragment that must implement ProductSelectInterface, and reports a tapped
 * product by its token. Each bind hides the optional price blocks, then shows only those that
 * apply: a "starting from" price for products with variations, or a promotional from-to price
 * otherwise. Instalments show only for products without variations, and a discount badge shows
 * when a percentage is given. Thumbnails load asynchronously, and a spinner shows until a load
 * succeeds while the fragment is resumed. updateProducts swaps the list, and addProducts appends
 * to the current one.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.presenter.interfaces.ProductSelectInterface;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.modules.BadgeDiscountModule;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Target;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {
    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();
    private ProductSelectInterface productSelected;
    private List<Product> mProducts;
    private Fragment mFragment;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_product_wrapper;
        BadgeDiscountModule badgeDiscountModule;
        TextView tv_prod_name, tv_prod_main_price, tv_installment_count, tv_installment_value, tv_prod_original_price;
        ImageView iv_product;
        ProgressBar pb_product_loading;
        LinearLayout ll_instalment;
        LinearLayout ll_variations_starting_from;
        LinearLayout ll_promotional_from_to;

        ViewHolder(View itemView) {
            super(itemView);
            badgeDiscountModule = itemView.findViewById(br.com.petz.R.id.badge_discount_module);
            rl_product_wrapper = itemView.findViewById(R.id.rl_product_wrapper);
            tv_prod_name = itemView.findViewById(br.com.petz.R.id.tv_prod_name);
            iv_product = itemView.findViewById(br.com.petz.R.id.iv_product);
            iv_product.setVisibility(View.GONE);
            tv_prod_original_price = itemView.findViewById(br.com.petz.R.id.tv_prod_original_price);
            // The strike-through flag is OR-ed into the existing paint flags once per holder, so
            // the original price is drawn crossed out and the other flags are kept.
            tv_prod_original_price.setPaintFlags(tv_prod_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tv_prod_main_price = itemView.findViewById(br.com.petz.R.id.tv_prod_main_price);
            tv_installment_value = itemView.findViewById(br.com.petz.R.id.tv_installment_value);
            tv_installment_count = itemView.findViewById(br.com.petz.R.id.tv_installment_count);
            ll_instalment = itemView.findViewById(br.com.petz.R.id.ll_installment);
            ll_variations_starting_from = itemView.findViewById(br.com.petz.R.id.ll_variations_starting_from);
            ll_promotional_from_to = itemView.findViewById(br.com.petz.R.id.ll_promotional_from_to);
            pb_product_loading = itemView.findViewById(R.id.pb_product_loading);
            pb_product_loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fragment must implement ProductSelectInterface or the cast throws. It should also be
     * attached, so that getContext is non-null for inflation.
     */
    public ProductsAdapter(Fragment fragment, List<Product> products) {
        Timber.d("ProductsAdapter: ");
        mContext = fragment.getContext();

        mProducts = products;
        mFragment = fragment;
        productSelected = (ProductSelectInterface) fragment;
    }

    @Override
    public ProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder: R.layout.row_product");
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProductsAdapter.ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder: ");
        // Holders are never reused for another position, so a late image callback or the captured
        // position can only affect the row it was bound for. RecyclerView creates new holders
        // instead.
        holder.setIsRecyclable(false);
        holder.rl_product_wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound, so the token comes from whatever
                // item sits at that index at the moment of the tap.
                productSelected.onProductSelected
                              (mProducts.get(position).getToken());
            }
        });
        holder.tv_prod_name.setText(mProducts.get(position).getName());
        // All optional blocks start hidden on each bind, so only the branches below decide which
        // ones appear.
        holder.ll_promotional_from_to.setVisibility(View.GONE);
        holder.ll_variations_starting_from.setVisibility(View.GONE);
        holder.ll_instalment.setVisibility(View.GONE);
        holder.badgeDiscountModule.setVisibility(View.GONE);
        if (mProducts.get(position).getHas_variations() != null && mProducts.get(position).getHas_variations()) {
            holder.ll_variations_starting_from.setVisibility(View.VISIBLE);
            if (mProducts.get(position).getPromotional_price() != null) {
                // Scaled to two decimals with HALF_EVEN rounding: 10.125 becomes 10.12 and 10.135
                // becomes 10.14. Only this variations branch rounds; the other branches pass the
                // value unscaled.
                holder.tv_prod_main_price.setText(String.format("%s", AppUtils.formatBigDecimalNumber(mProducts.get(position).getPromotional_price().setScale(2, BigDecimal.ROUND_HALF_EVEN))));
            } else {
                holder.tv_prod_main_price.setText(String.format("%s", AppUtils.formatBigDecimalNumber(mProducts.get(position).getPrice().setScale(2, BigDecimal.ROUND_HALF_EVEN))));
            }
        } else {
            if (mProducts.get(position).getPromotional_price() != null) {
                holder.ll_promotional_from_to.setVisibility(View.VISIBLE);
                // A product without variations but with a promotional price shows the from-to
                // block, and its main price is the promotional one.
                holder.tv_prod_original_price.setText(String.format("%s %s", mProducts.get(position).getCurrency(), AppUtils.formatBigDecimalNumber(mProducts.get(position).getPromotional_price())));
                holder.tv_prod_main_price.setText(String.format("%s", AppUtils.formatBigDecimalNumber(mProducts.get(position).getPromotional_price())));
            } else {
                holder.tv_prod_main_price.setText(String.format("%s", AppUtils.formatBigDecimalNumber(mProducts.get(position).getPrice())));
            }
        }
        // Boolean.TRUE.equals treats a null has_variations as false, so instalments show when
        // count > 0 unless variations are flagged true. For example, a count of 3 shows "3x" next
        // to the currency and the instalment price.
        if (mProducts.get(position).getInstallment() != null && mProducts.get(position).getInstallment().getCount() != null
                && mProducts.get(position).getInstallment().getCount() > 0 && !Boolean.TRUE.equals(mProducts.get(position).getHas_variations())) {
            holder.ll_instalment.setVisibility(View.VISIBLE);
            holder.tv_installment_count.setText(String.format("%sx", String.valueOf(mProducts.get(position).getInstallment().getCount())));
            holder.tv_installment_value.setText(String.format("%s %s", mProducts.get(position).getCurrency(), AppUtils.formatBigDecimalNumber(mProducts.get(position).getInstallment().getPrice())));
        }

        if (mProducts.get(position).getBadgeDiscountPercentage() != null) {
            // The percentage goes to the badge as a float, with text size 11. Without a percentage
            // the badge stays hidden from the reset above.
            holder.badgeDiscountModule.setDiscount(mProducts.get(position).getBadgeDiscountPercentage().floatValue());
            holder.badgeDiscountModule.setTextSize(11);
            holder.badgeDiscountModule.setVisibility(View.VISIBLE);
        }

        // Runs for every product after the branches above, so the struck-through field ends up
        // holding the currency and the regular price even where the promotional branch wrote into
        // it.
        holder.tv_prod_original_price.setText(String.format("%s %s", mProducts.get(position).getCurrency(), AppUtils.formatBigDecimalNumber(mProducts.get(position).getPrice())));
        String thumbURL = mProducts.get(position).getThumbnail();
        try {
            // Clearing the bitmap and showing the spinner before the load keeps the earlier image
            // out of view until the new one arrives.
            holder.iv_product.setImageBitmap(null);
            holder.iv_product.setVisibility(View.GONE);
            holder.pb_product_loading.setVisibility(View.VISIBLE);

            ExtensionsKt.setImagemUrl(holder.iv_product, thumbURL, new Callback() {
                @Override
                public void onSuccess() {
                    Timber.d("onSuccess: ");
                    // If the load succeeds after the fragment has left RESUMED, or if it fails,
                    // the image stays hidden and the spinner keeps showing.
                    if (mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        holder.iv_product.setVisibility(View.VISIBLE);
                        holder.pb_product_loading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Exception e) {
                    Timber.d("onError: ");
                }
            });
        } catch (Exception e) {
            // The URL is added to the log when there is one, so a load that fails to start can be
            // traced.
            if (thumbURL != null) {
                Timber.e(e, "ProductsAdapter: onBindViewHolder: url: %s", thumbURL);
            } else {
                Timber.e(e, "ProductsAdapter: onBindViewHolder: url:");
            }
        }
    }

    public void updateProducts(List<Product> products) {
        Timber.d("updateProducts: ");
        // The new list replaces the old one without being copied, and the whole list is redrawn.
        mProducts = products;
        notifyDataSetChanged();
    }

    public void addProducts(List<Product> products) {
        Timber.d("updateProducts: ");
        // Appends to the list currently held, which is the caller's list from the constructor or
        // from updateProducts, so that list must be mutable.
        mProducts.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        Timber.d("getItemCount: %s", mProducts.size());
        return mProducts.size();
    }

}
