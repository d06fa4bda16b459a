/*
 * Binds the views of a horizontal product card from R.layout.item_product_horizontal_no_variation.
 * The card shows a thumbnail, the name, the main and original prices, installments, a discount
 * badge and description, and subscriber price details, grouped by barrier and footer containers.
 * inflate builds the card and passes it to bind. bind resolves twelve children by ID in a fixed
 * order and caches them in final fields, with the root stored twice as rootView and wrapper. The
 * first child not found makes bind throw a NullPointerException that names its resource ID.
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

public final class ItemProductHorizontalNoVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, so the view under this ID must be one. findViewById's inferred
   * cast otherwise throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout barrier;

  /**
   * The badge is a BadgeDiscountModule view, kept with its own type so callers can use its methods
   * without casting.
   */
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

  private ItemProductHorizontalNoVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barrier, @NonNull BadgeDiscountModule discountBadge,
      @NonNull TextView discountDescription, @NonNull ConstraintLayout footer,
      @NonNull TextView installments, @NonNull TextView mainPrice,
      @NonNull TextView originalPrice, @NonNull TextView prodName,
      @NonNull ImageView subscribersDiscountIcon, @NonNull TextView subscribersDiscountPercentage,
      @NonNull TextView subscribersPrice, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.discountBadge = discountBadge;
    this.discountDescription = discountDescription;
    this.footer = footer;
    this.installments = installments;
    this.mainPrice = mainPrice;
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
  public static ItemProductHorizontalNoVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalNoVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout params. attachToParent
    // true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_product_horizontal_no_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHorizontalNoVariationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, and a null result breaks out with id still on that view. For
    // example, if footer is absent, barrier, discountBadge and discountDescription are found, the
    // break happens at footer, and installments and the later views are never searched.
    missingId: {
      id = br.com.petz.R.id.barrier;
      ConstraintLayout barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = br.com.petz.R.id.discountBadge;
      // findViewById infers BadgeDiscountModule from the assignment. A view of another class under
      // this ID throws ClassCastException, not the missing-view NullPointerException.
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

      // The root itself serves as wrapper. The cast requires the layout root to be a
      // ConstraintLayout.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      // This is reached only after all twelve lookups return non-null, so every field in the built
      // binding is set.
      return new ItemProductHorizontalNoVariationBinding((ConstraintLayout) rootView, barrier,
          discountBadge, discountDescription, footer, installments, mainPrice, originalPrice,
          prodName, subscribersDiscountIcon, subscribersDiscountPercentage, subscribersPrice,
          thumbnail, wrapper);
    }
    // getResourceName gives the readable name of the missing ID for the message. An ID not present
    // in these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
