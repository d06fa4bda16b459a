/*
 * Binds the row_address_selected layout, which, like row_address, has a FrameLayout root with one
 * AddressWidget under the addressCard ID. inflate() delegates to bind(), and bind() fails with the
 * ID's resource name when the widget cannot be found. The two bindings share a field name and ID
 * but each inflates its own layout resource.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;

public final class RowAddressSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddressWidget addressCard;

  private RowAddressSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull AddressWidget addressCard) {
    this.rootView = rootView;
    this.addressCard = addressCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the row itself; the parent only lends layout
    // params until addView is called.
    View root = inflater.inflate(R.layout.row_address_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressCard;
      AddressWidget addressCard = rootView.findViewById(id);
      if (addressCard == null) {
        break missingId;
      }

      return new RowAddressSelectedBinding((FrameLayout) rootView, addressCard);
    }
    // Only reached after the break, with id still set to the addressCard ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
