/*
 * Holds typed references to the add-card subscription layout, whose FrameLayout root contains a
 * NewCreditCardModule and a TextView. inflate builds the tree from
 * R.layout.fragment_subscription_add_card and bind finds both children by id. bind returns a
 * populated instance only when both are found and otherwise throws a NullPointerException naming
 * the first missing one.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.NewCreditCardModule;

public final class FragmentSubscriptionAddCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewCreditCardModule newCreditCard;

  @NonNull
  public final TextView textView18;

  private FragmentSubscriptionAddCardBinding(@NonNull FrameLayout rootView,
      @NonNull NewCreditCardModule newCreditCard, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.newCreditCard = newCreditCard;
    this.textView18 = textView18;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned root is the new view, not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionAddCardBinding bind(@NonNull View rootView) {
    int id;
    // If newCreditCard is missing, textView18 is never looked up and the message names
    // newCreditCard's id.
    missingId: {
      id = br.com.petz.R.id.newCreditCard;
      NewCreditCardModule newCreditCard = rootView.findViewById(id);
      if (newCreditCard == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      return new FragmentSubscriptionAddCardBinding((FrameLayout) rootView, newCreditCard,
          textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
