/*
 * Binds the internal login layout. The root FrameLayout is also exposed as TABLOGININTERNAL. The
 * layout has a footer, an included fields layout wrapped in IncludeLoginFieldsLayoutBinding, a
 * do-login RelativeLayout, a ScrollView and four text views. bind looks the views up one at a time
 * in a fixed order and stops at the first one missing. It reports that id in a
 * NullPointerException, so only one missing view is named per failure even if several are absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentLoginInternalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout TABLOGININTERNAL;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * A nested binding for the included fields layout. Its views are reached through this object
   * rather than directly on this class.
   */
  @NonNull
  public final IncludeLoginFieldsLayoutBinding loginFields;

  @NonNull
  public final RelativeLayout rlDoLogin;

  @NonNull
  public final ScrollView scTabLoginInternal;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvLoginInternalTitle;

  @NonNull
  public final TextView tvRecoverPassword;

  @NonNull
  public final TextView tvRegisterNewUser;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private FragmentLoginInternalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABLOGININTERNAL, @NonNull LinearLayout llFooter,
      @NonNull IncludeLoginFieldsLayoutBinding loginFields, @NonNull RelativeLayout rlDoLogin,
      @NonNull ScrollView scTabLoginInternal, @NonNull TextView textView25,
      @NonNull TextView tvLoginInternalTitle, @NonNull TextView tvRecoverPassword,
      @NonNull TextView tvRegisterNewUser) {
    this.rootView = rootView;
    this.TABLOGININTERNAL = TABLOGININTERNAL;
    this.llFooter = llFooter;
    this.loginFields = loginFields;
    this.rlDoLogin = rlDoLogin;
    this.scTabLoginInternal = scTabLoginInternal;
    this.textView25 = textView25;
    this.tvLoginInternalTitle = tvLoginInternalTitle;
    this.tvRecoverPassword = tvRecoverPassword;
    this.tvRegisterNewUser = tvRegisterNewUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, sizes the root through layout params. It is not attached here, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_login_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the holder refers to the same views that are now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInternalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root doubles as TABLOGININTERNAL, so this cast replaces a lookup. A root of any other
      // type throws ClassCastException here.
      FrameLayout TABLOGININTERNAL = (FrameLayout) rootView;

      // The lookup order sets which id gets reported. For example, if both rl_do_login and
      // tv_recover_password are missing, the message names rl_do_login, because it is checked
      // first.
      id = R.id.ll_footer;
      LinearLayout llFooter = (LinearLayout) rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.login_fields;
      // Found as a generic View because the included layout's top element is bound by its own
      // class. The null check covers only the include tag's id.
      View loginFields = rootView.findViewById(id);
      if (loginFields == null) {
        break missingId;
      }
      // The fields binding is created before the remaining views are checked. A later missing view
      // discards it and throws.
      IncludeLoginFieldsLayoutBinding binding_loginFields = IncludeLoginFieldsLayoutBinding.bind(loginFields);

      id = R.id.rl_do_login;
      RelativeLayout rlDoLogin = (RelativeLayout) rootView.findViewById(id);
      if (rlDoLogin == null) {
        break missingId;
      }

      id = R.id.sc_tab_login_internal;
      ScrollView scTabLoginInternal = (ScrollView) rootView.findViewById(id);
      if (scTabLoginInternal == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_login_internal_title;
      TextView tvLoginInternalTitle = (TextView) rootView.findViewById(id);
      if (tvLoginInternalTitle == null) {
        break missingId;
      }

      id = R.id.tv_recover_password;
      TextView tvRecoverPassword = (TextView) rootView.findViewById(id);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      id = R.id.tv_register_new_user;
      TextView tvRegisterNewUser = (TextView) rootView.findViewById(id);
      if (tvRegisterNewUser == null) {
        break missingId;
      }

      // All nine views have been found at this point. The root is passed both as rootView and as
      // TABLOGININTERNAL.
      return new FragmentLoginInternalBinding((FrameLayout) rootView, TABLOGININTERNAL, llFooter,
          binding_loginFields, rlDoLogin, scTabLoginInternal, textView25, tvLoginInternalTitle,
          tvRecoverPassword, tvRegisterNewUser);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
