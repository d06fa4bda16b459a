/*
 * Holds the row_no_professional layout's checkBox, two TextViews and root in final fields. inflate
 * builds the tree and hands the root to bind, which finds the three children by id and throws for
 * the first missing one. rlContainer is not looked up; it is the root itself, cast to
 * RelativeLayout, so it and getRoot return the same view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowNoProfessionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitName;

  private RowNoProfessionalBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means bind always receives the row's root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_no_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoProfessionalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Example: if tv_title is absent, checkBox is found, rlContainer is taken from the root, and
    // the throw names tv_title.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // Needs no id check, so it cannot fail the lookup, but a root that is not a RelativeLayout
      // throws ClassCastException here, after checkBox was found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new RowNoProfessionalBinding((RelativeLayout) rootView, checkBox, rlContainer, tvTitle,
          tvUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
