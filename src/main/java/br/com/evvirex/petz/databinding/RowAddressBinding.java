/*
 * Binds the row_address layout, a FrameLayout root holding one AddressWidget. inflate() creates
 * the views and calls bind(). bind() finds the widget by the addressCard ID, or throws an
 * exception that names that ID if the widget is absent.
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

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddressWidget addressCard;

  private RowAddressBinding(@NonNull FrameLayout rootView, @NonNull AddressWidget addressCard) {
    this.rootView = rootView;
    this.addressCard = addressCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so its own root comes back; addView attaches it only when
    // requested, and that then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressCard;
      AddressWidget addressCard = rootView.findViewById(id);
      if (addressCard == null) {
        break missingId;
      }

      // Reached only when the widget was found, so addressCard is never null in a bound instance.
      return new RowAddressBinding((FrameLayout) rootView, addressCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
