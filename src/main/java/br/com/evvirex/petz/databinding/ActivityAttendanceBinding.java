/*
 * Holds typed references to the views of the activity_attendance layout, so an activity can reach
 * them without doing its own lookups. The inflate methods create the layout and hand its root to
 * bind. bind looks up each required child in a fixed order, then either builds the binding or
 * throws an exception naming the first view it did not find. All references are final and set once
 * in the private constructor, so a binding can only be obtained through inflate or bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout toolbarApp;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout toolbarApp,
      @NonNull Toolbar toolbarMain, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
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
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so the binding always
    // receives the layout's own root. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // pointing at the first view that was missing.
    missingId: {
      id = br.com.petz.R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(br.com.petz.R.id.nav_host_fragment);
      if (navHostFragment == null) {
        break missingId;
      }

      id = br.com.petz.R.id.progress_bar;
      ConstraintLayout progressBar = rootView.findViewById(br.com.petz.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAttendanceBinding((ConstraintLayout) rootView, navHostFragment,
          progressBar, rootLayout, toolbarApp, toolbarMain, toolbarTitle);
    }
    // This line is reached only through a break, and it turns the recorded id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
