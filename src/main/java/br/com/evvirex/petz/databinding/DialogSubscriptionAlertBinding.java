/*
 * Holds typed references to the views of the subscription alert dialog: a close icon, five images,
 * five text rows, two disclaimer texts and an accept text, all under a RelativeLayout root.
 * Callers get an instance either from one of the two inflate methods or by passing an already
 * inflated tree to bind, and both routes end in bind. bind looks up each child by id and builds an
 * immutable holder. If an expected child is absent, no instance is made and a NullPointerException
 * naming that id is thrown.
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

/**
 * Instances come only from bind, so each public field is non-null and fixed for the life of the
 * instance, while the views themselves stay part of the inflated tree.
 */
public final class DialogSubscriptionAlertBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose RelativeLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRating;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivImg5;

  @NonNull
  public final TextView tvAcceptSubscription;

  @NonNull
  public final TextView tvSubscriptionDisclaimer1;

  @NonNull
  public final TextView tvSubscriptionDisclaimer2;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  /**
   * Private so that bind, which has already null-checked every argument, is the only place an
   * instance can be built.
   */
  private DialogSubscriptionAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseRating, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivImg4, @NonNull ImageView ivImg5,
      @NonNull TextView tvAcceptSubscription, @NonNull TextView tvSubscriptionDisclaimer1,
      @NonNull TextView tvSubscriptionDisclaimer2, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.ivCloseRating = ivCloseRating;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.tvAcceptSubscription = tvAcceptSubscription;
    this.tvSubscriptionDisclaimer1 = tvSubscriptionDisclaimer1;
    this.tvSubscriptionDisclaimer2 = tvSubscriptionDisclaimer2;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a parent and is not attached
    // anywhere; the caller must attach it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, inflate would return the
    // parent instead of the layout root, and bind would then fail its root cast. The parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_subscription_alert, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it. Success
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.iv_close_rating;
      ImageView ivCloseRating = rootView.findViewById(id);
      if (ivCloseRating == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_img5;
      ImageView ivImg5 = rootView.findViewById(id);
      if (ivImg5 == null) {
        break missingId;
      }

      id = R.id.tv_accept_subscription;
      TextView tvAcceptSubscription = rootView.findViewById(id);
      if (tvAcceptSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_disclaimer_1;
      TextView tvSubscriptionDisclaimer1 = rootView.findViewById(id);
      if (tvSubscriptionDisclaimer1 == null) {
        break missingId;
      }

      id = R.id.tv_subscription_disclaimer_2;
      TextView tvSubscriptionDisclaimer2 = rootView.findViewById(id);
      if (tvSubscriptionDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = rootView.findViewById(id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = rootView.findViewById(id);
      if (tvText5 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root throws
      // ClassCastException even when every child was found.
      return new DialogSubscriptionAlertBinding((RelativeLayout) rootView, ivCloseRating, ivImg1,
          ivImg2, ivImg3, ivImg4, ivImg5, tvAcceptSubscription, tvSubscriptionDisclaimer1,
          tvSubscriptionDisclaimer2, tvText1, tvText2, tvText3, tvText4, tvText5);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so a missing
    // close icon is reported by the iv_close_rating entry rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
