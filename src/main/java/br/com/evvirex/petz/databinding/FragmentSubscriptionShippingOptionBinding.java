/*
 * Binds the fragment_subscription_shipping_option layout to typed final fields: an AddressWidget,
 * a PickupStoreWidget, a loading container, a ProgressBar and a RecyclerView of options. inflate
 * hands the new tree to bind. bind looks up all five ids in a fixed order, every one from the
 * br.com.petz.R class, and throws a NullPointerException naming the first missing id. Otherwise it
 * builds the binding through the private constructor.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;

public final class FragmentSubscriptionShippingOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom widget type; bind casts the found view to it, so a different class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final AddressWidget addressWidget;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ProgressBar loadingOptions;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final PickupStoreWidget storeWidget;

  private FragmentSubscriptionShippingOptionBinding(@NonNull FrameLayout rootView,
      @NonNull AddressWidget addressWidget, @NonNull RelativeLayout loading,
      @NonNull ProgressBar loadingOptions, @NonNull RecyclerView options,
      @NonNull PickupStoreWidget storeWidget) {
    this.rootView = rootView;
    this.addressWidget = addressWidget;
    this.loading = loading;
    this.loadingOptions = loadingOptions;
    this.options = options;
    this.storeWidget = storeWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionShippingOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionShippingOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand; attachToParent true requires a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_shipping_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionShippingOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A break from any failed lookup skips the constructor and reaches the throw below.
    missingId: {
      id = br.com.petz.R.id.addressWidget;
      AddressWidget addressWidget = rootView.findViewById(id);
      if (addressWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loadingOptions;
      ProgressBar loadingOptions = rootView.findViewById(id);
      if (loadingOptions == null) {
        break missingId;
      }

      id = br.com.petz.R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeWidget;
      // Checked last, so if both the address widget and this one are missing, the message names
      // addressWidget.
      PickupStoreWidget storeWidget = rootView.findViewById(id);
      if (storeWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a FrameLayout.
      return new FragmentSubscriptionShippingOptionBinding((FrameLayout) rootView, addressWidget,
          loading, loadingOptions, options, storeWidget);
    }
    // Example: addressWidget and loading are found and loadingOptions is not, so id holds the
    // loadingOptions id here and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
