/*
 * View binding for the gender-selection dialog. inflate builds the layout, then bind looks up the
 * female and male text views under a FrameLayout root and throws at once if either is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogGenderSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView male;

  private DialogGenderSelectionBinding(@NonNull FrameLayout rootView, @NonNull TextView female,
      @NonNull TextView male) {
    this.rootView = rootView;
    this.female = female;
    this.male = male;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // view explicitly. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks the result, so breaking out of this labeled block
    // leaves id naming the first missing view.
    missingId: {
      id = R.id.female;
      TextView female = (TextView) rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = (TextView) rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogGenderSelectionBinding((FrameLayout) rootView, female, male);
    }
    // The resource name makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
