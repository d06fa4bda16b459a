/*
 * Binds a product row layout that shows a thumbnail, name, several price texts, a discount badge
 * and subscriber-discount views. inflate turns the layout resource into a view tree and passes it
 * to bind. bind resolves thirteen child views by ID in a fixed order and builds the binding only
 * if every one is present. Otherwise it throws a NullPointerException naming the first missing ID.
 * The root view is stored both as rootView and as wrapper.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.BadgeDiscountModule;

/**
 * Immutable holder of view references; instances are created only through inflate or bind, never
 * directly.
 */
public final class ItemProductHorizontalVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barrier;

  @NonNull
  public final BadgeDiscountModule discountBadge;

  @NonNull
  public final TextView discountDescription;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView installments;

  @NonNull
  public final TextView mainPrice;

  @NonNull
  public final TextView moreVariationsAvailable;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final ImageView subscribersDiscountIcon;

  @NonNull
  public final TextView subscribersDiscountPercentage;

  @NonNull
  public final TextView subscribersPrice;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout wrapper;

  private ItemProductHorizontalVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barrier, @NonNull BadgeDiscountModule discountBadge,
      @NonNull TextView discountDescription, @NonNull ConstraintLayout footer,
      @NonNull TextView installments, @NonNull TextView mainPrice,
      @NonNull TextView moreVariationsAvailable, @NonNull TextView originalPrice,
      @NonNull TextView prodName, @NonNull ImageView subscribersDiscountIcon,
      @NonNull TextView subscribersDiscountPercentage, @NonNull TextView subscribersPrice,
      @NonNull ImageView thumbnail, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.discountBadge = discountBadge;
    this.discountDescription = discountDescription;
    this.footer = footer;
    this.installments = installments;
    this.mainPrice = mainPrice;
    this.moreVariationsAvailable = moreVariationsAvailable;
    this.originalPrice = originalPrice;
    this.prodName = prodName;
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

  @NonNull
  public static ItemProductHorizontalVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through the addView below. A
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_product_horizontal_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHorizontalVariationBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception after the block can name it.
    int id;
    // Each null result breaks out of this block to the throw below. For example, if mainPrice is
    // absent, the six earlier lookups succeed, id holds the mainPrice ID, and no binding is built.
    missingId: {
      // IDs here are read from two R classes, br.com.petz.R and the app's own R. Both must resolve
      // to views inside the inflated layout.
      id = br.com.petz.R.id.barrier;
      ConstraintLayout barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = br.com.petz.R.id.discountBadge;
      BadgeDiscountModule discountBadge = rootView.findViewById(id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.discountDescription;
      TextView discountDescription = rootView.findViewById(id);
      if (discountDescription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = br.com.petz.R.id.installments;
      TextView installments = rootView.findViewById(id);
      if (installments == null) {
        break missingId;
      }

      id = br.com.petz.R.id.mainPrice;
      TextView mainPrice = rootView.findViewById(id);
      if (mainPrice == null) {
        break missingId;
      }

      id = R.id.moreVariationsAvailable;
      TextView moreVariationsAvailable = rootView.findViewById(id);
      if (moreVariationsAvailable == null) {
        break missingId;
      }

      id = br.com.petz.R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.prodName;
      TextView prodName = rootView.findViewById(id);
      if (prodName == null) {
        break missingId;
      }

      id = R.id.subscribersDiscountIcon;
      ImageView subscribersDiscountIcon = rootView.findViewById(id);
      if (subscribersDiscountIcon == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscribersDiscountPercentage;
      TextView subscribersDiscountPercentage = rootView.findViewById(id);
      if (subscribersDiscountPercentage == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscribersPrice;
      TextView subscribersPrice = rootView.findViewById(id);
      if (subscribersPrice == null) {
        break missingId;
      }

      id = br.com.petz.R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-ID exception.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ItemProductHorizontalVariationBinding((ConstraintLayout) rootView, barrier,
          discountBadge, discountDescription, footer, installments, mainPrice,
          moreVariationsAvailable, originalPrice, prodName, subscribersDiscountIcon,
          subscribersDiscountPercentage, subscribersPrice, thumbnail, wrapper);
    }
    // Converts the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
