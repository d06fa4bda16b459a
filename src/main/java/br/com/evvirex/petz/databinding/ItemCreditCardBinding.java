/*
 * Binds the item_credit_card layout, a FrameLayout root around a single CreditCardModule view. The
 * inflate methods create the tree and hand it to bind, which finds the module by id and stores it
 * next to the root.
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

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CreditCardModule creditCardModule;

  private ItemCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull CreditCardModule creditCardModule) {
    this.rootView = rootView;
    this.creditCardModule = creditCardModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself, not the
    // parent. bind relies on that when it casts the root to FrameLayout.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = br.com.petz.R.id.creditCardModule;
      // findViewById's generic return is cast to CreditCardModule on assignment, so a view with
      // this id but of another type throws ClassCastException here instead of taking the break.
      CreditCardModule creditCardModule = rootView.findViewById(id);
      if (creditCardModule == null) {
        break missingId;
      }

      return new ItemCreditCardBinding((FrameLayout) rootView, creditCardModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
