/*
 * Binds the module_pickup_at_store layout, whose ConstraintLayout root also serves as
 * clPickupAtStore, and four text views: a debug view plus a label, a name and a value. inflate
 * creates the tree and bind resolves the text views by id in a fixed order. The first missing one
 * ends the lookups with a NullPointerException that names it.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModulePickupAtStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root here, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPickupAtStore;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPickupAtStoreLabel;

  @NonNull
  public final TextView tvPickupAtStoreName;

  @NonNull
  public final TextView tvPickupAtStoreValue;

  private ModulePickupAtStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickupAtStore, @NonNull TextView tvDebug,
      @NonNull TextView tvPickupAtStoreLabel, @NonNull TextView tvPickupAtStoreName,
      @NonNull TextView tvPickupAtStoreValue) {
    this.rootView = rootView;
    this.clPickupAtStore = clPickupAtStore;
    this.tvDebug = tvDebug;
    this.tvPickupAtStoreLabel = tvPickupAtStoreLabel;
    this.tvPickupAtStoreName = tvPickupAtStoreName;
    this.tvPickupAtStoreValue = tvPickupAtStoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePickupAtStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes wait for whoever adds it
    // with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePickupAtStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attachment follows below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_pickup_at_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePickupAtStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Obtained by casting the root, which throws ClassCastException for any non-ConstraintLayout
      // root before any id is assigned.
      ConstraintLayout clPickupAtStore = (ConstraintLayout) rootView;

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_pickup_at_store_label;
      TextView tvPickupAtStoreLabel = rootView.findViewById(id);
      if (tvPickupAtStoreLabel == null) {
        break missingId;
      }

      // If both the name and the value views are missing, lookups stop here and only
      // tv_pickup_at_store_name is named.
      id = R.id.tv_pickup_at_store_name;
      TextView tvPickupAtStoreName = rootView.findViewById(id);
      if (tvPickupAtStoreName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_at_store_value;
      TextView tvPickupAtStoreValue = rootView.findViewById(id);
      if (tvPickupAtStoreValue == null) {
        break missingId;
      }

      // The second cast of rootView fills the root field, so it and clPickupAtStore are the same
      // view.
      return new ModulePickupAtStoreBinding((ConstraintLayout) rootView, clPickupAtStore, tvDebug,
          tvPickupAtStoreLabel, tvPickupAtStoreName, tvPickupAtStoreValue);
    }
    // Gives the package:id/entry form of the missing id for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
