/*
 * Binds a selectable option row showing a price with two select icons. inflate creates the view
 * tree, and bind checks that the three children exist in the order price, selectIcon,
 * selectIconFilled. The first missing child stops the lookup and throws a NullPointerException
 * with that view's resource name. The root ConstraintLayout is exposed as shippingOption as well
 * as through getRoot.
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

public final class ItemShippingOptionEconomicBinding implements ViewBinding {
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

  private ItemShippingOptionEconomicBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemShippingOptionEconomicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingOptionEconomicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipping_option_economic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingOptionEconomicBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw. For example, a missing selectIconFilled
    // leaves id set to its ID after price and selectIcon were found.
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

      // The root must be a ConstraintLayout or this cast throws, even though all three lookups
      // succeeded.
      ConstraintLayout shippingOption = (ConstraintLayout) rootView;

      return new ItemShippingOptionEconomicBinding((ConstraintLayout) rootView, price, selectIcon,
          selectIconFilled, shippingOption);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
