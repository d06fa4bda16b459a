/*
 * Binds the tutorial page 2 layout the same way: the RelativeLayout root is the only view kept.
 * Both inflate paths reach bind, which throws on a null view before casting the root.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ViewTutorialPage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewTutorialPage2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, since addView is called on it.
    // Passing false to inflate keeps the returned view the page root while still using the
    // parent's layout params.
    View root = inflater.inflate(R.layout.view_tutorial_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialPage2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTutorialPage2Binding((RelativeLayout) rootView);
  }
}
