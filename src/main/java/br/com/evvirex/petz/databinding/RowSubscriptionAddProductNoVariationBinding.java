/*
 * Holds typed references to the views of the row_subscription_add_product_no_variation layout so
 * callers can reach them without looking them up again. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id, casts it to its expected type,
 * and stops at the first one that is absent by throwing a NullPointerException that names that id.
 * A successful bind returns a holder whose public fields and getRoot stay fixed to the views found
 * at that moment.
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
 * Implements ViewBinding so getRoot can go to code that expects any binding; every field is final
 * and set once by the private constructor, so instances exist only through bind.
 */
public final class RowSubscriptionAddProductNoVariationBinding implements ViewBinding {
  /**
   * Root of the row; bind requires it to be a ConstraintLayout, and the same object is also
   * exposed as wrapper.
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
   * Not found by a lookup: bind casts the root itself, so wrapper and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private RowSubscriptionAddProductNoVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addProduct, @NonNull BadgeDiscountModule discountBadge,
      @NonNull TextView installments, @NonNull TextView mainPrice,
      @NonNull TextView originalPrice, @NonNull TextView prodName, @NonNull RatingBar rating,
      @NonNull ImageView subscribersDiscountIcon, @NonNull TextView subscribersDiscountPercentage,
      @NonNull TextView subscribersPrice, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.discountBadge = discountBadge;
    this.installments = installments;
    this.mainPrice = mainPrice;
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
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RowSubscriptionAddProductNoVariationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionAddProductNoVariationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // inflater from attaching; inflate then returns the row root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.row_subscription_add_product_no_variation, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose tree holds these ids, not only on views from inflate; for
   * example, a root lacking thumbnail passes the first ten lookups and then throws naming
   * thumbnail.
   */
  @NonNull
  public static RowSubscriptionAddProductNoVariationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the failed lookup; only the first missing view is reported.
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

      // Unlike its neighbours, this id is read from the br.com.evvirex.petz R class; findViewById
      // matches only the numeric value, so the layout must contain a view carrying that value.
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

      // The root is cast rather than searched, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-view exception.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new RowSubscriptionAddProductNoVariationBinding((ConstraintLayout) rootView,
          addProduct, discountBadge, installments, mainPrice, originalPrice, prodName, rating,
          subscribersDiscountIcon, subscribersDiscountPercentage, subscribersPrice, thumbnail,
          wrapper);
    }
    // Reached only through a break; turns the numeric id into its package:type/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
