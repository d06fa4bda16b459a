/*
 * Binds the two message TextViews of the product-not-available layout, which sit under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up both ids in order and throws a
 * NullPointerException naming the first one absent, so a returned instance has both fields set.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeProductPriceBoxProductNotAvailableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rlProductNotAvailableMessage1;

  @NonNull
  public final TextView rlProductNotAvailableMessage2;

  private IncludeProductPriceBoxProductNotAvailableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rlProductNotAvailableMessage1,
      @NonNull TextView rlProductNotAvailableMessage2) {
    this.rootView = rootView;
    this.rlProductNotAvailableMessage1 = rlProductNotAvailableMessage1;
    this.rlProductNotAvailableMessage2 = rlProductNotAvailableMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductPriceBoxProductNotAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no LayoutParams; prefer the other
    // overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductPriceBoxProductNotAvailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater's flag lets bind receive the layout root;
    // with the flag set, the inflater would return the parent.
    View root = inflater.inflate(R.layout.include_product_price_box_product_not_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductPriceBoxProductNotAvailableLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each search so the error path after the block knows which lookup
    // failed.
    missingId: {
      id = R.id.rl_product_not_available_message_1;
      TextView rlProductNotAvailableMessage1 = rootView.findViewById(R.id.rl_product_not_available_message_1);
      if (rlProductNotAvailableMessage1 == null) {
        break missingId;
      }

      id = R.id.rl_product_not_available_message_2;
      TextView rlProductNotAvailableMessage2 = rootView.findViewById(R.id.rl_product_not_available_message_2);
      if (rlProductNotAvailableMessage2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after both lookups succeed.
      return new IncludeProductPriceBoxProductNotAvailableLayoutBinding((RelativeLayout) rootView,
          rlProductNotAvailableMessage1, rlProductNotAvailableMessage2);
    }
    // Turns the failing int id into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
