/*
 * Wraps a spinner item layout whose root is itself the TextView text1, so binding is a cast rather
 * than a lookup, and root and text1 are one view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import java.util.Objects;

public final class CustomSpinnerItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  private CustomSpinnerItemBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CustomSpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached during inflation, so the TextView root is what gets returned.
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSpinnerItemBinding bind(View rootView) {
    // Without this check a null root would pass silently through the casts and build a binding
    // with null fields.
    Objects.requireNonNull(rootView, "rootView");
    TextView text1 = (TextView) rootView;
    return new CustomSpinnerItemBinding((TextView) rootView, text1);
  }
}
