/*
 * Binds the spinner_item_pet_type layout, a lone TextView root, to a ViewBinding holder.
 * inflate(inflater) delegates with no parent, and the three-argument inflate calls bind on the
 * fresh view. bind stores the root twice, as rootView and as spinnerText.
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

public final class SpinnerItemPetTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerItemPetTypeBinding(@NonNull TextView rootView, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemPetTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made because the root is the text view; a root of another type fails this
    // cast with ClassCastException.
    TextView spinnerText = (TextView) rootView;

    return new SpinnerItemPetTypeBinding((TextView) rootView, spinnerText);
  }
}
