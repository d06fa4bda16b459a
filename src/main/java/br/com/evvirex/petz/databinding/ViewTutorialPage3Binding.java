/*
 * Binds the tutorial page 3 layout and exposes its three ImageViews alongside the RelativeLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up each icon by id in a
 * fixed order and builds the binding only if all three are found. Otherwise it throws, naming the
 * first id that was missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ViewTutorialPage3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivDeskIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  private ViewTutorialPage3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivDeskIcon, @NonNull ImageView ivStoreIcon) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivDeskIcon = ivDeskIcon;
    this.ivStoreIcon = ivStoreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation so that bind always receives the page root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_tutorial_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialPage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and jumps to the error code below, with id left at the first
    // missing view. For example, if iv_desk_icon is absent, iv_store_icon is never searched and
    // the message names iv_desk_icon.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_desk_icon;
      ImageView ivDeskIcon = rootView.findViewById(id);
      if (ivDeskIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      return new ViewTutorialPage3Binding((RelativeLayout) rootView, ivAppIcon, ivDeskIcon,
          ivStoreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
