/*
 * Binds the activity_main layout. Its RelativeLayout root holds a content frame, a bottom
 * navigation view, an offer icon, a shadow view and an included toolbar. bind resolves each child
 * by id in order and wraps the toolbar's view in its own ToolbarBinding. It then either returns
 * the full binding or throws an exception naming the first id it did not find. inflate only
 * creates the tree and delegates to bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * bind sets this field from the root view itself, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivOfferIcon;

  @NonNull
  public final View shadow;

  /**
   * This is a nested binding rather than a view; its own fields reach into the included toolbar
   * layout.
   */
  @NonNull
  public final ToolbarBinding toolbarApp;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appContainer, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RelativeLayout container, @NonNull ImageView ivOfferIcon, @NonNull View shadow,
      @NonNull ToolbarBinding toolbarApp) {
    this.rootView = rootView;
    this.appContainer = appContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.ivOfferIcon = ivOfferIcon;
    this.shadow = shadow;
    this.toolbarApp = toolbarApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_container;
      FrameLayout appContainer = rootView.findViewById(R.id.app_container);
      if (appContainer == null) {
        break missingId;
      }

      id = br.com.petz.R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = rootView.findViewById(br.com.petz.R.id.bottom_navigation_view);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is the container, and the cast needs the
      // root to be a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_offer_icon;
      ImageView ivOfferIcon = rootView.findViewById(R.id.iv_offer_icon);
      if (ivOfferIcon == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shadow;
      View shadow = rootView.findViewById(br.com.petz.R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar_app;
      // The toolbar is fetched as a plain View because only the nested binding needs its type.
      // ToolbarBinding.bind runs on it only after the null check passes.
      View toolbarApp = rootView.findViewById(R.id.toolbar_app);
      if (toolbarApp == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarApp = ToolbarBinding.bind(toolbarApp);

      return new ActivityMainBinding((RelativeLayout) rootView, appContainer, bottomNavigationView,
          container, ivOfferIcon, shadow, binding_toolbarApp);
    }
    // This line is reached only after a break, with id holding the first missing view. The
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
