/*
 * Binds a ConstraintLayout row layout, made of an image, a RelativeLayout and a text view, to
 * typed fields. The ConstraintLayout root also serves as the clMoreGeneralBt field, so only three
 * children are searched by ID. Both inflate overloads hand their result to bind, which returns the
 * instance or throws on the first missing ID.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreBtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed a second time as a public field.
   */
  @NonNull
  public final ConstraintLayout clMoreGeneralBt;

  @NonNull
  public final ImageView ivMoreGeneralBt;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView tvMoreGeneralBt;

  /**
   * Only bind calls this private constructor; it receives the root twice, once as rootView and
   * once as clMoreGeneralBt.
   */
  private IncludeMoreBtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreGeneralBt, @NonNull ImageView ivMoreGeneralBt,
      @NonNull RelativeLayout relativeLayout4, @NonNull TextView tvMoreGeneralBt) {
    this.rootView = rootView;
    this.clMoreGeneralBt = clMoreGeneralBt;
    this.ivMoreGeneralBt = ivMoreGeneralBt;
    this.relativeLayout4 = relativeLayout4;
    this.tvMoreGeneralBt = tvMoreGeneralBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. The inflate call returns
    // the root, which is then added below only if requested.
    View root = inflater.inflate(R.layout.include_more_bt, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreBtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails at once with
      // ClassCastException, and no ID is ever searched.
      ConstraintLayout clMoreGeneralBt = (ConstraintLayout) rootView;

      id = R.id.iv_more_general_bt;
      ImageView ivMoreGeneralBt = rootView.findViewById(id);
      if (ivMoreGeneralBt == null) {
        break missingId;
      }

      // Example: if iv_more_general_bt is found but relativeLayout4 is absent, id holds
      // R.id.relativeLayout4 and the text view lookup is skipped.
      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_more_general_bt;
      TextView tvMoreGeneralBt = rootView.findViewById(id);
      if (tvMoreGeneralBt == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast already succeeded at the
      // top of the block.
      return new IncludeMoreBtBinding((ConstraintLayout) rootView, clMoreGeneralBt, ivMoreGeneralBt,
          relativeLayout4, tvMoreGeneralBt);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
