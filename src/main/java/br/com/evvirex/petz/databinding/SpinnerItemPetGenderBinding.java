/*
 * Wraps spinner_item_pet_gender, a layout rooted in a TextView. inflate builds the view and
 * optionally adds it to parent, and bind returns a binding whose rootView and spinnerText are that
 * same TextView.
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

public final class SpinnerItemPetGenderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerItemPetGenderBinding(@NonNull TextView rootView, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemPetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemPetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is read for layout params only since attach is false. The manual addView below throws
    // if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_pet_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemPetGenderBinding bind(@NonNull View rootView) {
    // The explicit check raises NullPointerException with message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerText = (TextView) rootView;

    return new SpinnerItemPetGenderBinding((TextView) rootView, spinnerText);
  }
}
