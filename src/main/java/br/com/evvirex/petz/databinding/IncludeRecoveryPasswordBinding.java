/*
 * Holds the views of the recovery password layout, whose root is a RelativeLayout: a
 * MaterialEditText input, two RelativeLayouts and two TextViews. inflate creates the layout and
 * calls bind, and bind can also wrap a tree inflated elsewhere. bind checks five ids in order and
 * throws a NullPointerException naming the first absent one, so a returned instance has all fields
 * set.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class IncludeRecoveryPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so any RelativeLayout subclass under this id satisfies bind.
   */
  @NonNull
  public final RelativeLayout btnValidateDocument;

  /**
   * The assignment from findViewById casts to the library's MaterialEditText, so another view
   * class here fails with ClassCastException in bind.
   */
  @NonNull
  public final MaterialEditText etDocument;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private IncludeRecoveryPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnValidateDocument, @NonNull MaterialEditText etDocument,
      @NonNull RelativeLayout rlDocument, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidateDocument = btnValidateDocument;
    this.etDocument = etDocument;
    this.rlDocument = rlDocument;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; addView does any attaching,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recovery_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecoveryPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.btn_validate_document;
      RelativeLayout btnValidateDocument = rootView.findViewById(R.id.btn_validate_document);
      if (btnValidateDocument == null) {
        break missingId;
      }

      id = R.id.et_document;
      MaterialEditText etDocument = rootView.findViewById(R.id.et_document);
      if (etDocument == null) {
        break missingId;
      }

      id = R.id.rl_document;
      RelativeLayout rlDocument = rootView.findViewById(R.id.rl_document);
      if (rlDocument == null) {
        break missingId;
      }

      // This id is read from the fully qualified R class, like tv_description in the recovery
      // method binding.
      id = br.com.petz.R.id.tv_description;
      TextView tvDescription = rootView.findViewById(br.com.petz.R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new IncludeRecoveryPasswordBinding((RelativeLayout) rootView, btnValidateDocument,
          etDocument, rlDocument, tvDescription, tvTitle);
    }
    // Maps the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
