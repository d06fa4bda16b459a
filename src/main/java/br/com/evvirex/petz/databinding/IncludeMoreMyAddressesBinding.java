/*
 * Gives typed access to the include_more_my_addresses layout: a ConstraintLayout root with an
 * image and a text child. inflate produces the tree and always finishes through bind. bind
 * validates the root type and the presence of both children before calling the private
 * constructor. As a result, callers never receive a binding with a null view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreMyAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout instance as the root, since bind supplies the root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clMoreMyAddresses;

  @NonNull
  public final ImageView ivMoreMyAddresses;

  @NonNull
  public final TextView tvMoreMyAddresses;

  private IncludeMoreMyAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreMyAddresses, @NonNull ImageView ivMoreMyAddresses,
      @NonNull TextView tvMoreMyAddresses) {
    this.rootView = rootView;
    this.clMoreMyAddresses = clMoreMyAddresses;
    this.ivMoreMyAddresses = ivMoreMyAddresses;
    this.tvMoreMyAddresses = tvMoreMyAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes without a container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below. A true attachToParent therefore
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_more_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreMyAddressesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout clMoreMyAddresses = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants, so the child may sit at any depth.
      id = R.id.iv_more_my_addresses;
      ImageView ivMoreMyAddresses = rootView.findViewById(id);
      if (ivMoreMyAddresses == null) {
        break missingId;
      }

      id = R.id.tv_more_my_addresses;
      TextView tvMoreMyAddresses = rootView.findViewById(id);
      if (tvMoreMyAddresses == null) {
        break missingId;
      }

      return new IncludeMoreMyAddressesBinding((ConstraintLayout) rootView, clMoreMyAddresses,
          ivMoreMyAddresses, tvMoreMyAddresses);
    }
    // Example: with the text view absent, id still holds R.id.tv_more_my_addresses, and the
    // NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
