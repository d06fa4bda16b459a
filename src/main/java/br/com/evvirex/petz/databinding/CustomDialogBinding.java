/*
 * Binds a dialog layout with a RelativeLayout root and nine children: two images, four
 * RelativeLayout containers and three texts for the title, the content and the ok label. Callers
 * either inflate it, which creates the root detached and passes it to bind, or call bind on a view
 * already holding the layout. bind checks every child by id in a fixed order and throws on the
 * first missing one, so a constructed binding never holds a null field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class CustomDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBlueCircle;

  public final ImageView ivIcon;

  public final RelativeLayout rlBlueCircle;

  public final RelativeLayout rlClose;

  public final RelativeLayout rlDivider;

  public final RelativeLayout rlWrapper;

  public final TextView tvDialogContent;

  public final TextView tvDialogTitle;

  public final TextView tvOk;

  private CustomDialogBinding(RelativeLayout rootView, ImageView ivBlueCircle, ImageView ivIcon,
      RelativeLayout rlBlueCircle, RelativeLayout rlClose, RelativeLayout rlDivider,
      RelativeLayout rlWrapper, TextView tvDialogContent, TextView tvDialogTitle, TextView tvOk) {
    this.rootView = rootView;
    this.ivBlueCircle = ivBlueCircle;
    this.ivIcon = ivIcon;
    this.rlBlueCircle = rlBlueCircle;
    this.rlClose = rlClose;
    this.rlDivider = rlDivider;
    this.rlWrapper = rlWrapper;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only provides layout params here; attachment happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomDialogBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If, say, rl_close is missing, the lookups for iv_blue_circle, iv_icon and rl_blue_circle
    // succeed, id is left at R.id.rl_close, and the remaining five views are never looked up.
    missingId: {
      id = R.id.iv_blue_circle;
      ImageView ivBlueCircle = (ImageView) rootView.findViewById(id);
      if (ivBlueCircle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_blue_circle;
      RelativeLayout rlBlueCircle = (RelativeLayout) rootView.findViewById(id);
      if (rlBlueCircle == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_divider;
      RelativeLayout rlDivider = (RelativeLayout) rootView.findViewById(id);
      if (rlDivider == null) {
        break missingId;
      }

      id = R.id.rl_wrapper;
      RelativeLayout rlWrapper = (RelativeLayout) rootView.findViewById(id);
      if (rlWrapper == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = (TextView) rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four share the RelativeLayout
      // type and three the TextView type, so a swap among them would still compile but point
      // fields at the wrong views.
      return new CustomDialogBinding((RelativeLayout) rootView, ivBlueCircle, ivIcon,
          rlBlueCircle, rlClose, rlDivider, rlWrapper, tvDialogContent, tvDialogTitle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name for id, in the resources' package:type/name form, rather
    // than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
