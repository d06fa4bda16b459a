/*
 * Wraps the tutorial page 1 layout, whose root is a RelativeLayout with no child views exposed, so
 * a binding holds only that root. Both inflate overloads end in bind, which rejects a null view
 * and casts it to the root type.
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

public final class ViewTutorialPage1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewTutorialPage1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // the call still returns the new root rather than the parent. Attaching is then done
    // separately below.
    View root = inflater.inflate(R.layout.view_tutorial_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialPage1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTutorialPage1Binding((RelativeLayout) rootView);
  }
}
