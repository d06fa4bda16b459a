/*
 * Binds a FrameLayout action item that holds a cart image and a cart badge text. The inflate
 * overloads only create the root and defer to bind. bind looks up the image first and the badge
 * second and stops at the first one absent, so the returned binding always holds both.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class CustomActionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCartView;

  @NonNull
  public final TextView tvCartBadge;

  private CustomActionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCartView, @NonNull TextView tvCartBadge) {
    this.rootView = rootView;
    this.ivCartView = ivCartView;
    this.tvCartBadge = tvCartBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the FrameLayout itself is returned. A non-null parent only
    // lends layout params, and attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = br.com.petz.R.id.iv_cart_view;
      ImageView ivCartView = (ImageView) rootView.findViewById(id);
      if (ivCartView == null) {
        break missingId;
      }

      id = R.id.tv_cart_badge;
      TextView tvCartBadge = (TextView) rootView.findViewById(id);
      if (tvCartBadge == null) {
        break missingId;
      }

      return new CustomActionItemLayoutBinding((FrameLayout) rootView, ivCartView, tvCartBadge);
    }
    // id is whichever of the two lookups failed: iv_cart_view if the image was absent, otherwise
    // tv_cart_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
