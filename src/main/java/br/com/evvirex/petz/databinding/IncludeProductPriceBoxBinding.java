/*
 * Holds direct references to the views of the include_product_price_box layout, so callers do not
 * repeat findViewById lookups. The constructor is private, so an instance comes either from
 * inflate, which builds the layout and hands its root to bind, or from bind on a view tree built
 * elsewhere. bind resolves each child id in a fixed order. It throws a NullPointerException that
 * names the first id it cannot find, so no field of a returned binding is null.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.product.ProductPriceBoxAmountEditorModule;
import br.com.evvirex.petz.view.modules.product.ProductPriceBoxFooterModule;

public final class IncludeProductPriceBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPricesModule;

  /**
   * bind stores the root view itself here rather than a found child, so this field and getRoot
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flProductPriceBox;

  /**
   * The assignment from findViewById is an unchecked generic cast, so a view of another class
   * under this id fails inside bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ProductPriceBoxAmountEditorModule productAmountEditor;

  @NonNull
  public final ProductPriceBoxFooterModule productPriceBoxFooter;

  @NonNull
  public final RelativeLayout rlProductNotAvailableMessage;

  @NonNull
  public final RelativeLayout rlSpinnerWrapper;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvInstallments;

  @NonNull
  public final TextView tvOverMainPrice;

  @NonNull
  public final TextView tvProdMainPrice;

  @NonNull
  public final TextView tvProdMainPriceCurrency;

  private IncludeProductPriceBoxBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPricesModule, @NonNull FrameLayout flProductPriceBox,
      @NonNull ProductPriceBoxAmountEditorModule productAmountEditor,
      @NonNull ProductPriceBoxFooterModule productPriceBoxFooter,
      @NonNull RelativeLayout rlProductNotAvailableMessage,
      @NonNull RelativeLayout rlSpinnerWrapper, @NonNull TextView tvDebug,
      @NonNull TextView tvInstallments, @NonNull TextView tvOverMainPrice,
      @NonNull TextView tvProdMainPrice, @NonNull TextView tvProdMainPriceCurrency) {
    this.rootView = rootView;
    this.clPricesModule = clPricesModule;
    this.flProductPriceBox = flProductPriceBox;
    this.productAmountEditor = productAmountEditor;
    this.productPriceBoxFooter = productPriceBoxFooter;
    this.rlProductNotAvailableMessage = rlProductNotAvailableMessage;
    this.rlSpinnerWrapper = rlSpinnerWrapper;
    this.tvDebug = tvDebug;
    this.tvInstallments = tvInstallments;
    this.tvOverMainPrice = tvOverMainPrice;
    this.tvProdMainPrice = tvProdMainPrice;
    this.tvProdMainPriceCurrency = tvProdMainPriceCurrency;
  }

  /**
   * Returns the top view of the inflated layout, the one a caller adds to a window or container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductPriceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams, so use
    // the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductPriceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent still supplies the root's LayoutParams, and
    // attaching afterwards keeps the returned View the layout root that bind expects; with attach
    // set, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.include_product_price_box, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductPriceBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the error path with break. id is set
    // before every search, so on exit it holds the id that was not found.
    missingId: {
      // Ids here come from two R classes, the fully qualified one and the imported one. Each is
      // just an int, and findViewById searches the whole subtree under rootView for it.
      id = br.com.petz.R.id.cl_prices_module;
      ConstraintLayout clPricesModule = rootView.findViewById(br.com.petz.R.id.cl_prices_module);
      if (clPricesModule == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast. A root that is not a FrameLayout throws
      // ClassCastException once cl_prices_module has been found.
      FrameLayout flProductPriceBox = (FrameLayout) rootView;

      id = R.id.product_amount_editor;
      ProductPriceBoxAmountEditorModule productAmountEditor = rootView.findViewById(R.id.product_amount_editor);
      if (productAmountEditor == null) {
        break missingId;
      }

      id = br.com.petz.R.id.product_price_box_footer;
      ProductPriceBoxFooterModule productPriceBoxFooter = rootView.findViewById(br.com.petz.R.id.product_price_box_footer);
      if (productPriceBoxFooter == null) {
        break missingId;
      }

      id = R.id.rl_product_not_available_message;
      RelativeLayout rlProductNotAvailableMessage = rootView.findViewById(R.id.rl_product_not_available_message);
      if (rlProductNotAvailableMessage == null) {
        break missingId;
      }

      id = R.id.rl_spinner_wrapper;
      RelativeLayout rlSpinnerWrapper = rootView.findViewById(R.id.rl_spinner_wrapper);
      if (rlSpinnerWrapper == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(R.id.tv_debug);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_installments;
      TextView tvInstallments = rootView.findViewById(R.id.tv_installments);
      if (tvInstallments == null) {
        break missingId;
      }

      id = R.id.tv_over_main_price;
      TextView tvOverMainPrice = rootView.findViewById(R.id.tv_over_main_price);
      if (tvOverMainPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_prod_main_price;
      TextView tvProdMainPrice = rootView.findViewById(br.com.petz.R.id.tv_prod_main_price);
      if (tvProdMainPrice == null) {
        break missingId;
      }

      id = R.id.tv_prod_main_price_currency;
      TextView tvProdMainPriceCurrency = rootView.findViewById(R.id.tv_prod_main_price_currency);
      if (tvProdMainPriceCurrency == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so it and flProductPriceBox end up
      // as the same reference.
      return new IncludeProductPriceBoxBinding((FrameLayout) rootView, clPricesModule,
          flProductPriceBox, productAmountEditor, productPriceBoxFooter,
          rlProductNotAvailableMessage, rlSpinnerWrapper, tvDebug, tvInstallments, tvOverMainPrice,
          tvProdMainPrice, tvProdMainPriceCurrency);
    }
    // This is reached only through break. getResourceName turns the stored int back into its
    // package:id/entry name, so a missing tv_debug is reported by name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
