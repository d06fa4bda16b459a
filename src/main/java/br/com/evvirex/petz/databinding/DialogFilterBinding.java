/*
 * Binds the filter dialog layout: a close image, a LinearLayout panel, apply and clear buttons,
 * the filterCEP EditText, and state and city spinners under a root RelativeLayout. inflate creates
 * the tree detached, optionally adds it to the parent, and calls bind. bind resolves all seven
 * children by id in order and throws NullPointerException naming the first it cannot find, so
 * callers get either a fully populated binding or an exception.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeFilter;

  @NonNull
  public final LinearLayout dialogFilter;

  @NonNull
  public final Button filterApply;

  @NonNull
  public final EditText filterCEP;

  @NonNull
  public final Spinner filterCity;

  @NonNull
  public final Button filterClear;

  @NonNull
  public final Spinner filterState;

  private DialogFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeFilter,
      @NonNull LinearLayout dialogFilter, @NonNull Button filterApply, @NonNull EditText filterCEP,
      @NonNull Spinner filterCity, @NonNull Button filterClear, @NonNull Spinner filterState) {
    this.rootView = rootView;
    this.closeFilter = closeFilter;
    this.dialogFilter = dialogFilter;
    this.filterApply = filterApply;
    this.filterCEP = filterCEP;
    this.filterCity = filterCity;
    this.filterClear = filterClear;
    this.filterState = filterState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the dialog's own view and not the parent.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. With filter_apply and filter_state
      // both absent, only filter_apply is reported, because the block is left at its check.
      id = R.id.close_filter;
      ImageView closeFilter = rootView.findViewById(id);
      if (closeFilter == null) {
        break missingId;
      }

      id = R.id.dialog_filter;
      LinearLayout dialogFilter = rootView.findViewById(id);
      if (dialogFilter == null) {
        break missingId;
      }

      id = R.id.filter_apply;
      Button filterApply = rootView.findViewById(id);
      if (filterApply == null) {
        break missingId;
      }

      id = R.id.filter_CEP;
      // findViewById is generic, so if the view with this id is not an EditText, the assignment
      // throws ClassCastException rather than the missing-view error.
      EditText filterCEP = rootView.findViewById(id);
      if (filterCEP == null) {
        break missingId;
      }

      id = R.id.filter_city;
      Spinner filterCity = rootView.findViewById(id);
      if (filterCity == null) {
        break missingId;
      }

      id = R.id.filter_clear;
      Button filterClear = rootView.findViewById(id);
      if (filterClear == null) {
        break missingId;
      }

      id = R.id.filter_state;
      Spinner filterState = rootView.findViewById(id);
      if (filterState == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new DialogFilterBinding((RelativeLayout) rootView, closeFilter, dialogFilter,
          filterApply, filterCEP, filterCity, filterClear, filterState);
    }
    // If id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // before the NullPointerException below is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
