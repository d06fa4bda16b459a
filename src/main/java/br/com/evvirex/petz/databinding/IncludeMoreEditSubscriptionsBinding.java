/*
 * Turns the include_more_edit_subscriptions layout into an object that holds typed references to
 * its views. inflate builds the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind casts the root to ConstraintLayout and looks up the image and text children by id. It
 * returns a binding only when both are found, so every field of a binding is non-null and never
 * changes.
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

public final class IncludeMoreEditSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout instance that getRoot returns, because bind passes the one
   * cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clMoreTrackSubscriptions;

  @NonNull
  public final ImageView ivMoreTrackSubscriptions;

  @NonNull
  public final TextView tvMoreTrackSubscriptions;

  private IncludeMoreEditSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreTrackSubscriptions,
      @NonNull ImageView ivMoreTrackSubscriptions, @NonNull TextView tvMoreTrackSubscriptions) {
    this.rootView = rootView;
    this.clMoreTrackSubscriptions = clMoreTrackSubscriptions;
    this.ivMoreTrackSubscriptions = ivMoreTrackSubscriptions;
    this.tvMoreTrackSubscriptions = tvMoreTrackSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreEditSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreEditSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a given parent still
    // supplies its layout params. Attaching happens only when asked, and asking with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_more_edit_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreEditSubscriptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here. A null root passes
      // the cast and then fails at findViewById.
      ConstraintLayout clMoreTrackSubscriptions = (ConstraintLayout) rootView;

      id = R.id.iv_more_track_subscriptions;
      ImageView ivMoreTrackSubscriptions = rootView.findViewById(id);
      if (ivMoreTrackSubscriptions == null) {
        break missingId;
      }

      id = R.id.tv_more_track_subscriptions;
      TextView tvMoreTrackSubscriptions = rootView.findViewById(id);
      if (tvMoreTrackSubscriptions == null) {
        break missingId;
      }

      return new IncludeMoreEditSubscriptionsBinding((ConstraintLayout) rootView,
          clMoreTrackSubscriptions, ivMoreTrackSubscriptions, tvMoreTrackSubscriptions);
    }
    // For example, if the image is found but the text is not, id is
    // R.id.tv_more_track_subscriptions and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
