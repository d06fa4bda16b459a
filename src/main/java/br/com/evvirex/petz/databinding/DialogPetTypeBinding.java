/*
 * Binds the dialog_pet_type layout, a CardView root with a list of pet types and a title text. The
 * inflate overloads inflate the layout and funnel into bind. bind finds both children by ID and
 * throws with the missing view's resource name if either is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

@SuppressWarnings("ALL")
public final class DialogPetTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView lvPetTypes;

  @NonNull
  public final TextView title;

  private DialogPetTypeBinding(@NonNull CardView rootView, @NonNull RecyclerView lvPetTypes,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lvPetTypes = lvPetTypes;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Although named like a ListView, this child is typed and cast as a RecyclerView. Its ID
      // comes from br.com.petz.R.
      id = br.com.petz.R.id.lvPetTypes;
      RecyclerView lvPetTypes = rootView.findViewById(id);
      if (lvPetTypes == null) {
        break missingId;
      }

      // The title ID is taken from coil.base.R, the resource class of the Coil image library,
      // rather than from the app's own R. The lookup matches whichever view in the layout has that
      // ID value.
      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new DialogPetTypeBinding((CardView) rootView, lvPetTypes, title);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
