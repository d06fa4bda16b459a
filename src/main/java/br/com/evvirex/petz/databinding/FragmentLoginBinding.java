/*
 * Binds the login tab layout to typed fields. The root FrameLayout is also exposed as TABLOGIN.
 * The layout includes a nested layout that gets its own binding, and has a logo image, a wrapper
 * LinearLayout and a ScrollView. bind checks the views in a fixed order and delegates the included
 * layout to IncludeLoginLayoutBinding.bind. If any view is missing, it throws a
 * NullPointerException naming the id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout TABLOGIN;

  /**
   * This is a nested binding, not a view. Its own bind decides which child views inside the
   * included layout are required.
   */
  @NonNull
  public final IncludeLoginLayoutBinding includeLoginLayout;

  @NonNull
  public final ImageView ivPetzLogo;

  @NonNull
  public final LinearLayout llTabLoginWrapper;

  @NonNull
  public final ScrollView scTabLogin;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout TABLOGIN,
      @NonNull IncludeLoginLayoutBinding includeLoginLayout, @NonNull ImageView ivPetzLogo,
      @NonNull LinearLayout llTabLoginWrapper, @NonNull ScrollView scTabLogin) {
    this.rootView = rootView;
    this.TABLOGIN = TABLOGIN;
    this.includeLoginLayout = includeLoginLayout;
    this.ivPetzLogo = ivPetzLogo;
    this.llTabLoginWrapper = llTabLoginWrapper;
    this.scTabLogin = scTabLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view, which bind needs.
    // Attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // TABLOGIN is the root view itself, cast once, so it needs no lookup and can never be the
      // missing id.
      FrameLayout TABLOGIN = (FrameLayout) rootView;

      id = R.id.include_login_layout;
      // The included layout is found as a plain View so that its binding class can take it over.
      // Any failure inside IncludeLoginLayoutBinding.bind comes from that class, not from this
      // label.
      View includeLoginLayout = rootView.findViewById(id);
      if (includeLoginLayout == null) {
        break missingId;
      }
      // This runs before the logo is checked, so a missing child inside the include is reported
      // ahead of a missing iv_petz_logo.
      IncludeLoginLayoutBinding binding_includeLoginLayout = IncludeLoginLayoutBinding.bind(includeLoginLayout);

      id = R.id.iv_petz_logo;
      ImageView ivPetzLogo = (ImageView) rootView.findViewById(id);
      if (ivPetzLogo == null) {
        break missingId;
      }

      id = R.id.ll_tab_login_wrapper;
      LinearLayout llTabLoginWrapper = (LinearLayout) rootView.findViewById(id);
      if (llTabLoginWrapper == null) {
        break missingId;
      }

      id = R.id.sc_tab_login;
      ScrollView scTabLogin = (ScrollView) rootView.findViewById(id);
      if (scTabLogin == null) {
        break missingId;
      }

      // The same root object goes in twice, once as rootView for getRoot and once as TABLOGIN.
      return new FragmentLoginBinding((FrameLayout) rootView, TABLOGIN, binding_includeLoginLayout,
          ivPetzLogo, llTabLoginWrapper, scTabLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
