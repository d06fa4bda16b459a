/*
 * Holds typed references to the subscription card-list layout: an add button, an included error
 * layout, a RecyclerView of cards, a loading overlay, a shadow view and a TextView, all under a
 * FrameLayout root. inflate builds the tree from R.layout.fragment_subscription_card_list and bind
 * resolves each child by id in order, throwing with the first missing id's name. The included
 * error layout is exposed as its own FragmentErrorBinding rather than a raw View, so its children
 * are reached through that nested object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentSubscriptionCardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addCreditCard;

  /**
   * Nested binding for the included error layout, created from the view found under the
   * cardListError id.
   */
  @NonNull
  public final FragmentErrorBinding cardListError;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final RelativeLayout loading;

  /**
   * Typed as plain View, so any view class under this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textView18;

  private FragmentSubscriptionCardListBinding(@NonNull FrameLayout rootView,
      @NonNull Button addCreditCard, @NonNull FragmentErrorBinding cardListError,
      @NonNull RecyclerView cards, @NonNull RelativeLayout loading, @NonNull View shadow,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.addCreditCard = addCreditCard;
    this.cardListError = cardListError;
    this.cards = cards;
    this.loading = loading;
    this.shadow = shadow;
    this.textView18 = textView18;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_subscription_card_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = br.com.petz.R.id.addCreditCard;
      Button addCreditCard = rootView.findViewById(id);
      if (addCreditCard == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cardListError;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind below.
      View cardListError = rootView.findViewById(id);
      if (cardListError == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // raises propagates out of this bind directly rather than through the missing-id message.
      FragmentErrorBinding binding_cardListError = FragmentErrorBinding.bind(cardListError);

      id = br.com.petz.R.id.cards;
      RecyclerView cards = rootView.findViewById(id);
      if (cards == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      return new FragmentSubscriptionCardListBinding((FrameLayout) rootView, addCreditCard,
          binding_cardListError, cards, loading, shadow, textView18);
    }
    // Names the last attempted id in the message; for example, if cards is missing, addCreditCard
    // and cardListError were already found and the message names the cards id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
