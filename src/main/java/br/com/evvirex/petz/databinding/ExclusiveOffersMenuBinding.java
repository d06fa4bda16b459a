/*
 * Binds the exclusive_offers_menu layout, a FrameLayout root with one TextView found by the id
 * tv_cart_badge. Both inflate paths hand the tree to bind, which throws a NullPointerException
 * naming that id when the view is absent.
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

public final class ExclusiveOffersMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCartBadge;

  private ExclusiveOffersMenuBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCartBadge) {
    this.rootView = rootView;
    this.tvCartBadge = tvCartBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveOffersMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveOffersMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is this layout's root, which bind
    // then casts to FrameLayout.
    View root = inflater.inflate(R.layout.exclusive_offers_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveOffersMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With only one view the block has a single exit, so id can only hold tv_cart_badge when the
    // error is thrown.
    missingId: {
      id = R.id.tv_cart_badge;
      TextView tvCartBadge = rootView.findViewById(id);
      if (tvCartBadge == null) {
        break missingId;
      }

      return new ExclusiveOffersMenuBinding((FrameLayout) rootView, tvCartBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
