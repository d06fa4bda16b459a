/*
 * Fills rows of a list of exclusive offers. Each row shows the first product's name and image, the
 * discount percentage, and whether the offer can be bought only in store. It also shows either an
 * "activate" label or how many days remain until the offer ends. Row taps go back to the hosting
 * fragment through ActivatedOffersControl to open the product, or show a dialog when the offer is
 * store only. The list passed in is kept as is, so getItemCount follows that list's size.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.offer.pojo.ExclusiveOffer;
import br.com.evvirex.petz.model.product.pojo.ExclusiveProduct;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.ExclusiveOffersFragment;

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

public class ActivatedOffersAdapter extends RecyclerView.Adapter<ActivatedOffersAdapter.ViewHolder> {

  private Context mContext;
  /**
   * Each offer must have at least one product, since only the first product is read for the name,
   * the store-only flag and the sku.
   */
  private List<ExclusiveOffer> mProducts;
  private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();
  /**
   * Set from the fragment passed in, so that fragment is the one told which product to open.
   */
  private ActivatedOffersControl exclusiveOffersControl;


  //region INIT:
  public ActivatedOffersAdapter(Context context, List<ExclusiveOffer> products, ExclusiveOffersFragment fragment) {
    // products must be non-null, because its size is read before anything else.
    Timber.d("SequencesListAdapter() - products: " + products.size());
    mContext = context;
    this.mProducts = products;
    exclusiveOffersControl = fragment;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // 加载layout
    LayoutInflater inflater = LayoutInflater.from(mContext);
    View view = inflater.inflate(R.layout.row_activated_offer, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }


  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
    Timber.d("onBindViewHolder()");
    String expirationDate;
    String buyingLimit;
    long diff;

    holder.tv_prod_name.setText(this.mProducts.get(position)
        .getProducts()
        .get(0)
        .getName());
    // The percentage is cast to int, so a discount of 15.9 is shown as "15% de desconto".
    holder.tv_prod_discount.setText(
        (int) this.mProducts.get(position).getDiscountPercentage() + "% de desconto");

    holder.tv_activate_discount.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
      }
    });

    expirationDate = this.mProducts.get(position).getExpirationDateEnd().substring(0, 10);
    buyingLimit = String.valueOf(this.mProducts.get(position).getBuyingLimit());

    // Image loading errors are logged, not rethrown, so one bad image URL does not stop the rest
    // of the row from binding.
    try {
      ExtensionsKt.setImagemUrl(holder.iv_product, this.mProducts.get(position).getMediumImage(), null);
    } catch (Exception e) {
      if (mProducts != null && mProducts.get(position) != null && this.mProducts.get(position).getMediumImage() != null ) {
        Timber.e(e, "ActivatedOffersAdapter: onBindViewHolder: url: %s", this.mProducts.get(position).getMediumImage());
      } else {
        Timber.e(e, "ActivatedOffersAdapter: onBindViewHolder: url:");
      }
    }

    try {
      SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy");
      DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
      Date date = new Date();
      Timber.d("onBindViewHolder: " + format.format(date));
      // Formatting today and parsing it back drops the time of day, so both dates are at midnight
      // and their difference is a whole number of days.
      Date d1 = sd.parse(format.format(date));
      // The end date's first ten characters must read as dd/MM/yyyy; the string needs at least ten
      // characters.
      Date d2 = sd.parse(this.mProducts.get(position)
          .getExpirationDateEnd()
          .substring(0, 10));

      // The resulting diff is -1 when the end date has passed, 0 when it is today, and otherwise
      // the day count; an end two days away gives 172,800,000 ms / 86,400,000 = 2.
      if (d1.getTime() > d2.getTime()) {
        diff = -1;
      } else {
        diff = Math.abs(d2.getTime() - d1.getTime());
        // Rounding instead of truncating still counts a 23-hour day across a clock change as one
        // day: 0.958 rounds to 1.
        diff = Math.round((double) diff / TimeUnit.DAYS.toMillis(1));
      }
    } catch (ParseException e) {
      Timber.e(e, "onBindViewHolder: ");
      // An end date that does not parse as dd/MM/yyyy is treated as ending today.
      diff = 0;
    }


    // Activated offers show the remaining validity in red on a red-bordered white background;
    // others show the red "Ativar desconto" button.
    if (this.mProducts.get(position).isActivated()) {
      holder.rl_activate_discount.setBackground(
          mContext.getResources().getDrawable(R.drawable.bg_white_rounded_border_red));

      String validInDays;
      // For example, diff 1 gives "Oferta válida por 1 dia" and diff 5 gives "Oferta válida por 5
      // dias".
      if (diff < 0) {
        validInDays = "Oferta expirada";
      } else if (diff == 0) {
        validInDays = "Oferta válida hoje";
      } else if (diff == 1) {
        validInDays = String.format("Oferta válida por %d dia", diff);
      } else {
        validInDays = String.format("Oferta válida por %d dias", diff);
      }

      holder.tv_activate_discount.setText(validInDays);
      holder.tv_activate_discount.setTextColor(
          mContext.getResources().getColor(R.color.colorAccentRed));
    } else {
      holder.rl_activate_discount.setBackground(
          mContext.getResources().getDrawable(R.drawable.bg_red_rounded_corners));
      holder.tv_activate_discount.setText("Ativar desconto");
      holder.tv_activate_discount.setTextColor(
          mContext.getResources().getColor(R.color.white));
    }

    // storeOnly is compared as text, and only exactly "true" hides the desk and app icons.
    if (this.mProducts.get(position).getProducts().get(0).getStoreOnly().equals("true")) {
      holder.tv_exclusive_store.setText("Compre na loja");
      holder.iv_desk.setVisibility(View.GONE);
      holder.iv_app.setVisibility(View.GONE);
    } else {
      holder.tv_exclusive_store.setText("Compre na loja, site ou app");
      holder.iv_desk.setVisibility(View.VISIBLE);
      holder.iv_app.setVisibility(View.VISIBLE);
    }

    holder.cl_row_wrapper.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Timber.d("onBannerTopClick: ");

        // Here only exactly "false" opens the product by sku; any other value, including "true",
        // shows the store-only dialog.
        if (mProducts.get(position).getProducts().get(0).getStoreOnly().equals("false")) {
          exclusiveOffersControl.showProduct(mProducts.get(position).getProducts().get(0).getSku());
        } else {
          DialogUtils.getInstance()
              .showOkDialog(mContext, "Disponibilidade",
                  "Oferta disponível apenas em nossas lojas físicas.");
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mProducts.size();
  }

  //endregion

  //region VIEW HOLDER:
  // 持有每个Item的所有界面元素
  public class ViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout rl_activate_discount;
    ImageView iv_product, iv_store, iv_desk, iv_app;
    ProgressBar pb_product;
    TextView tv_prod_name, tv_prod_discount, tv_activate_discount, tv_prod_disclaimer, tv_exclusive_store;
    ConstraintLayout cl_row_wrapper;

    /**
     * Views are looked up once per inflated row and reused on every bind. Some ids come from
     * br.com.petz.R rather than the app's own R, so row_activated_offer must hold ids from both
     * resource classes.
     */
    ViewHolder(View itemView) {
      super(itemView);
      rl_activate_discount = (RelativeLayout) itemView.findViewById(R.id.rl_activate_discount);
      iv_product = (ImageView) itemView.findViewById(br.com.petz.R.id.iv_product);
      tv_prod_name = (TextView) itemView.findViewById(br.com.petz.R.id.tv_prod_name);
      tv_prod_discount = (TextView) itemView.findViewById(R.id.tv_prod_discount);
      tv_activate_discount = (TextView) itemView.findViewById(R.id.tv_activate_discount);
      tv_exclusive_store = (TextView) itemView.findViewById(R.id.tv_exclusive_store);
      cl_row_wrapper = (ConstraintLayout) itemView.findViewById(br.com.petz.R.id.cl_row_wrapper);
      iv_store = (ImageView) itemView.findViewById(R.id.iv_store_icon);
      iv_desk = (ImageView) itemView.findViewById(R.id.iv_desk_icon);
      iv_app = (ImageView) itemView.findViewById(R.id.iv_app_icon);
    }
  }
  //endregion

  public interface ActivatedOffersControl {
    /**
     * Receives the sku of the first product of the tapped offer.
     */
    void showProduct(String productId);
  }
}
