/*
 * Binds a credit-card row whose ConstraintLayout root is also exposed as clCardRow, plus a
 * required image view and text view. inflate hands the new root to bind, which checks the image
 * before the text and throws naming the first absent id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind stores the root here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clCardRow;

  @NonNull
  public final ImageView ivCreditCartClose;

  @NonNull
  public final TextView tvCreditCard;

  private RowCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardRow, @NonNull ImageView ivCreditCartClose,
      @NonNull TextView tvCreditCard) {
    this.rootView = rootView;
    this.clCardRow = clCardRow;
    this.ivCreditCartClose = ivCreditCartClose;
    this.tvCreditCard = tvCreditCard;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the inflater's result; attaching happens below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before any id lookup runs.
      ConstraintLayout clCardRow = (ConstraintLayout) rootView;
      ImageView ivCreditCartClose = rootView.findViewById(R.id.iv_credit_cart_close);
      if (ivCreditCartClose == null) {
        id = R.id.iv_credit_cart_close;
        break missingId;
      }
      TextView tvCreditCard = rootView.findViewById(R.id.tv_credit_card);
      if (tvCreditCard == null) {
        id = R.id.tv_credit_card;
        break missingId;
      }
      return new RowCreditCardBinding((ConstraintLayout) rootView, clCardRow, ivCreditCartClose,
          tvCreditCard);
    }
    // Example: if iv_credit_cart_close is missing, id is that id, tv_credit_card is never
    // searched, and the exception message carries the image view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
