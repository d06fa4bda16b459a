/*
 * Binds the dialog_subscriber layout, a ConstraintLayout root containing a nested ConstraintLayout
 * banner, two buttons and an image. The inflate overloads inflate and then call bind. bind
 * resolves each child by ID and throws with the missing view's name on the first failure, so a
 * returned binding has no null fields.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

@SuppressWarnings("ALL")
public final class DialogSubscriberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the root, found by its own ID and not the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout banner2;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnSetupSubscription;

  @NonNull
  public final ImageView imageView2;

  private DialogSubscriberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner2, @NonNull Button btnNotNow,
      @NonNull Button btnSetupSubscription, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.btnNotNow = btnNotNow;
    this.btnSetupSubscription = btnSetupSubscription;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriberBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the view that could not be found, which the error path then
    // reports.
    missingId: {
      // The banner is searched for first, so if it is absent the two buttons and the image are not
      // looked up at all.
      id = R.id.banner2;
      ConstraintLayout banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = rootView.findViewById(id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnSetupSubscription;
      Button btnSetupSubscription = rootView.findViewById(id);
      if (btnSetupSubscription == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSubscriberBinding((ConstraintLayout) rootView, banner2, btnNotNow,
          btnSetupSubscription, imageView2);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
