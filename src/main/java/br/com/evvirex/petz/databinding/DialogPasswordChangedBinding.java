/*
 * Wraps the dialog_password_changed layout so callers get its root RelativeLayout and three child
 * views as typed final fields, with no repeated lookups. Both inflate overloads end in bind. bind
 * resolves each child by ID and either returns a fully populated binding or throws, so no field is
 * ever left null.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

@SuppressWarnings("ALL")
public final class DialogPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContinue;

  private DialogPasswordChangedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tv1, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tv1 = tv1;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that attaching happens only through addView below. Passing
    // attachToParent as true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_password_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordChangedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the ID that was not found: if tv_1 is absent, ivCheck has already been found and
    // id equals R.id.tv_1.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the bound view to be a
      // RelativeLayout, and any other root type throws ClassCastException.
      return new DialogPasswordChangedBinding((RelativeLayout) rootView, ivCheck, tv1, tvContinue);
    }
    // Turns the failing integer ID into its resource name, so the exception message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
