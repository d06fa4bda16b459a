/*
 * Binds the item_shipping_option_economic_selected layout with the same three children as the
 * unselected economic row: a price text and two select icons. inflate creates the view tree and
 * bind checks each child in order. The first missing ID aborts with a NullPointerException naming
 * it. The ConstraintLayout root is exposed both through getRoot and as shippingOption.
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

public final class ItemShippingOptionEconomicSelectedBinding implements ViewBinding {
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

  private ItemShippingOptionEconomicSelectedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemShippingOptionEconomicSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingOptionEconomicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attachment is left to addView
    // below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipping_option_economic_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingOptionEconomicSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw. For example, a missing price stops
    // at the first check, with id holding the price ID.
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

      // The cast happens only after all lookups pass, so a non-ConstraintLayout root fails here
      // with ClassCastException.
      ConstraintLayout shippingOption = (ConstraintLayout) rootView;

      return new ItemShippingOptionEconomicSelectedBinding((ConstraintLayout) rootView, price,
          selectIcon, selectIconFilled, shippingOption);
    }
    // Turns the numeric ID into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
