/*
 * Binds the toolbar layout, whose root is an AppBarLayout, exposing three ImageViews, the Toolbar,
 * a ConstraintLayout search area and the title TextView. bind resolves six ids in a fixed order
 * and stops at the first one findViewById cannot find, throwing with its resource name. Only when
 * every lookup succeeds is the root cast and the binding built.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView barcodeToolbarIcon;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final ConstraintLayout toolbarSearch;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView barcodeToolbarIcon,
      @NonNull ImageView imageView7, @NonNull ImageView toolbarIcon, @NonNull Toolbar toolbarMain,
      @NonNull ConstraintLayout toolbarSearch, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.barcodeToolbarIcon = barcodeToolbarIcon;
    this.imageView7 = imageView7;
    this.toolbarIcon = toolbarIcon;
    this.toolbarMain = toolbarMain;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error only: if both toolbar_icon and toolbar_title are absent, the
    // exception names toolbar_icon because it is checked first.
    missingId: {
      id = R.id.barcode_toolbar_icon;
      ImageView barcodeToolbarIcon = rootView.findViewById(id);
      if (barcodeToolbarIcon == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = rootView.findViewById(id);
      if (toolbarIcon == null) {
        break missingId;
      }

      // toolbar_main and toolbar_title resolve through br.com.petz.R, while the other four ids
      // come from the app's own R class.
      id = br.com.petz.R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ConstraintLayout toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = br.com.petz.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The AppBarLayout cast runs last, so a layout with every id present but a different root
      // type throws ClassCastException rather than the missing-id NullPointerException.
      return new ToolbarBinding((AppBarLayout) rootView, barcodeToolbarIcon, imageView7,
          toolbarIcon, toolbarMain, toolbarSearch, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, the
    // toolbar_search id becomes a string ending in id/toolbar_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
