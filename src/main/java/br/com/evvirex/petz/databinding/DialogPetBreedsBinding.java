/*
 * Binds the dialog_pet_breeds layout: a CardView root holding a text search field, its
 * ValidatedTextInputLayout wrapper and a RecyclerView for breeds. The inflate overloads inflate
 * the layout and pass the result to bind. bind looks up each child in declaration order and throws
 * on the first one that is absent, so callers either get every field set or an exception.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.textfield.TextInputEditText;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

@SuppressWarnings("ALL")
public final class DialogPetBreedsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText edtBreedSearch;

  @NonNull
  public final RecyclerView rvBreeds;

  @NonNull
  public final ValidatedTextInputLayout tilSearchBreed;

  private DialogPetBreedsBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText edtBreedSearch, @NonNull RecyclerView rvBreeds,
      @NonNull ValidatedTextInputLayout tilSearchBreed) {
    this.rootView = rootView;
    this.edtBreedSearch = edtBreedSearch;
    this.rvBreeds = rvBreeds;
    this.tilSearchBreed = tilSearchBreed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetBreedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetBreedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, when requested, goes through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pet_breeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetBreedsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, and that value is reported below.
    missingId: {
      // This ID and the next are read from br.com.petz.R, not from the imported R that supplies
      // the layout and the tilSearchBreed ID.
      id = br.com.petz.R.id.edtBreedSearch;
      TextInputEditText edtBreedSearch = rootView.findViewById(id);
      if (edtBreedSearch == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rvBreeds;
      RecyclerView rvBreeds = rootView.findViewById(id);
      if (rvBreeds == null) {
        break missingId;
      }

      // The wrapper layout is looked up separately from the edit text it contains, so both must
      // carry their own IDs in the layout.
      id = R.id.tilSearchBreed;
      ValidatedTextInputLayout tilSearchBreed = rootView.findViewById(id);
      if (tilSearchBreed == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a CardView or the cast
      // throws ClassCastException.
      return new DialogPetBreedsBinding((CardView) rootView, edtBreedSearch, rvBreeds,
          tilSearchBreed);
    }
    // Converts the failing ID to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
