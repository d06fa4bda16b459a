/*
 * The constructor finds each view inside source. Views looked up with findRequiredView throw when
 * absent: et_user_name, iv_show_password, iv_hide_password, rl_do_login and tv_register_new_user.
 * Views found with findViewById may be null, in which case the field stays null and no listener is
 * attached. Clicks go through DebouncingOnClickListener, which drops repeated clicks that arrive
 * in quick succession. Each view that may receive a listener is kept in a view_ field, so that
 * unbind can remove its listener and then forget it.
 */
package br.com.evvirex.petz.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binds LoginFragment's fields and click, editor-action handlers by view id; the @Nullable fields
 * and @Optional handlers are looked up without failing when their view is absent.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. While it is null, unbind refuses to run again.
   */
  private LoginFragment target;

  /**
   * Bound only to a method, with no matching field on the fragment, so this reference is the only
   * handle for removing its listener.
   */
  private View view_do_login;
  private View view_do_anonymous_login;
  private View view_show_password;
  private View view_hide_password;
  private View view_recover_password;
  private View view_register_new_user;
  private View view_default_background;
  private View view_password;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", MaterialEditText.class);
    view = source.findViewById(R.id.et_password);
    target.et_password = Utils.castView(view, R.id.et_password, "field 'et_password'", MaterialEditText.class);
    // Stored even when null. unbind skips null entries.
    view_password = view;
    if (view != null) {
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          // The action id is passed on, and the fragment's boolean tells the TextView whether the
          // action was consumed.
          return target.onEditorAction(p1);
        }
      });
    }
    view = source.findViewById(R.id.tv_recover_password);
    target.tv_recover_password = Utils.castView(view, R.id.tv_recover_password, "field 'tv_recover_password'", TextView.class);
    view_recover_password = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.recoverPassword();
        }
      });
    }
    // Optional and bound as a field only, with no listener, so it needs no view_ reference.
    target.tv_start_without_login = Utils.castView(source.findViewById(R.id.tv_start_without_login), R.id.tv_start_without_login, "field 'tv_start_without_login'", TextView.class);
    // The description names both the field and the method, for the error message when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'showPassword'");
    target.iv_show_password = Utils.castView(view, R.id.iv_show_password, "field 'iv_show_password'", ImageView.class);
    view_show_password = view;
    // No null check is needed: findRequiredView has already thrown if the view was absent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide_password, "field 'iv_hide_password' and method 'hidePassword'");
    target.iv_hide_password = Utils.castView(view, R.id.iv_hide_password, "field 'iv_hide_password'", ImageView.class);
    view_hide_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePassword();
      }
    });
    view = source.findViewById(R.id.rl_do_anonymous_login);
    // The field and the id have different names; the id rl_do_anonymous_login fills
    // rl_anonymous_login.
    target.rl_anonymous_login = Utils.castView(view, R.id.rl_do_anonymous_login, "field 'rl_anonymous_login'", RelativeLayout.class);
    view_do_anonymous_login = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doAnonymousLogin();
        }
      });
    }
    // Bound only to doLogin, with no field.
    view = Utils.findRequiredView(source, R.id.rl_do_login, "method 'doLogin'");
    view_do_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_new_user, "method 'registerNewUser'");
    view_register_new_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerNewUser();
      }
    });
    // Optional and bound only to a method: a tap outside the fields is forwarded only when the
    // layout has this view.
    view = source.findViewById(R.id.ll_default_background);
    view_default_background = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickOutOfEditTexts();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_user_name = null;
    target.et_password = null;
    target.tv_recover_password = null;
    target.tv_start_without_login = null;
    target.iv_show_password = null;
    target.iv_hide_password = null;
    target.rl_anonymous_login = null;

    // Removes the click listener from all eight stored views, skipping those the layout lacked.
    for (View view : new View[]{view_password, view_recover_password, view_show_password, view_hide_password,
        view_do_anonymous_login, view_do_login, view_register_new_user, view_default_background}) {
      if (view != null) {
        view.setOnClickListener(null);
      }
    }
    // The password view's editor action listener is not a click listener, so it is removed
    // separately.
    if (view_password != null) {
      ((TextView) view_password).setOnEditorActionListener(null);
    }
    // Dropping the stored views leaves the binding holding no views.
    view_password = null;
    view_recover_password = null;
    view_show_password = null;
    view_hide_password = null;
    view_do_anonymous_login = null;
    view_do_login = null;
    view_register_new_user = null;
    view_default_background = null;
  }
}
