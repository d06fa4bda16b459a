/*
 * Binds the change-password layout: a FrameLayout root with a code field, two password fields,
 * show and hide password icons, containers, a scroll view and several text labels. Inflation
 * always ends in bind, which looks up twelve children by id in a fixed order. It throws a
 * NullPointerException naming the first missing child, so a returned holder has every field set.
 * The root is reachable both through getRoot and through the public TABCHANGEPASSWORD field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, cast in bind; it is not a separate child.
   */
  @NonNull
  public final FrameLayout TABCHANGEPASSWORD;

  @NonNull
  public final MaterialEditText etCode;

  /**
   * bind requires both the hide and show icons, so the layout must contain both ids for binding to
   * succeed.
   */
  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final RelativeLayout rlBtnChangePassword;

  @NonNull
  public final ScrollView svChangePassword;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvChangePasswordDisclaimer2;

  @NonNull
  public final TextView tvGenerateCode;

  @NonNull
  public final MaterialEditText userPassword;

  @NonNull
  public final MaterialEditText userRepeatPassword;

  /**
   * Parameter order matches bind's lookup order after the two root references. bind passes
   * arguments by position, so swapping two parameters of the same type, such as userPassword and
   * userRepeatPassword, would still compile but would swap the fields.
   */
  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABCHANGEPASSWORD, @NonNull MaterialEditText etCode,
      @NonNull ImageView ivHidePassword, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llChangePassword, @NonNull RelativeLayout rlBtnChangePassword,
      @NonNull ScrollView svChangePassword, @NonNull TextView textView24,
      @NonNull TextView textView27, @NonNull TextView tvChangePasswordDisclaimer2,
      @NonNull TextView tvGenerateCode, @NonNull MaterialEditText userPassword,
      @NonNull MaterialEditText userRepeatPassword) {
    this.rootView = rootView;
    this.TABCHANGEPASSWORD = TABCHANGEPASSWORD;
    this.etCode = etCode;
    this.ivHidePassword = ivHidePassword;
    this.ivShowPassword = ivShowPassword;
    this.llChangePassword = llChangePassword;
    this.rlBtnChangePassword = rlBtnChangePassword;
    this.svChangePassword = svChangePassword;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.tvChangePasswordDisclaimer2 = tvChangePasswordDisclaimer2;
    this.tvGenerateCode = tvGenerateCode;
    this.userPassword = userPassword;
    this.userRepeatPassword = userRepeatPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only to build layout params for the root. Any
    // real attachment happens in the next step, when it is requested.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout TABCHANGEPASSWORD = (FrameLayout) rootView;

    int id;
    // id is overwritten before each search, so after a break it names the view that was not found.
    // For example, it holds R.id.textView27 when every earlier view exists but that one does not.
    missingId: {
      id = R.id.et_code;
      MaterialEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_hide_password;
      ImageView ivHidePassword = rootView.findViewById(id);
      if (ivHidePassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_btn_change_password;
      RelativeLayout rlBtnChangePassword = rootView.findViewById(id);
      if (rlBtnChangePassword == null) {
        break missingId;
      }

      id = R.id.sv_change_password;
      ScrollView svChangePassword = rootView.findViewById(id);
      if (svChangePassword == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_change_password_disclaimer_2;
      TextView tvChangePasswordDisclaimer2 = rootView.findViewById(id);
      if (tvChangePasswordDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.tv_generate_code;
      TextView tvGenerateCode = rootView.findViewById(id);
      if (tvGenerateCode == null) {
        break missingId;
      }

      // The two password fields share a type, so only the id tells them apart here. user_password
      // and user_repeat_password must stay on their matching lines.
      id = R.id.user_password;
      MaterialEditText userPassword = rootView.findViewById(id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.user_repeat_password;
      MaterialEditText userRepeatPassword = rootView.findViewById(id);
      if (userRepeatPassword == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((FrameLayout) rootView, TABCHANGEPASSWORD, etCode,
          ivHidePassword, ivShowPassword, llChangePassword, rlBtnChangePassword, svChangePassword,
          textView24, textView27, tvChangePasswordDisclaimer2, tvGenerateCode, userPassword,
          userRepeatPassword);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
