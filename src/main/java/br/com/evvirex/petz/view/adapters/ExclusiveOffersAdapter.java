/*
 * Binds exclusive offers into list rows that show the first product's name, the discount
 * percentage, a disclaimer with buying limit and end date, the product image and an
 * activate-discount button. Row taps and activation requests go to the owning fragment through
 * ExclusiveOffersControl. Whether a row looks activated is read from the offer on every bind. For
 * activated offers the button text becomes the days left until the end date, worked out from the
 * first ten characters of that date read as dd/MM/yyyy. updateProducts swaps the list and rebinds
 * every row.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.offer.pojo.ExclusiveOffer;
import br.com.evvirex.petz.model.product.pojo.ExclusiveProduct;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.ExclusiveOffersFragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Target;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ExclusiveOffersAdapter extends RecyclerView.Adapter<ExclusiveOffersAdapter.ViewHolder> {
    private Context mContext;
    private List<ExclusiveOffer> mProducts;
    private final ExclusiveOffersFragment mFragment;
    private ExclusiveOffersControl exclusiveOffersInterface;
    /**
     * Largest buying limit shown in the disclaimer; an offer whose limit is above this, or zero,
     * gets no limit line.
     */
    private int buyLimit;

    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_row_wrapper;
        ProgressBar pb_activating_offer;
        RelativeLayout rl_activate_discount;
        RelativeLayout rl_activate_discount_wrapper;
        ImageView iv_product;
        TextView tv_prod_name;
        TextView tv_prod_discount;
        TextView tv_activate_discount;
        TextView tv_prod_disclaimer;
        ProgressBar pb_product;

        ViewHolder(View itemView) {
            super(itemView);
            cl_row_wrapper = (ConstraintLayout) itemView.findViewById(br.com.petz.R.id.cl_row_wrapper);
            pb_activating_offer = (ProgressBar) itemView.findViewById(R.id.pb_activating_offer);
            rl_activate_discount_wrapper = (RelativeLayout) itemView.findViewById(R.id.rl_activate_discount_wrapper);
            rl_activate_discount = (RelativeLayout) itemView.findViewById(R.id.rl_activate_discount);
            iv_product = (ImageView) itemView.findViewById(br.com.petz.R.id.iv_product);
            tv_prod_name = (TextView) itemView.findViewById(br.com.petz.R.id.tv_prod_name);
            tv_prod_discount = (TextView) itemView.findViewById(R.id.tv_prod_discount);
            tv_activate_discount = (TextView) itemView.findViewById(R.id.tv_activate_discount);
            tv_prod_disclaimer = (TextView) itemView.findViewById(R.id.tv_prod_disclaimer);
            pb_product = (ProgressBar) itemView.findViewById(R.id.pb_product);
        }
    }

    public interface ExclusiveOffersControl {
        void onActivateOffer(int offerID);
        void onProductClicked(String sku);
    }

    public ExclusiveOffersAdapter(Context context, List<ExclusiveOffer> products, ExclusiveOffersFragment fragment, int buyLimit) {
        Timber.d("SequencesListAdapter() - products: " + products.size());
        mContext = context;
        mFragment = fragment;
        mProducts = products;
        this.buyLimit = buyLimit;
        // The fragment doubles as the control callback, so the fragment class must implement
        // ExclusiveOffersControl.
        exclusiveOffersInterface = fragment;
    }

    @Override
    public ExclusiveOffersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.row_exclusive_offers, parent, false);
        // Return a new holder instance
        ViewHolder vh = new ViewHolder(rowView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder()");

        // reset row
        holder.pb_activating_offer.setVisibility(View.GONE);

        String productName = mProducts.get(position).getProducts().get(0).getName();
        // Names of 70 or more characters are cut to 67 plus an ellipsis, 70 in all; an
        // 80-character name shows its first 67 characters, then "...".
        if (productName.length() >= 70) {
            productName = productName.substring(0, 67).concat("...");
        }
        holder.tv_prod_name.setText(productName);

        // setting up product discount
        String discount = (int) mProducts.get(position).getDiscountPercentage() + "% de desconto";
        // The int cast drops the fraction, so a percentage of 15.9 reads "15% de desconto".
        holder.tv_prod_discount.setText(discount);

        holder.rl_activate_discount_wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text serves as state: only rows bound as not activated carry "Ativar
                // desconto", so taps on activated rows do nothing. A tap switches to the
                // red-bordered background and shows the spinner before asking the fragment to
                // activate the offer by id, using the position captured at bind time.
                if (holder.tv_activate_discount.getText().toString().equals("Ativar desconto")) {
                    holder.rl_activate_discount.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_rounded_border_red, null));
                    holder.pb_activating_offer.setVisibility(View.VISIBLE);

                    exclusiveOffersInterface.onActivateOffer(mProducts.get(position).getId());
                }
            }
        });

        // Only a storeOnly value of exactly "false" opens the first product by its SKU; any other
        // value shows the in-store-only dialog.
        holder.cl_row_wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validating if product is available online
                if (mProducts.get(position).getProducts().get(0).getStoreOnly().equals("false")) {
                    // calling productDetailsPage
                    exclusiveOffersInterface.onProductClicked(mProducts.get(position).getProducts().get(0).getSku());
                } else {
                    DialogUtils dialogUtils = DialogUtils.getInstance();
                    dialogUtils.showOkDialog(mContext, "Disponibilidade", "Oferta disponível apenas em nossas lojas físicas.");
                }
            }
        });

        // disclaimer: buying limit and expiration date
        String disclaimer;
        // Takes the first ten characters of the end date, so the field must be at least that long;
        // the same slice is parsed below as dd/MM/yyyy.
        String strExpirationDateEnd = mProducts.get(position).getExpirationDateEnd().substring(0, 10);
        // The limit is shown only when it is nonzero and at most buyLimit; with buyLimit 10, a
        // limit of 12 leaves only the validity line.
        if ((mProducts.get(position).getBuyingLimit() <= buyLimit) && (mProducts.get(position).getBuyingLimit() != 0)) {
            String formattedDisclaimer = "Limite de compra: %s un.\nValidade da oferta: %s";
            // Limits under 10 get a leading zero: 5 prints "05", while 12 prints "12".
            String buyingLimit = (mProducts.get(position).getBuyingLimit() >= 10) ?
                    String.valueOf(mProducts.get(position).getBuyingLimit()) :
                    "0" + String.valueOf(mProducts.get(position).getBuyingLimit());
            disclaimer = String.format(formattedDisclaimer, buyingLimit, strExpirationDateEnd);
        } else {
            String formattedDisclaimer = "Validade da oferta: %s";
            disclaimer = String.format(formattedDisclaimer, strExpirationDateEnd);
        }
        holder.tv_prod_disclaimer.setText(disclaimer);

        // loading product image and animation progressBar until image is shown
        String urlImage = mProducts.get(position).getMediumImage();
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                Timber.d("onSuccess: ");
                // Image and spinner visibility change only while the fragment is at least resumed;
                // otherwise the row keeps its current state, and load errors are only logged.
                if (mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    holder.iv_product.setVisibility(View.VISIBLE);
                    holder.pb_product.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                Timber.e(e, "onError: ");
            }
        };

        // A load that throws is logged, with the URL when the list, offer and URL are non-null,
        // and binding carries on.
        try {
            ExtensionsKt.setImagemUrl(holder.iv_product, urlImage, callback);
        } catch (Exception e) {
            if (mProducts != null && mProducts.get(position) != null && mProducts.get(position).getMediumImage() != null) {
                Timber.e(e, "ExclusiveOffersAdapter: onBindViewHolder: url: %s", mProducts.get(position).getMediumImage());
            } else {
                Timber.e(e, "ExclusiveOffersAdapter: onBindViewHolder: url:");
            }
        }

        // Offer expired logic here
        long daysBetween = 0;

        try {
            String pattern = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date();
            Timber.d("onBindViewHolder: " + dateFormat.format(date));
            // Formatting now and parsing it back drops the time of day, so both dates sit at
            // midnight and their difference spans whole days.
            date = sdf.parse(dateFormat.format(date));
            Date to = sdf.parse(mProducts.get(position).getExpirationDateEnd().substring(0, 10));

            // An end date before today gives -1, shown as expired. Otherwise the gap in
            // milliseconds is divided by one day and rounded, so 23 or 25 hours across a clock
            // change still counts as 1, and an end date three days ahead gives 3.
            if (date.getTime() > to.getTime())
                daysBetween = -1;
            else {
                long diff = to.getTime() - date.getTime();
                diff = Math.abs(diff);
                daysBetween = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
            }
        } catch (ParseException e) {
            // After a parse failure daysBetween stays 0, which an activated row then shows as
            // valid today.
            Timber.e("onBindViewHolder: ", e);
        }

        // setting up the rows with offer activated
        if (mProducts.get(position).isActivated()) {
            // Activated offers show the remaining validity in red on a red-bordered background.
            // Others show the white activate label on solid red, the text the tap handler above
            // checks for.
            holder.rl_activate_discount.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_rounded_border_red));

            String daysBetweenString;
            if (daysBetween < 0) {
                daysBetweenString = "Oferta expirada";
            } else if (daysBetween == 0) {
                daysBetweenString = "Oferta válida hoje";
            } else if (daysBetween == 1) {
                // The singular "dia" is used only for exactly one day; zero reads as valid today
                // and negative values as expired.
                daysBetweenString = String.format("Oferta válida por %d dia", daysBetween);
            } else {
                daysBetweenString = String.format("Oferta válida por %d dias", daysBetween);
            }

            holder.tv_activate_discount.setText(daysBetweenString);
            holder.tv_activate_discount.setTextColor(mContext.getResources().getColor(R.color.colorAccentRed));
        } else {
            holder.rl_activate_discount.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_rounded_corners));

            holder.tv_activate_discount.setText("Ativar desconto");
            holder.tv_activate_discount.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row.
     */
    public void updateProducts(List<ExclusiveOffer> products) {
        mProducts = products;
        notifyDataSetChanged();
    }
}
