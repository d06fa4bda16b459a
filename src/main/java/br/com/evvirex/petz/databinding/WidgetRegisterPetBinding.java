/*
 * Binds the widget_register_pet layout, rooted at a FrameLayout, to two buttons, a CardView, a
 * text view and a wrapper. inflate creates the views and hands the root to bind. bind checks the
 * four children in order and throws a NullPointerException naming the first id that is absent.
 * wrapper is the root itself, so it and getRoot() return one object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetRegisterPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btIWant;

  @NonNull
  public final Button btNotNow;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final FrameLayout wrapper;

  /**
   * Private, so only bind creates instances, passing the root as both rootView and wrapper.
   */
  private WidgetRegisterPetBinding(@NonNull FrameLayout rootView, @NonNull Button btIWant,
      @NonNull Button btNotNow, @NonNull CardView card, @NonNull TextView tvText,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.btIWant = btIWant;
    this.btNotNow = btNotNow;
    this.card = card;
    this.tvText = tvText;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRegisterPetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRegisterPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_register_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRegisterPetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    // A break from this block jumps past the return to the exception, with id holding the lookup
    // that failed.
    missingId: {
      // These ids use underscores while the fields use camelCase. The field names do not have to
      // match the ids, only their values.
      id = R.id.bt_i_want;
      Button btIWant = rootView.findViewById(id);
      if (btIWant == null) {
        break missingId;
      }

      id = R.id.bt_not_now;
      Button btNotNow = rootView.findViewById(id);
      if (btNotNow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast with no lookup. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout wrapper = (FrameLayout) rootView;

      return new WidgetRegisterPetBinding((FrameLayout) rootView, btIWant, btNotNow, card, tvText,
          wrapper);
    }
    // Runs only after a break, for example with id set to card when both buttons were found but
    // the CardView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
