/*
 * Binds a row layout whose ConstraintLayout root contains one ImageView, found by id in bind;
 * inflate only produces the root and delegates to bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class AdapterRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, since bind refuses to build an instance without it.
   */
  public final ImageView image;

  private AdapterRowBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the parent is used only for layout params; passing true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterRowBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new AdapterRowBinding((ConstraintLayout) rootView, image);
    }
    // Reached only if the image lookup failed, so id is always R.id.image here and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
