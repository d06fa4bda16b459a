/*
 * Holds typed references to the views of the dialog_subscription_pause_subscription_period layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind takes the root as clFilterAdapterWrapper, then resolves eighteen more views by id in
 * a fixed order. A missing view ends the lookups with a NullPointerException naming it; otherwise
 * the private constructor stores every view, so each public field is non-null and getRoot returns
 * the root bind received.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogSubscriptionPauseSubscriptionPeriodBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and also stored as clFilterAdapterWrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root here, so this and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final ImageView ivSubscriptionCancelClose;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * First of eight TextViews bound from ids rl_interval1 through rl_interval8; bind resolves them
   * in ascending order, so a gap is reported at the lowest missing number.
   */
  @NonNull
  public final TextView rlInterval1;

  @NonNull
  public final TextView rlInterval2;

  @NonNull
  public final TextView rlInterval3;

  @NonNull
  public final TextView rlInterval4;

  @NonNull
  public final TextView rlInterval5;

  @NonNull
  public final TextView rlInterval6;

  @NonNull
  public final TextView rlInterval7;

  @NonNull
  public final TextView rlInterval8;

  @NonNull
  public final TextView rlIntervalAnotherPeriod;

  @NonNull
  public final TextView rlIntervalNotDefined;

  @NonNull
  public final TextView tvSubscriptionCancelNo;

  @NonNull
  public final TextView tvSubscriptionCancelYes;

  @NonNull
  public final TextView tvSubscriptionName;

  /**
   * Private, so instances come only from bind, which passes only views that passed its null
   * checks; the argument order matches the fields.
   */
  private DialogSubscriptionPauseSubscriptionPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper, @NonNull ImageView ivSubscriptionCancelClose,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llButtons, @NonNull TextView rlInterval1, @NonNull TextView rlInterval2,
      @NonNull TextView rlInterval3, @NonNull TextView rlInterval4, @NonNull TextView rlInterval5,
      @NonNull TextView rlInterval6, @NonNull TextView rlInterval7, @NonNull TextView rlInterval8,
      @NonNull TextView rlIntervalAnotherPeriod, @NonNull TextView rlIntervalNotDefined,
      @NonNull TextView tvSubscriptionCancelNo, @NonNull TextView tvSubscriptionCancelYes,
      @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.ivSubscriptionCancelClose = ivSubscriptionCancelClose;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llButtons = llButtons;
    this.rlInterval1 = rlInterval1;
    this.rlInterval2 = rlInterval2;
    this.rlInterval3 = rlInterval3;
    this.rlInterval4 = rlInterval4;
    this.rlInterval5 = rlInterval5;
    this.rlInterval6 = rlInterval6;
    this.rlInterval7 = rlInterval7;
    this.rlInterval8 = rlInterval8;
    this.rlIntervalAnotherPeriod = rlIntervalAnotherPeriod;
    this.rlIntervalNotDefined = rlIntervalNotDefined;
    this.tvSubscriptionCancelNo = tvSubscriptionCancelNo;
    this.tvSubscriptionCancelYes = tvSubscriptionCancelYes;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionPauseSubscriptionPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionPauseSubscriptionPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching the root is left to the explicit
    // branch below.
    View root = inflater.inflate(R.layout.dialog_subscription_pause_subscription_period, parent,
        false);
    // Requires a non-null parent when true, because addView is called on it directly; the
    // one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionPauseSubscriptionPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException at once; it
      // needs no null check because it is the root itself.
      ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

      // Each step stores the id before its lookup, so on failure id names that view. For example,
      // with rl_interval1 through rl_interval4 found but rl_interval5 absent, the block is left
      // there and the message names rl_interval5.
      id = br.com.petz.R.id.iv_subscription_cancel_close;
      ImageView ivSubscriptionCancelClose = rootView.findViewById(br.com.petz.R.id.iv_subscription_cancel_close);
      if (ivSubscriptionCancelClose == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(R.id.layout3);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
      if (llButtons == null) {
        break missingId;
      }

      // The generic findViewById casts its result to TextView on assignment, so a view of another
      // type under this id throws ClassCastException instead of yielding null.
      id = R.id.rl_interval1;
      TextView rlInterval1 = rootView.findViewById(R.id.rl_interval1);
      if (rlInterval1 == null) {
        break missingId;
      }

      id = R.id.rl_interval2;
      TextView rlInterval2 = rootView.findViewById(R.id.rl_interval2);
      if (rlInterval2 == null) {
        break missingId;
      }

      id = R.id.rl_interval3;
      TextView rlInterval3 = rootView.findViewById(R.id.rl_interval3);
      if (rlInterval3 == null) {
        break missingId;
      }

      id = R.id.rl_interval4;
      TextView rlInterval4 = rootView.findViewById(R.id.rl_interval4);
      if (rlInterval4 == null) {
        break missingId;
      }

      id = R.id.rl_interval5;
      TextView rlInterval5 = rootView.findViewById(R.id.rl_interval5);
      if (rlInterval5 == null) {
        break missingId;
      }

      id = R.id.rl_interval6;
      TextView rlInterval6 = rootView.findViewById(R.id.rl_interval6);
      if (rlInterval6 == null) {
        break missingId;
      }

      id = R.id.rl_interval7;
      TextView rlInterval7 = rootView.findViewById(R.id.rl_interval7);
      if (rlInterval7 == null) {
        break missingId;
      }

      id = R.id.rl_interval8;
      TextView rlInterval8 = rootView.findViewById(R.id.rl_interval8);
      if (rlInterval8 == null) {
        break missingId;
      }

      id = R.id.rl_interval_another_period;
      TextView rlIntervalAnotherPeriod = rootView.findViewById(R.id.rl_interval_another_period);
      if (rlIntervalAnotherPeriod == null) {
        break missingId;
      }

      id = R.id.rl_interval_not_defined;
      TextView rlIntervalNotDefined = rootView.findViewById(R.id.rl_interval_not_defined);
      if (rlIntervalNotDefined == null) {
        break missingId;
      }

      id = R.id.tv_subscription_cancel_no;
      TextView tvSubscriptionCancelNo = rootView.findViewById(R.id.tv_subscription_cancel_no);
      if (tvSubscriptionCancelNo == null) {
        break missingId;
      }

      id = R.id.tv_subscription_cancel_yes;
      TextView tvSubscriptionCancelYes = rootView.findViewById(R.id.tv_subscription_cancel_yes);
      if (tvSubscriptionCancelYes == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = rootView.findViewById(R.id.tv_subscription_name);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root is passed twice, as rootView and
      // as clFilterAdapterWrapper.
      return new DialogSubscriptionPauseSubscriptionPeriodBinding((ConstraintLayout) rootView,
          clFilterAdapterWrapper, ivSubscriptionCancelClose, layout1, layout2, layout3, llButtons,
          rlInterval1, rlInterval2, rlInterval3, rlInterval4, rlInterval5, rlInterval6, rlInterval7,
          rlInterval8, rlIntervalAnotherPeriod, rlIntervalNotDefined, tvSubscriptionCancelNo,
          tvSubscriptionCancelYes, tvSubscriptionName);
    }
    // Runs only after a break, so id is the id whose lookup returned null; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
