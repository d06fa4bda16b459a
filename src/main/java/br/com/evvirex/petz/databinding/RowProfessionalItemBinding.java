/*
 * Ties the views of the row_professional_item layout, whose root is a CardView, to typed, final
 * fields. Both inflate overloads produce the root and pass it to bind. bind checks the six
 * children in a fixed order and fails on the first one missing, so only a fully populated binding
 * is ever built.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowProfessionalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout actions;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvProfessionalName;

  @NonNull
  public final TextView tvUnavailableTag;

  private RowProfessionalItemBinding(@NonNull CardView rootView, @NonNull FrameLayout actions,
      @NonNull ImageView ivCheck, @NonNull ImageView ivFavorite,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvProfessionalName,
      @NonNull TextView tvUnavailableTag) {
    this.rootView = rootView;
    this.actions = actions;
    this.ivCheck = ivCheck;
    this.ivFavorite = ivFavorite;
    this.rlContainer = rlContainer;
    this.tvProfessionalName = tvProfessionalName;
    this.tvUnavailableTag = tvUnavailableTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfessionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfessionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The optional attach is
    // done by hand afterwards, and a null parent at that step throws.
    View root = inflater.inflate(R.layout.row_professional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfessionalItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first, here
      // actions, is reported.
      id = R.id.actions;
      FrameLayout actions = rootView.findViewById(R.id.actions);
      if (actions == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(R.id.iv_favorite);
      if (ivFavorite == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(br.com.petz.R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_professional_name;
      TextView tvProfessionalName = rootView.findViewById(R.id.tv_professional_name);
      if (tvProfessionalName == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_tag;
      TextView tvUnavailableTag = rootView.findViewById(R.id.tv_unavailable_tag);
      if (tvUnavailableTag == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed. A root that is not a CardView
      // throws ClassCastException here, not the missing-view exception.
      return new RowProfessionalItemBinding((CardView) rootView, actions, ivCheck, ivFavorite,
          rlContainer, tvProfessionalName, tvUnavailableTag);
    }
    // getResourceName needs the view's Resources to turn the integer ID into its entry name. The
    // result goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
