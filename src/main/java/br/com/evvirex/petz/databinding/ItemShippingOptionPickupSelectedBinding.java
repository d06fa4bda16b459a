/*
 * Binds the item_shipping_option_pickup_selected layout: a price text and two select icons under a
 * ConstraintLayout root. inflate produces the tree, and bind checks the three children in order,
 * then builds the binding. The first missing child throws a NullPointerException naming its
 * resource. The root is reachable through getRoot and through shippingOption.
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

public final class ItemShippingOptionPickupSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView selectIconFilled;

  @NonNull
  public final ConstraintLayout shippingOption;

  private ItemShippingOptionPickupSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView price, @NonNull ImageView selectIcon, @NonNull ImageView selectIconFilled,
      @NonNull ConstraintLayout shippingOption) {
    this.rootView = rootView;
    this.price = price;
    this.selectIcon = selectIcon;
    this.selectIconFilled = selectIconFilled;
    this.shippingOption = shippingOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingOptionPickupSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingOptionPickupSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; addView below attaches the row and fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipping_option_pickup_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingOptionPickupSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw after this block. For example, if selectIconFilled is
    // missing, id holds its ID and the two views already found are discarded.
    missingId: {
      id = br.com.petz.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = br.com.petz.R.id.selectIconFilled;
      ImageView selectIconFilled = rootView.findViewById(id);
      if (selectIconFilled == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      ConstraintLayout shippingOption = (ConstraintLayout) rootView;

      return new ItemShippingOptionPickupSelectedBinding((ConstraintLayout) rootView, price,
          selectIcon, selectIconFilled, shippingOption);
    }
    // Converts the failing numeric ID into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
