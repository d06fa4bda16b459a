/*
 * Holds the TextView that forms the whole spinner_item_year layout, so callers can set its text
 * without findViewById. Inflation and binding follow one path: inflate, an optional addView, then
 * bind, which casts the root and exposes it as both getRoot and spinnerText.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class SpinnerItemYearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerItemYearBinding(@NonNull TextView rootView, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemYearBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast cleanly and yield a binding with null fields. Here
    // it fails at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerText = (TextView) rootView;

    return new SpinnerItemYearBinding((TextView) rootView, spinnerText);
  }
}
