/*
 * Binds the activity_host layout: a progress container and three toolbar views under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves each child by id in
 * field order and builds the binding once all four are found; otherwise it throws an exception
 * naming the first absent id. Callers read the public final fields and getRoot.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a RelativeLayout here, unlike the ConstraintLayout under the same id in the attendance
   * layout.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final AppBarLayout toolbarApp;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout progressBar, @NonNull AppBarLayout toolbarApp,
      @NonNull Toolbar toolbarMain, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarApp = toolbarApp;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the value passed to bind. Attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress_bar, toolbar_app, toolbar_main, toolbar_title. If the last
    // two are absent, the exception names toolbar_main.
    missingId: {
      id = br.com.petz.R.id.progress_bar;
      RelativeLayout progressBar = rootView.findViewById(br.com.petz.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_app;
      AppBarLayout toolbarApp = rootView.findViewById(R.id.toolbar_app);
      if (toolbarApp == null) {
        break missingId;
      }

      id = br.com.petz.R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(br.com.petz.R.id.toolbar_main);
      if (toolbarMain == null) {
        break missingId;
      }

      id = br.com.petz.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(br.com.petz.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a root that is not a ConstraintLayout
      // throws a ClassCastException.
      return new ActivityHostBinding((ConstraintLayout) rootView, progressBar, toolbarApp,
          toolbarMain, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
