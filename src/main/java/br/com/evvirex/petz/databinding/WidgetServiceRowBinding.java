/*
 * Binds the widget_service_row layout, rooted at a ConstraintLayout, to two AppCompatTextView
 * fields: a package flag and a service name. bind finds both by id and throws a
 * NullPointerException naming the first one missing. The inflate overloads only create the view
 * tree before calling bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetServiceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPackageFlag;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private, so instances come only from bind after both text views have been found.
   */
  private WidgetServiceRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPackageFlag, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.tvPackageFlag = tvPackageFlag;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams only. When attachToParent is true, parent must be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.widget_service_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetServiceRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    // A break from this block skips the return and leads to the exception, with id naming the
    // lookup that returned null.
    missingId: {
      id = R.id.tv_package_flag;
      AppCompatTextView tvPackageFlag = rootView.findViewById(id);
      if (tvPackageFlag == null) {
        break missingId;
      }

      // tv_service_name is read from a different R class than tv_package_flag. Only the integer
      // value reaches findViewById, so it must match the id in the layout.
      id = br.com.petz.R.id.tv_service_name;
      AppCompatTextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WidgetServiceRowBinding((ConstraintLayout) rootView, tvPackageFlag, tvServiceName);
    }
    // Runs only after a break. If tv_package_flag is missing, tv_service_name is never searched
    // for and the message names tv_package_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
