/*
 * Binds the subscription promo layout: a LinearLayout root with a subscribe button plus title,
 * subtitle, how-it-works and three disclaimer text views. inflate builds the tree and passes its
 * root to bind. bind finds each child by id and only then calls the private constructor.
 * llSubscription is the root itself rather than a looked-up child, so it and getRoot() always
 * refer to one object.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutSubscriptionBinding implements ViewBinding {
  /**
   * Set from bind's argument and returned by getRoot. llSubscription holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribeOrder;

  /**
   * Assigned by casting the root in bind, not by id lookup.
   */
  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final TextView tvDisclaimerSubscription;

  @NonNull
  public final TextView tvDisclaimerSubscription2;

  @NonNull
  public final TextView tvDisclaimerSubscription3;

  @NonNull
  public final TextView tvHowSubscriptionWorks;

  @NonNull
  public final TextView tvSubtitleSubscription;

  @NonNull
  public final TextView tvTitleSubscription;

  /**
   * Private, so callers must go through bind or inflate, which guarantee every view argument is
   * non-null.
   */
  private LayoutSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubscribeOrder, @NonNull LinearLayout llSubscription,
      @NonNull TextView tvDisclaimerSubscription, @NonNull TextView tvDisclaimerSubscription2,
      @NonNull TextView tvDisclaimerSubscription3, @NonNull TextView tvHowSubscriptionWorks,
      @NonNull TextView tvSubtitleSubscription, @NonNull TextView tvTitleSubscription) {
    this.rootView = rootView;
    this.btnSubscribeOrder = btnSubscribeOrder;
    this.llSubscription = llSubscription;
    this.tvDisclaimerSubscription = tvDisclaimerSubscription;
    this.tvDisclaimerSubscription2 = tvDisclaimerSubscription2;
    this.tvDisclaimerSubscription3 = tvDisclaimerSubscription3;
    this.tvHowSubscriptionWorks = tvHowSubscriptionWorks;
    this.tvSubtitleSubscription = tvSubtitleSubscription;
    this.tvTitleSubscription = tvTitleSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container layout params. The caller must add getRoot() to a parent
    // to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only lends layout params. Attaching is done by hand
    // below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_subscription, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call. Control then falls to the lines after
    // it, with id naming the first view that was not found.
    missingId: {
      // The button is checked before the root cast below. A layout lacking it therefore reports
      // the missing id, even when the root is also not a LinearLayout.
      id = R.id.btn_subscribe_order;
      Button btnSubscribeOrder = rootView.findViewById(R.id.btn_subscribe_order);
      if (btnSubscribeOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The remaining text
      // views are then never looked up.
      LinearLayout llSubscription = (LinearLayout) rootView;

      id = R.id.tv_disclaimer_subscription;
      TextView tvDisclaimerSubscription = rootView.findViewById(R.id.tv_disclaimer_subscription);
      if (tvDisclaimerSubscription == null) {
        break missingId;
      }

      // Example: if only tv_disclaimer_subscription_2 is missing, the button and first disclaimer
      // are found, id is set to tv_disclaimer_subscription_2, and the break reports that id while
      // the last four lookups are skipped.
      id = R.id.tv_disclaimer_subscription_2;
      TextView tvDisclaimerSubscription2 = rootView.findViewById(R.id.tv_disclaimer_subscription_2);
      if (tvDisclaimerSubscription2 == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_subscription_3;
      TextView tvDisclaimerSubscription3 = rootView.findViewById(R.id.tv_disclaimer_subscription_3);
      if (tvDisclaimerSubscription3 == null) {
        break missingId;
      }

      id = R.id.tv_how_subscription_works;
      TextView tvHowSubscriptionWorks = rootView.findViewById(R.id.tv_how_subscription_works);
      if (tvHowSubscriptionWorks == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_subscription;
      TextView tvSubtitleSubscription = rootView.findViewById(R.id.tv_subtitle_subscription);
      if (tvSubtitleSubscription == null) {
        break missingId;
      }

      id = R.id.tv_title_subscription;
      TextView tvTitleSubscription = rootView.findViewById(R.id.tv_title_subscription);
      if (tvTitleSubscription == null) {
        break missingId;
      }

      // The second cast of the same root succeeds, because the llSubscription cast above already
      // passed.
      return new LayoutSubscriptionBinding((LinearLayout) rootView, btnSubscribeOrder, llSubscription,
          tvDisclaimerSubscription, tvDisclaimerSubscription2, tvDisclaimerSubscription3,
          tvHowSubscriptionWorks, tvSubtitleSubscription, tvTitleSubscription);
    }
    // getResourceName renders the id as package:type/name. It throws Resources.NotFoundException
    // itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
