/*
 * Holds typed references to the views of the fragment_subscription_description layout: a button,
 * text views, image views, a ScrollView and a plain View. Both inflate overloads end in bind,
 * which looks up each required view in a fixed order. bind builds the binding only when all of
 * them are found; otherwise it throws, naming the first missing id. The root appears twice, as the
 * private rootView returned by getRoot and as the public SUBSCRIPTIONDESCRIPTION field, and both
 * are filled from the same object passed to bind. Fields are final and set once by the private
 * constructor.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentSubscriptionDescriptionBinding implements ViewBinding {
  /**
   * This is the same object as SUBSCRIPTIONDESCRIPTION. It must be a FrameLayout, because bind
   * casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself. It is therefore the same reference
   * that getRoot returns, and it needs no null check.
   */
  @NonNull
  public final FrameLayout SUBSCRIPTIONDESCRIPTION;

  @NonNull
  public final Button buttonBecomeSubscriber;

  @NonNull
  public final TextView checkRules;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView newSubscription;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView subtitle1;

  /**
   * Field names drop the underscores of their ids: subtitle11 is bound from subtitle1_1,
   * subtitle12 from subtitle1_2 and subtitle14 from subtitle1_4. There is no subtitle13 field.
   */
  @NonNull
  public final TextView subtitle11;

  @NonNull
  public final TextView subtitle12;

  @NonNull
  public final TextView subtitle14;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle4;

  @NonNull
  public final TextView subtitle5;

  @NonNull
  public final TextView subtitle6;

  @NonNull
  public final TextView subtitle7;

  @NonNull
  public final TextView subtitle8;

  @NonNull
  public final TextView title1;

  /**
   * Same naming rule as the subtitles: title11 through title15 are bound from the ids title1_1
   * through title1_5.
   */
  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title12;

  @NonNull
  public final TextView title13;

  @NonNull
  public final TextView title14;

  @NonNull
  public final TextView title15;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentSubscriptionDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout SUBSCRIPTIONDESCRIPTION, @NonNull Button buttonBecomeSubscriber,
      @NonNull TextView checkRules, @NonNull ImageView heart, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull TextView newSubscription, @NonNull ScrollView scrollView, @NonNull View shadow,
      @NonNull TextView subtitle1, @NonNull TextView subtitle11, @NonNull TextView subtitle12,
      @NonNull TextView subtitle14, @NonNull TextView subtitle2, @NonNull TextView subtitle3,
      @NonNull TextView subtitle4, @NonNull TextView subtitle5, @NonNull TextView subtitle6,
      @NonNull TextView subtitle7, @NonNull TextView subtitle8, @NonNull TextView title1,
      @NonNull TextView title11, @NonNull TextView title12, @NonNull TextView title13,
      @NonNull TextView title14, @NonNull TextView title15, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.SUBSCRIPTIONDESCRIPTION = SUBSCRIPTIONDESCRIPTION;
    this.buttonBecomeSubscriber = buttonBecomeSubscriber;
    this.checkRules = checkRules;
    this.heart = heart;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.newSubscription = newSubscription;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.subtitle1 = subtitle1;
    this.subtitle11 = subtitle11;
    this.subtitle12 = subtitle12;
    this.subtitle14 = subtitle14;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.subtitle5 = subtitle5;
    this.subtitle6 = subtitle6;
    this.subtitle7 = subtitle7;
    this.subtitle8 = subtitle8;
    this.title1 = title1;
    this.title11 = title11;
    this.title12 = title12;
    this.title13 = title13;
    this.title14 = title14;
    this.title15 = title15;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root gets no LayoutParams
   * from a container and is not attached.
   */
  @NonNull
  public static FragmentSubscriptionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root that bind
    // needs rather than the parent. The parent still supplies the root's LayoutParams, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_subscription_description, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present. The first view missing in lookup
   * order ends the search and is the only one reported.
   */
  @NonNull
  public static FragmentSubscriptionDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Single failure exit for all lookups. Example: if everything through img4 is found but
    // newSubscription is not, id is R.id.newSubscription at the break, the remaining lookups never
    // run, and the exception names that resource.
    missingId: {
      // The cast runs before any id is recorded. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      FrameLayout SUBSCRIPTIONDESCRIPTION = (FrameLayout) rootView;

      // Ids come from two R classes, br.com.petz.R and the local R, as written. Each must match an
      // id in the inflated layout, or findViewById returns null and the bind fails.
      id = br.com.petz.R.id.buttonBecomeSubscriber;
      Button buttonBecomeSubscriber = rootView.findViewById(br.com.petz.R.id.buttonBecomeSubscriber);
      if (buttonBecomeSubscriber == null) {
        break missingId;
      }

      id = R.id.check_rules;
      TextView checkRules = rootView.findViewById(R.id.check_rules);
      if (checkRules == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = rootView.findViewById(R.id.heart);
      if (heart == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.newSubscription;
      TextView newSubscription = rootView.findViewById(R.id.newSubscription);
      if (newSubscription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(br.com.petz.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shadow;
      View shadow = rootView.findViewById(br.com.petz.R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = rootView.findViewById(R.id.subtitle1);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle1_1;
      TextView subtitle11 = rootView.findViewById(R.id.subtitle1_1);
      if (subtitle11 == null) {
        break missingId;
      }

      id = R.id.subtitle1_2;
      TextView subtitle12 = rootView.findViewById(R.id.subtitle1_2);
      if (subtitle12 == null) {
        break missingId;
      }

      id = R.id.subtitle1_4;
      TextView subtitle14 = rootView.findViewById(R.id.subtitle1_4);
      if (subtitle14 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = rootView.findViewById(R.id.subtitle2);
      if (subtitle2 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subtitle3;
      TextView subtitle3 = rootView.findViewById(br.com.petz.R.id.subtitle3);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.subtitle4;
      TextView subtitle4 = rootView.findViewById(R.id.subtitle4);
      if (subtitle4 == null) {
        break missingId;
      }

      id = R.id.subtitle5;
      TextView subtitle5 = rootView.findViewById(R.id.subtitle5);
      if (subtitle5 == null) {
        break missingId;
      }

      id = R.id.subtitle6;
      TextView subtitle6 = rootView.findViewById(R.id.subtitle6);
      if (subtitle6 == null) {
        break missingId;
      }

      id = R.id.subtitle7;
      TextView subtitle7 = rootView.findViewById(R.id.subtitle7);
      if (subtitle7 == null) {
        break missingId;
      }

      id = R.id.subtitle8;
      TextView subtitle8 = rootView.findViewById(R.id.subtitle8);
      if (subtitle8 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title1_1;
      TextView title11 = rootView.findViewById(R.id.title1_1);
      if (title11 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.title1_2;
      TextView title12 = rootView.findViewById(br.com.petz.R.id.title1_2);
      if (title12 == null) {
        break missingId;
      }

      id = R.id.title1_3;
      TextView title13 = rootView.findViewById(R.id.title1_3);
      if (title13 == null) {
        break missingId;
      }

      id = R.id.title1_4;
      TextView title14 = rootView.findViewById(R.id.title1_4);
      if (title14 == null) {
        break missingId;
      }

      id = R.id.title1_5;
      TextView title15 = rootView.findViewById(R.id.title1_5);
      if (title15 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(R.id.title3);
      if (title3 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as SUBSCRIPTIONDESCRIPTION, so both fields hold
      // the same view.
      return new FragmentSubscriptionDescriptionBinding((FrameLayout) rootView,
          SUBSCRIPTIONDESCRIPTION, buttonBecomeSubscriber, checkRules, heart, img1, img2, img3, img4,
          newSubscription, scrollView, shadow, subtitle1, subtitle11, subtitle12, subtitle14,
          subtitle2, subtitle3, subtitle4, subtitle5, subtitle6, subtitle7, subtitle8, title1,
          title11, title12, title13, title14, title15, title2, title3);
    }
    // Reached only through a break. getResourceName converts the stored integer id into its
    // package:type/entry name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
