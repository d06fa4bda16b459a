/*
 * Holds typed references to the eight required child views of the store filter dialog layout,
 * whose root must be a ConstraintLayout. The inflate overloads build the tree from
 * R.layout.fragment_stores_filter_dialog and pass it to bind. bind looks each child up by id in a
 * fixed order and constructs the instance only when every lookup succeeds. The first missing child
 * ends the search with a NullPointerException whose message carries that child's resource name.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentStoresFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClean;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final AutoCompleteTextView citiesSpinner;

  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final TextInputEditText etZip;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AutoCompleteTextView stateSpinner;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all eight views already found; it only stores
   * the references.
   */
  private FragmentStoresFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClean, @NonNull RelativeLayout btnFilter,
      @NonNull AutoCompleteTextView citiesSpinner, @NonNull ConstraintLayout close,
      @NonNull TextInputEditText etZip, @NonNull ImageView imageView5,
      @NonNull AutoCompleteTextView stateSpinner, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnFilter = btnFilter;
    this.citiesSpinner = citiesSpinner;
    this.close = close;
    this.etZip = etZip;
    this.imageView5 = imageView5;
    this.stateSpinner = stateSpinner;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned root is the inflated view rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stores_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the missing view's id. For example, if
    // stateSpinner is absent, the first six lookups succeed, title is never looked up, and the
    // message names stateSpinner's id.
    missingId: {
      id = br.com.petz.R.id.btn_clean;
      RelativeLayout btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = br.com.petz.R.id.btn_filter;
      RelativeLayout btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = br.com.petz.R.id.citiesSpinner;
      AutoCompleteTextView citiesSpinner = rootView.findViewById(id);
      if (citiesSpinner == null) {
        break missingId;
      }

      id = br.com.petz.R.id.close;
      // findViewById is generic and the assignment casts, so a view of another type under this id
      // throws ClassCastException instead of taking the null path.
      ConstraintLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_zip;
      TextInputEditText etZip = rootView.findViewById(id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.stateSpinner;
      AutoCompleteTextView stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStoresFilterDialogBinding((ConstraintLayout) rootView, btnClean, btnFilter,
          citiesSpinner, close, etZip, imageView5, stateSpinner, title);
    }
    // Converts the last attempted id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
