/*
 * Binds the item_credit_card_unauthorized layout: a FrameLayout root holding one CreditCardModule,
 * reached through the invalidCreditCardModule field. Both inflate methods end in bind, which looks
 * the module up once and keeps the reference, so later reads of the field do no view search.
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

public final class ItemCreditCardUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CreditCardModule invalidCreditCardModule;

  private ItemCreditCardUnauthorizedBinding(@NonNull FrameLayout rootView,
      @NonNull CreditCardModule invalidCreditCardModule) {
    this.rootView = rootView;
    this.invalidCreditCardModule = invalidCreditCardModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_card_unauthorized, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so the parent
      // must be given in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardUnauthorizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = br.com.petz.R.id.invalidCreditCardModule;
      // A missing module leaves id at invalidCreditCardModule, which the code after the block
      // turns into the exception message.
      CreditCardModule invalidCreditCardModule = rootView.findViewById(id);
      if (invalidCreditCardModule == null) {
        break missingId;
      }

      return new ItemCreditCardUnauthorizedBinding((FrameLayout) rootView, invalidCreditCardModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
