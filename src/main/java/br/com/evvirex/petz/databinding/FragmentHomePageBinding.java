/*
 * Holds typed references to the home page layout: its root FrameLayout and the two image views
 * petImg and petPlaceHolder. Both inflate overloads end in bind. bind finds each view by id and
 * builds the holder only when every lookup succeeds. If a lookup fails, it throws a
 * NullPointerException that names the first missing id. The host takes the finished tree from
 * getRoot.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView petImg;

  @NonNull
  public final ImageView petPlaceHolder;

  private FragmentHomePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView petImg,
      @NonNull ImageView petPlaceHolder) {
    this.rootView = rootView;
    this.petImg = petImg;
    this.petPlaceHolder = petPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from a container, and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root. With attach true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The views are checked in order, and each break leaves id set to the view that failed. For
    // example, if petImg exists but pet_place_holder does not, the message ends in
    // id/pet_place_holder.
    missingId: {
      id = R.id.petImg;
      ImageView petImg = (ImageView) rootView.findViewById(id);
      if (petImg == null) {
        break missingId;
      }

      id = R.id.pet_place_holder;
      ImageView petPlaceHolder = (ImageView) rootView.findViewById(id);
      if (petPlaceHolder == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException before any
      // holder is made.
      return new FragmentHomePageBinding((FrameLayout) rootView, petImg, petPlaceHolder);
    }
    // getResourceName turns the numeric id into its package-qualified type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
