/*
 * Holds typed references to the widget_pets layout: a ConstraintLayout root, a RecyclerView and a
 * title TextView. Both inflate overloads end in bind, which finds each child by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * fields never change afterwards.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetPetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPets;

  @NonNull
  public final TextView tvPetsTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private WidgetPetsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPets,
      @NonNull TextView tvPetsTitle) {
    this.rootView = rootView;
    this.rvPets = rvPets;
    this.tvPetsTitle = tvPetsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPetsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    // Any break out of this labeled block skips the return and reaches the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = br.com.petz.R.id.rvPets;
      RecyclerView rvPets = rootView.findViewById(id);
      if (rvPets == null) {
        break missingId;
      }

      id = R.id.tvPetsTitle;
      TextView tvPetsTitle = rootView.findViewById(id);
      if (tvPetsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WidgetPetsBinding((ConstraintLayout) rootView, rvPets, tvPetsTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
