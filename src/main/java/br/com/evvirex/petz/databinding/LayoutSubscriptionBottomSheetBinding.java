/*
 * Binds a small bottom-sheet layout: a RelativeLayout root that is itself the sheet, a message
 * text view and an image. inflate builds the tree and calls bind. bind casts the root and looks up
 * the two children by id before calling the private constructor. bottomSheet and rootView are the
 * same object.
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

public final class LayoutSubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the root cast in bind, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetMessage;

  @NonNull
  public final ImageView imageView6;

  private LayoutSubscriptionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView bottomSheetMessage,
      @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetMessage = bottomSheetMessage;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. parent, if non-null, supplies only layout params.
    View root = inflater.inflate(R.layout.layout_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is recorded. A wrong root type throws ClassCastException
      // here, and the unassigned id is never read because no break can happen before it is set.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // This id comes from br.com.petz.R, while imageView6 below uses this package's R.
      id = br.com.petz.R.id.bottomSheetMessage;
      TextView bottomSheetMessage = rootView.findViewById(br.com.petz.R.id.bottomSheetMessage);
      if (bottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      return new LayoutSubscriptionBottomSheetBinding((RelativeLayout) rootView, bottomSheet,
          bottomSheetMessage, imageView6);
    }
    // Reached only after a break. id then holds the first missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
