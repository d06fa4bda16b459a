/*
 * Binds the item_credit_card_unauthorized_selected layout, a FrameLayout root around a
 * CreditCardModule exposed as invalidSelectedCreditCardModule. Inflation and binding are split.
 * inflate builds the tree and attaches it only when asked, and bind does the only id lookup and
 * wraps the result.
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

public final class ItemCreditCardUnauthorizedSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CreditCardModule invalidSelectedCreditCardModule;

  private ItemCreditCardUnauthorizedSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull CreditCardModule invalidSelectedCreditCardModule) {
    this.rootView = rootView;
    this.invalidSelectedCreditCardModule = invalidSelectedCreditCardModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, already cast, so callers get the concrete type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemCreditCardUnauthorizedSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardUnauthorizedSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_card_unauthorized_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardUnauthorizedSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the module may sit at any depth
      // in the layout.
      id = br.com.petz.R.id.invalidSelectedCreditCardModule;
      CreditCardModule invalidSelectedCreditCardModule = rootView.findViewById(id);
      if (invalidSelectedCreditCardModule == null) {
        break missingId;
      }

      return new ItemCreditCardUnauthorizedSelectedBinding((FrameLayout) rootView,
          invalidSelectedCreditCardModule);
    }
    // The missing id is resolved to its full resource name only on failure, so the normal path
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
