/*
 * Binds the activity_barcode layout: a button and a title text view under a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds both children by id and
 * returns the binding, or throws a NullPointerException naming whichever view was missing first.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button openPermissionSettings;

  @NonNull
  public final TextView permissionTitle;

  private ActivityBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button openPermissionSettings, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.openPermissionSettings = openPermissionSettings;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned root is the layout's root even
    // when a parent is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the title, so if both are absent the message names
    // openPermissionSettings.
    missingId: {
      id = br.com.petz.R.id.openPermissionSettings;
      Button openPermissionSettings = rootView.findViewById(br.com.petz.R.id.openPermissionSettings);
      if (openPermissionSettings == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = rootView.findViewById(R.id.permissionTitle);
      if (permissionTitle == null) {
        break missingId;
      }

      return new ActivityBarcodeBinding((ConstraintLayout) rootView, openPermissionSettings,
          permissionTitle);
    }
    // Converts the numeric id recorded before the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
