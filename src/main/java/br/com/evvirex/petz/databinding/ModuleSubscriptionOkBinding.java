/*
 * Binds the subscription card layout module_subscription_ok and exposes its child views as
 * non-null final fields. Unlike the other subscription bindings in this package, every field
 * except rootView comes from an id lookup, and layoutSubscriptionNameItems is a separate
 * ConstraintLayout, not the root. Both inflate overloads end in bind, which creates an instance
 * only if every lookup succeeds.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * All fields are final and set once by a private constructor that only bind calls.
 */
public final class ModuleSubscriptionOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDoubleButton;

  @NonNull
  public final LinearLayout layoutSingleButton;

  /**
   * Found by id under the root, so it is a different object from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutSubscriptionNameItems;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView rename;

  @NonNull
  public final Button subscriptionDoubleButtonLeft;

  @NonNull
  public final Button subscriptionDoubleButtonRight;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final Button subscriptionSingleButton;

  /**
   * Stores references without checking them; bind guarantees none is null.
   */
  private ModuleSubscriptionOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDoubleButton, @NonNull LinearLayout layoutSingleButton,
      @NonNull ConstraintLayout layoutSubscriptionNameItems, @NonNull LinearLayout linearLayout,
      @NonNull TextView rename, @NonNull Button subscriptionDoubleButtonLeft,
      @NonNull Button subscriptionDoubleButtonRight, @NonNull TextView subscriptionItems,
      @NonNull TextView subscriptionName, @NonNull Button subscriptionSingleButton) {
    this.rootView = rootView;
    this.layoutDoubleButton = layoutDoubleButton;
    this.layoutSingleButton = layoutSingleButton;
    this.layoutSubscriptionNameItems = layoutSubscriptionNameItems;
    this.linearLayout = linearLayout;
    this.rename = rename;
    this.subscriptionDoubleButtonLeft = subscriptionDoubleButtonLeft;
    this.subscriptionDoubleButtonRight = subscriptionDoubleButtonRight;
    this.subscriptionItems = subscriptionItems;
    this.subscriptionName = subscriptionName;
    this.subscriptionSingleButton = subscriptionSingleButton;
  }

  /**
   * Returns the root passed to bind; bind's cast throws ClassCastException if that root is not a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ModuleSubscriptionOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSubscriptionOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned and handed to
    // bind, while parent can still shape its layout params.
    View root = inflater.inflate(R.layout.module_subscription_ok, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Fails at the first absent id in constructor order and names only that one.
   */
  @NonNull
  public static ModuleSubscriptionOkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id just searched for.
      id = br.com.petz.R.id.layoutDoubleButton;
      LinearLayout layoutDoubleButton = rootView.findViewById(br.com.petz.R.id.layoutDoubleButton);
      if (layoutDoubleButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.layoutSingleButton;
      LinearLayout layoutSingleButton = rootView.findViewById(br.com.petz.R.id.layoutSingleButton);
      if (layoutSingleButton == null) {
        break missingId;
      }

      id = R.id.layoutSubscriptionNameItems;
      // findViewById checks the root and all its descendants, so this nested ConstraintLayout is
      // found at any depth.
      ConstraintLayout layoutSubscriptionNameItems = rootView.findViewById(R.id.layoutSubscriptionNameItems);
      if (layoutSubscriptionNameItems == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rename;
      TextView rename = rootView.findViewById(br.com.petz.R.id.rename);
      if (rename == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDoubleButtonLeft;
      Button subscriptionDoubleButtonLeft = rootView.findViewById(br.com.petz.R.id.subscriptionDoubleButtonLeft);
      if (subscriptionDoubleButtonLeft == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDoubleButtonRight;
      Button subscriptionDoubleButtonRight = rootView.findViewById(br.com.petz.R.id.subscriptionDoubleButtonRight);
      if (subscriptionDoubleButtonRight == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(br.com.petz.R.id.subscriptionItems);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionName;
      TextView subscriptionName = rootView.findViewById(br.com.petz.R.id.subscriptionName);
      if (subscriptionName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionSingleButton;
      Button subscriptionSingleButton = rootView.findViewById(br.com.petz.R.id.subscriptionSingleButton);
      if (subscriptionSingleButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast here for the rootView
      // parameter.
      return new ModuleSubscriptionOkBinding((ConstraintLayout) rootView, layoutDoubleButton,
          layoutSingleButton, layoutSubscriptionNameItems, linearLayout, rename,
          subscriptionDoubleButtonLeft, subscriptionDoubleButtonRight, subscriptionItems,
          subscriptionName, subscriptionSingleButton);
    }
    // Resolves the int id to a package:type/entry name. For example, an absent rename gives a name
    // ending in id/rename.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers handling that case must catch
    // this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
