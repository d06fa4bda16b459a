/*
 * Binds the item_credit_card_selected layout: a FrameLayout root whose one required child is a
 * CreditCardModule found by the selectedCreditCardModule id. Callers either inflate through one of
 * the inflate methods or bind an existing tree. In both cases bind fails with NullPointerException
 * if that child is absent.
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
import br.com.evvirex.petz.view.modules.CreditCardModule;

public final class ItemCreditCardSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CreditCardModule selectedCreditCardModule;

  private ItemCreditCardSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull CreditCardModule selectedCreditCardModule) {
    this.rootView = rootView;
    this.selectedCreditCardModule = selectedCreditCardModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Adding to the parent
    // is a separate step, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_credit_card_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardSelectedBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only mean the module is missing, so the message always
    // names the selectedCreditCardModule id.
    int id;
    missingId: {
      id = br.com.petz.R.id.selectedCreditCardModule;
      CreditCardModule selectedCreditCardModule = rootView.findViewById(id);
      if (selectedCreditCardModule == null) {
        break missingId;
      }

      return new ItemCreditCardSelectedBinding((FrameLayout) rootView, selectedCreditCardModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
