/*
 * Binds the RelativeLayout root of R.layout.dialog_subscription_rename to six child views found by
 * ID, including the EditText etRename. inflate delegates to bind, which checks each lookup in turn
 * and throws on the first absent view, so every public field is non-null once construction
 * succeeds.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * A view binding class for the layout file R.layout.dialog_subscription_rename
 */
public final class DialogSubscriptionRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final TextView renameTitle;

  /**
   * Private, because only bind calls it, and only after checking every argument for null.
   */
  private DialogSubscriptionRenameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull View divider, @NonNull EditText etRename, @NonNull TextView renameTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.divider = divider;
    this.etRename = etRename;
    this.renameTitle = renameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionRenameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null breaks out, so when several views are absent
    // only the earliest in this order is reported, starting with cancel.
    missingId: {
      id = br.com.petz.R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = br.com.petz.R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // divider is typed as plain View, so any view class carrying this ID satisfies the lookup.
      // The other fields need their declared widget type, or the assignment throws a
      // ClassCastException.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_rename;
      EditText etRename = rootView.findViewById(id);
      if (etRename == null) {
        break missingId;
      }

      id = R.id.renameTitle;
      TextView renameTitle = rootView.findViewById(id);
      if (renameTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // fails only once every child has been found.
      return new DialogSubscriptionRenameBinding((RelativeLayout) rootView, cancel, close, confirm,
          divider, etRename, renameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
