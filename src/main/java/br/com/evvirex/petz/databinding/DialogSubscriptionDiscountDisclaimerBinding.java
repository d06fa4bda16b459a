/*
 * Binds the discount disclaimer dialog: a RelativeLayout root holding a ConstraintLayout banner,
 * an image and an acknowledgement button. inflate creates the view tree and bind fetches the three
 * children by id, throwing a NullPointerException that names the first missing one.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Instances come only from bind, so all three child fields are non-null.
 */
public final class DialogSubscriptionDiscountDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout banner1;

  @NonNull
  public final Button btnUnderstood;

  @NonNull
  public final ImageView imageView1;

  private DialogSubscriptionDiscountDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout banner1, @NonNull Button btnUnderstood,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.btnUnderstood = btnUnderstood;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionDiscountDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionDiscountDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives this layout's
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.dialog_subscription_discount_disclaimer, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionDiscountDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run banner1, then btnUnderstood, then imageView1; if banner1 and imageView1 are
      // both absent, only banner1 is reported.
      id = R.id.banner1;
      ConstraintLayout banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.btnUnderstood;
      Button btnUnderstood = rootView.findViewById(id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogSubscriptionDiscountDisclaimerBinding((RelativeLayout) rootView, banner1,
          btnUnderstood, imageView1);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
