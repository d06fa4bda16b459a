/*
 * Binds R.layout.dialog_subscription_unpause, whose root is a ConstraintLayout, to six child views
 * found by ID. bind looks them up in a fixed order and throws a NullPointerException naming the
 * first absent ID. Once all six are found, it casts the root and builds the instance, so no public
 * field is null.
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

/**
 * A view binding class for the layout file R.layout.dialog_subscription_unpause
 */
public final class DialogSubscriptionUnpauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView pauseTitle;

  @NonNull
  public final TextView tvSubscriptionItems;

  private DialogSubscriptionUnpauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull View divider, @NonNull TextView pauseTitle, @NonNull TextView tvSubscriptionItems) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.divider = divider;
    this.pauseTitle = pauseTitle;
    this.tvSubscriptionItems = tvSubscriptionItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionUnpauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's getRoot is the inflated layout root. When attachToParent is true, that
   * root is also the last child in parent's child list.
   */
  @NonNull
  public static DialogSubscriptionUnpauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_unpause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionUnpauseBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return, so the code after the block runs only when
    // a lookup returned null.
    missingId: {
      id = br.com.petz.R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = br.com.petz.R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // divider is declared as View, so any view type with this ID passes; each other lookup also
      // requires its declared widget type.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pauseTitle;
      TextView pauseTitle = rootView.findViewById(id);
      if (pauseTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_items;
      TextView tvSubscriptionItems = rootView.findViewById(id);
      if (tvSubscriptionItems == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once every child has been found.
      return new DialogSubscriptionUnpauseBinding((ConstraintLayout) rootView, cancel, close,
          confirm, divider, pauseTitle, tvSubscriptionItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
