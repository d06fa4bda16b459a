/*
 * Binds the widget_pickup_store layout, whose root is a FrameLayout, to sixteen typed view fields:
 * texts for the store, hours and preparation time, two buttons, an icon and several containers.
 * inflate creates the view tree and hands the root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. flStoreAddressWrapper is not looked up but taken from the root itself, so it and
 * getRoot() refer to the same view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetPickupStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout barrier;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RelativeLayout dividerBottom;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout flStoreAddressWrapper;

  @NonNull
  public final Button greenButton;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeStreet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPreparationTime;

  @NonNull
  public final TextView workingHours;

  @NonNull
  public final TextView workingHoursTitle;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Private, so bind is the only caller, and it passes the root twice: as rootView and as
   * flStoreAddressWrapper.
   */
  private WidgetPickupStoreBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout barrier, @NonNull Button button, @NonNull TextView distance,
      @NonNull RelativeLayout dividerBottom, @NonNull FrameLayout flStoreAddressWrapper,
      @NonNull Button greenButton, @NonNull TextView link, @NonNull TextView phone,
      @NonNull ImageView storeIcon, @NonNull TextView storeName, @NonNull TextView storeStreet,
      @NonNull TextView title, @NonNull TextView tvPreparationTime, @NonNull TextView workingHours,
      @NonNull TextView workingHoursTitle, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.distance = distance;
    this.dividerBottom = dividerBottom;
    this.flStoreAddressWrapper = flStoreAddressWrapper;
    this.greenButton = greenButton;
    this.link = link;
    this.phone = phone;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.storeStreet = storeStreet;
    this.title = title;
    this.tvPreparationTime = tvPreparationTime;
    this.workingHours = workingHours;
    this.workingHoursTitle = workingHoursTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPickupStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPickupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. When attachToParent is true, the view
    // is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_pickup_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPickupStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    // A break from this block skips the constructor call and falls through to the error path with
    // id set to the failed lookup.
    missingId: {
      // These ids are read from several R classes. findViewById compares only the integer, so each
      // value must equal the id set in the layout.
      id = br.com.petz.R.id.barrier;
      ConstraintLayout barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = br.com.petz.R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = br.com.petz.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = br.com.petz.R.id.dividerBottom;
      RelativeLayout dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flStoreAddressWrapper = (FrameLayout) rootView;

      id = R.id.greenButton;
      Button greenButton = rootView.findViewById(id);
      if (greenButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = br.com.petz.R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeIcon;
      ImageView storeIcon = rootView.findViewById(id);
      if (storeIcon == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeStreet;
      TextView storeStreet = rootView.findViewById(id);
      if (storeStreet == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_preparationTime;
      TextView tvPreparationTime = rootView.findViewById(id);
      if (tvPreparationTime == null) {
        break missingId;
      }

      id = br.com.petz.R.id.workingHours;
      TextView workingHours = rootView.findViewById(id);
      if (workingHours == null) {
        break missingId;
      }

      id = br.com.petz.R.id.workingHoursTitle;
      TextView workingHoursTitle = rootView.findViewById(id);
      if (workingHoursTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.wrapper;
      // wrapper is the last required lookup. Getting past this check means all fifteen searched
      // views were found.
      ConstraintLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      return new WidgetPickupStoreBinding((FrameLayout) rootView, barrier, button, distance,
          dividerBottom, flStoreAddressWrapper, greenButton, link, phone, storeIcon, storeName,
          storeStreet, title, tvPreparationTime, workingHours, workingHoursTitle, wrapper);
    }
    // Runs only after a break. Lookups stop at the first null, so id names the earliest missing
    // view in the order above, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
