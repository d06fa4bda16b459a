/*
 * Holds typed references to the views of the row_subscription_add_product_variation layout, which
 * has the same children as the no-variation row plus moreVariationsAvailable. inflate creates the
 * view tree and always passes the row root to bind. bind resolves each child by id in a fixed
 * order, casts it, and throws a NullPointerException naming the first id that is absent. The
 * resulting holder is immutable, and its wrapper field and getRoot both point at the root view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.BadgeDiscountModule;

/**
 * Every field is final and assigned once in the private constructor, so a holder only ever comes
 * out of a completed bind call.
 */
public final class RowSubscriptionAddProductVariationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addProduct;

  @NonNull
  public final BadgeDiscountModule discountBadge;

  @NonNull
  public final TextView installments;

  @NonNull
  public final TextView mainPrice;

  /**
   * The one view this row has beyond the no-variation row, and it is required: a layout without it
   * makes bind throw.
   */
  @NonNull
  public final TextView moreVariationsAvailable;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final ImageView subscribersDiscountIcon;

  @NonNull
  public final TextView subscribersDiscountPercentage;

  @NonNull
  public final TextView subscribersPrice;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The root itself under a second name, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Private so that no caller can build a holder with views that skipped the lookups in bind.
   */
  private RowSubscriptionAddProductVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addProduct, @NonNull BadgeDiscountModule discountBadge,
      @NonNull TextView installments, @NonNull TextView mainPrice,
      @NonNull TextView moreVariationsAvailable, @NonNull TextView originalPrice,
      @NonNull TextView prodName, @NonNull RatingBar rating,
      @NonNull ImageView subscribersDiscountIcon, @NonNull TextView subscribersDiscountPercentage,
      @NonNull TextView subscribersPrice, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.discountBadge = discountBadge;
    this.installments = installments;
    this.mainPrice = mainPrice;
    this.moreVariationsAvailable = moreVariationsAvailable;
    this.originalPrice = originalPrice;
    this.prodName = prodName;
    this.rating = rating;
    this.subscribersDiscountIcon = subscribersDiscountIcon;
    this.subscribersDiscountPercentage = subscribersDiscountPercentage;
    this.subscribersPrice = subscribersPrice;
    this.thumbnail = thumbnail;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and without parent
   * layout params.
   */
  @NonNull
  public static RowSubscriptionAddProductVariationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionAddProductVariationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root; parent is used only to compute
    // layout params for that root.
    View root = inflater.inflate(R.layout.row_subscription_add_product_variation, parent, false);
    // Attaching is done manually so bind sees the row root; a null parent with attachToParent true
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids, whether it came from inflate or was inflated
   * elsewhere; a child of the wrong class fails its cast with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static RowSubscriptionAddProductVariationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw below, with id left at the lookup
    // that failed, so later views are never checked once one is missing.
    missingId: {
      id = br.com.petz.R.id.addProduct;
      Button addProduct = (Button) rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = br.com.petz.R.id.discountBadge;
      BadgeDiscountModule discountBadge = (BadgeDiscountModule) rootView.findViewById(id);
      if (discountBadge == null) {
        break missingId;
      }

      id = br.com.petz.R.id.installments;
      TextView installments = (TextView) rootView.findViewById(id);
      if (installments == null) {
        break missingId;
      }

      id = br.com.petz.R.id.mainPrice;
      TextView mainPrice = (TextView) rootView.findViewById(id);
      if (mainPrice == null) {
        break missingId;
      }

      // This id and subscribersDiscountIcon come from the br.com.evvirex.petz R class while the
      // rest use br.com.petz.R; the lookup matches only the numeric value.
      id = R.id.moreVariationsAvailable;
      TextView moreVariationsAvailable = (TextView) rootView.findViewById(id);
      if (moreVariationsAvailable == null) {
        break missingId;
      }

      id = br.com.petz.R.id.originalPrice;
      TextView originalPrice = (TextView) rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.prodName;
      TextView prodName = (TextView) rootView.findViewById(id);
      if (prodName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rating;
      RatingBar rating = (RatingBar) rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.subscribersDiscountIcon;
      ImageView subscribersDiscountIcon = (ImageView) rootView.findViewById(id);
      if (subscribersDiscountIcon == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscribersDiscountPercentage;
      TextView subscribersDiscountPercentage = (TextView) rootView.findViewById(id);
      if (subscribersDiscountPercentage == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscribersPrice;
      TextView subscribersPrice = (TextView) rootView.findViewById(id);
      if (subscribersPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // Casting the root instead of searching it means a non-ConstraintLayout root fails here with
      // a ClassCastException.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new RowSubscriptionAddProductVariationBinding((ConstraintLayout) rootView, addProduct,
          discountBadge, installments, mainPrice, moreVariationsAvailable, originalPrice, prodName,
          rating, subscribersDiscountIcon, subscribersDiscountPercentage, subscribersPrice,
          thumbnail, wrapper);
    }
    // Only reached after a break; getResourceName expands the int id into a package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
