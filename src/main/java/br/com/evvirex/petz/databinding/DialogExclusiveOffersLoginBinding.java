/*
 * Gives typed access to the exclusive-offers login dialog: a logo ImageView and three TextViews
 * inside a root RelativeLayout. inflate builds the tree without attaching and hands it to bind.
 * bind checks the four children by id in order and throws NullPointerException naming the first
 * one missing; otherwise it returns a binding whose fields are all non-null.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogExclusiveOffersLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOffersLogo;

  @NonNull
  public final TextView tvAlertExclusiveOffersLogin;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvOffersDesc;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DialogExclusiveOffersLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOffersLogo, @NonNull TextView tvAlertExclusiveOffersLogin,
      @NonNull TextView tvNoThanks, @NonNull TextView tvOffersDesc) {
    this.rootView = rootView;
    this.ivOffersLogo = ivOffersLogo;
    this.tvAlertExclusiveOffersLogin = tvAlertExclusiveOffersLogin;
    this.tvNoThanks = tvNoThanks;
    this.tvOffersDesc = tvOffersDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExclusiveOffersLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExclusiveOffersLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself. Inflating attached would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_exclusive_offers_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExclusiveOffersLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.iv_offers_logo;
      ImageView ivOffersLogo = rootView.findViewById(id);
      if (ivOffersLogo == null) {
        break missingId;
      }

      id = R.id.tv_alert_exclusive_offers_login;
      TextView tvAlertExclusiveOffersLogin = rootView.findViewById(id);
      if (tvAlertExclusiveOffersLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = rootView.findViewById(id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_offers_desc;
      TextView tvOffersDesc = rootView.findViewById(id);
      if (tvOffersDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when every child
      // was found.
      return new DialogExclusiveOffersLoginBinding((RelativeLayout) rootView, ivOffersLogo,
          tvAlertExclusiveOffersLogin, tvNoThanks, tvOffersDesc);
    }
    // After a break, id still holds the failed lookup. For example, if only tv_no_thanks is
    // absent, the first two checks pass and id here is R.id.tv_no_thanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
