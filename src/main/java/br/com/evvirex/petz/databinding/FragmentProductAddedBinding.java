/*
 * Binds the views of the fragment_product_added layout to typed, final fields so callers reach
 * them without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds every required child by ID and passes them all to the private constructor. The
 * binding only exists once each lookup has succeeded. If any view is absent, bind throws a
 * NullPointerException naming the first missing ID, so no partly filled binding is ever returned.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.categories.ui.CategoriesWidget;
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget;

import com.google.android.material.button.MaterialButton;

/**
 * Each instance holds references to one inflated view tree and is built only through bind,
 * directly or via inflate. The fields are final and are fixed at construction, so they never
 * change for the life of the binding.
 */
public final class FragmentProductAddedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as TABPRODUCTADDED, because bind casts the root
   * once and passes it for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it stays valid even though no
   * child of that name is searched for.
   */
  @NonNull
  public final FrameLayout TABPRODUCTADDED;

  @NonNull
  public final MaterialButton btnGotoCart;

  @NonNull
  public final CategoriesWidget categoriesWidget;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final LinearLayout clProductAdded;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar pbGoToShoppingCart;

  @NonNull
  public final RatingBar rbProduct;

  @NonNull
  public final Button rlContinueShopping;

  @NonNull
  public final RelativeLayout rlWhosawWrapper;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final ProductsCarouselHorizontalWidget whoBought;

  /**
   * Private so that instances come only from bind, after every non-null check has passed; the
   * parameter order must match the argument list in bind exactly.
   */
  private FragmentProductAddedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABPRODUCTADDED, @NonNull MaterialButton btnGotoCart,
      @NonNull CategoriesWidget categoriesWidget, @NonNull ConstraintLayout clFooter,
      @NonNull LinearLayout clProductAdded, @NonNull ConstraintLayout clWrapper,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout flFooter,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull ProgressBar pbGoToShoppingCart, @NonNull RatingBar rbProduct,
      @NonNull Button rlContinueShopping, @NonNull RelativeLayout rlWhosawWrapper,
      @NonNull ScrollView scrollView, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView tvCurrency,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvQty,
      @NonNull ProductsCarouselHorizontalWidget whoBought) {
    this.rootView = rootView;
    this.TABPRODUCTADDED = TABPRODUCTADDED;
    this.btnGotoCart = btnGotoCart;
    this.categoriesWidget = categoriesWidget;
    this.clFooter = clFooter;
    this.clProductAdded = clProductAdded;
    this.clWrapper = clWrapper;
    this.constraintLayout2 = constraintLayout2;
    this.flFooter = flFooter;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.pbGoToShoppingCart = pbGoToShoppingCart;
    this.rbProduct = rbProduct;
    this.rlContinueShopping = rlContinueShopping;
    this.rlWhosawWrapper = rlWhosawWrapper;
    this.scrollView = scrollView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.tvCurrency = tvCurrency;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQty = tvQty;
    this.whoBought = whoBought;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives the top of the tree, for example to return from a fragment's view creation or to add
    // to a container.
    return rootView;
  }

  @NonNull
  public static FragmentProductAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches by itself. A non-null parent is
    // still used to build the root's layout parameters. Attachment is then done separately below,
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_product_added, parent, false);
    // A parent is required when attachToParent is true; with a null parent, addView cannot be
    // reached on any object and the call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAddedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a failed lookup it still names
    // the view that was not found.
    int id;
    // A labeled block lets every failed check jump straight to the error path below with one
    // break. That path is reached only by break, because a full pass returns from inside the
    // block.
    missingId: {
      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException
      // before any lookup runs.
      FrameLayout TABPRODUCTADDED = (FrameLayout) rootView;

      // IDs are read from both br.com.petz.R and br.com.evvirex.petz.R. Each one must stay defined
      // in the class it is read from and must match a view inside fragment_product_added.
      id = br.com.petz.R.id.btnGotoCart;
      // findViewById searches the root and all its descendants, and the checks run in field order,
      // so the first missing view in that order is the one reported.
      MaterialButton btnGotoCart = rootView.findViewById(id);
      if (btnGotoCart == null) {
        break missingId;
      }

      id = br.com.petz.R.id.categoriesWidget;
      CategoriesWidget categoriesWidget = rootView.findViewById(id);
      if (categoriesWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      // The lookups switch between the two R classes from here on, as the existing comment notes;
      // each ID is read from whichever class it is written against.
      id = R.id.cl_product_added;
      LinearLayout clProductAdded = rootView.findViewById(id);
      if (clProductAdded == null) {
        break missingId;
      }

      id = R.id.cl_wrapper;
      ConstraintLayout clWrapper = rootView.findViewById(id);
      if (clWrapper == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.fl_footer;
      FrameLayout flFooter = rootView.findViewById(id);
      if (flFooter == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = br.com.petz.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pb_go_to_shopping_cart;
      ProgressBar pbGoToShoppingCart = rootView.findViewById(id);
      if (pbGoToShoppingCart == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rb_product;
      RatingBar rbProduct = rootView.findViewById(id);
      if (rbProduct == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_continue_shopping;
      Button rlContinueShopping = rootView.findViewById(id);
      if (rlContinueShopping == null) {
        break missingId;
      }

      id = R.id.rl_whosaw_wrapper;
      RelativeLayout rlWhosawWrapper = rootView.findViewById(id);
      if (rlWhosawWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = br.com.petz.R.id.whoBought;
      ProductsCarouselHorizontalWidget whoBought = rootView.findViewById(id);
      if (whoBought == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; rootView is passed twice, once as the root and
      // once as TABPRODUCTADDED.
      return new FragmentProductAddedBinding((FrameLayout) rootView, TABPRODUCTADDED, btnGotoCart,
          categoriesWidget, clFooter, clProductAdded, clWrapper, constraintLayout2, flFooter,
          guideline, imageView, imageView3, pbGoToShoppingCart, rbProduct, rlContinueShopping,
          rlWhosawWrapper, scrollView, textView11, textView12, textView13, textView15, tvCurrency,
          tvProductName, tvProductPrice, tvQty, whoBought);
    }
    // Turns the numeric ID into its full resource name. For example, if cl_wrapper is absent from
    // the layout, the lookups through clProductAdded succeed, id becomes R.id.cl_wrapper, its
    // lookup returns null and the break lands here, so the message names cl_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
