/*
 * Binds the login layout, a LinearLayout root with three RelativeLayout children and three
 * TextView children, to typed references. The inflate overloads and bind share one path: inflation
 * produces a root, and bind resolves six IDs in a fixed order. bind returns the instance only when
 * every ID was found, and otherwise throws with the name of the first one missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Instances are immutable. Each one ties the six fields to a single inflated tree, so a new tree
 * needs a new call to bind.
 */
public final class IncludeLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a RelativeLayout, so the view under facebook_login_btn must be that type or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout facebookLoginBtn;

  @NonNull
  public final RelativeLayout rlDoAnonymousLogin;

  @NonNull
  public final RelativeLayout rlDoLogin;

  @NonNull
  public final TextView tvRecoverPassword;

  @NonNull
  public final TextView tvRegisterNewUser;

  @NonNull
  public final TextView tvStartWithoutLogin;

  /**
   * Only bind calls this private constructor, so callers cannot supply views that were never
   * found.
   */
  private IncludeLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout facebookLoginBtn, @NonNull RelativeLayout rlDoAnonymousLogin,
      @NonNull RelativeLayout rlDoLogin, @NonNull TextView tvRecoverPassword,
      @NonNull TextView tvRegisterNewUser, @NonNull TextView tvStartWithoutLogin) {
    this.rootView = rootView;
    this.facebookLoginBtn = facebookLoginBtn;
    this.rlDoAnonymousLogin = rlDoAnonymousLogin;
    this.rlDoLogin = rlDoLogin;
    this.tvRecoverPassword = tvRecoverPassword;
    this.tvRegisterNewUser = tvRegisterNewUser;
    this.tvStartWithoutLogin = tvStartWithoutLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params. The caller is responsible for
    // adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params from parent and
    // returns the inflated root instead of parent.
    View root = inflater.inflate(R.layout.include_login_layout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each failed lookup leaves the labeled block with id set to the ID that was not found.
      id = R.id.facebook_login_btn;
      RelativeLayout facebookLoginBtn = rootView.findViewById(id);
      if (facebookLoginBtn == null) {
        break missingId;
      }

      // Example: if facebook_login_btn is found but rl_do_anonymous_login is not, id keeps
      // R.id.rl_do_anonymous_login. The remaining four searches never run.
      id = R.id.rl_do_anonymous_login;
      RelativeLayout rlDoAnonymousLogin = rootView.findViewById(id);
      if (rlDoAnonymousLogin == null) {
        break missingId;
      }

      id = R.id.rl_do_login;
      RelativeLayout rlDoLogin = rootView.findViewById(id);
      if (rlDoLogin == null) {
        break missingId;
      }

      id = R.id.tv_recover_password;
      TextView tvRecoverPassword = rootView.findViewById(id);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      id = R.id.tv_register_new_user;
      TextView tvRegisterNewUser = rootView.findViewById(id);
      if (tvRegisterNewUser == null) {
        break missingId;
      }

      id = R.id.tv_start_without_login;
      TextView tvStartWithoutLogin = rootView.findViewById(id);
      if (tvStartWithoutLogin == null) {
        break missingId;
      }

      // Runs after all six lookups succeed. The cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new IncludeLoginLayoutBinding((LinearLayout) rootView, facebookLoginBtn,
          rlDoAnonymousLogin, rlDoLogin, tvRecoverPassword, tvRegisterNewUser, tvStartWithoutLogin);
    }
    // Reached only through a break. The ID is turned into its full resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
