/*
 * Inflates the call-center email layout and holds its views as final, non-null fields of one
 * immutable object. Both inflate overloads lead into bind, which callers can also use directly on
 * a view tree inflated elsewhere. bind looks up eight child ids in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. Only when all
 * eight are found does it call the private constructor. The root must be a ConstraintLayout, and
 * llCallcenterEmail is that same root object, not a child.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetCallcenterEmailBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same instance that llCallcenterEmail
   * holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emailExpandedLayout;

  @NonNull
  public final RelativeLayout emailTitleLayout;

  @NonNull
  public final ImageView ivCallcenterArrow;

  @NonNull
  public final ImageView ivCallcenterEmail;

  /**
   * Typed as a plain View, so callers must cast it before using any layout-specific methods.
   */
  @NonNull
  public final View linearLayout7;

  @NonNull
  public final ConstraintLayout llCallcenterEmail;

  @NonNull
  public final TextView tvCallcenterEmailTitle;

  @NonNull
  public final TextView tvCallcenterEmailUpTitle;

  @NonNull
  public final TextView writeEmail;

  private WidgetCallcenterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emailExpandedLayout, @NonNull RelativeLayout emailTitleLayout,
      @NonNull ImageView ivCallcenterArrow, @NonNull ImageView ivCallcenterEmail,
      @NonNull View linearLayout7, @NonNull ConstraintLayout llCallcenterEmail,
      @NonNull TextView tvCallcenterEmailTitle, @NonNull TextView tvCallcenterEmailUpTitle,
      @NonNull TextView writeEmail) {
    this.rootView = rootView;
    this.emailExpandedLayout = emailExpandedLayout;
    this.emailTitleLayout = emailTitleLayout;
    this.ivCallcenterArrow = ivCallcenterArrow;
    this.ivCallcenterEmail = ivCallcenterEmail;
    this.linearLayout7 = linearLayout7;
    this.llCallcenterEmail = llCallcenterEmail;
    this.tvCallcenterEmailTitle = tvCallcenterEmailTitle;
    this.tvCallcenterEmailUpTitle = tvCallcenterEmailUpTitle;
    this.writeEmail = writeEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back unattached, and with no parent its
   * layout_* attributes get no container params, so the caller supplies them when adding it.
   */
  @NonNull
  public static WidgetCallcenterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCallcenterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; the inflater
    // is always told not to attach, and attaching is done by hand below, so the root is added at
    // most once. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.widget_callcenter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if an id is missing the root stays attached to parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static WidgetCallcenterEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was not
    // found. For example, if only emailTitleLayout is absent, the first lookup succeeds, id is set
    // to emailTitleLayout's id, and that name goes into the message.
    missingId: {
      id = br.com.petz.R.id.emailExpandedLayout;
      // findViewById checks rootView and every descendant, so a view with this id anywhere in the
      // tree, the root included, satisfies the lookup.
      LinearLayout emailExpandedLayout = rootView.findViewById(br.com.petz.R.id.emailExpandedLayout);
      if (emailExpandedLayout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.emailTitleLayout;
      RelativeLayout emailTitleLayout = rootView.findViewById(br.com.petz.R.id.emailTitleLayout);
      if (emailTitleLayout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_callcenter_arrow;
      ImageView ivCallcenterArrow = rootView.findViewById(br.com.petz.R.id.iv_callcenter_arrow);
      if (ivCallcenterArrow == null) {
        break missingId;
      }

      id = R.id.iv_callcenter_email;
      ImageView ivCallcenterEmail = rootView.findViewById(R.id.iv_callcenter_email);
      if (ivCallcenterEmail == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      View linearLayout7 = rootView.findViewById(R.id.linearLayout7);
      if (linearLayout7 == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, and if the inflated root is not a
      // ConstraintLayout the cast throws ClassCastException rather than the missing-id error.
      ConstraintLayout llCallcenterEmail = (ConstraintLayout) rootView;

      id = R.id.tv_callcenter_email_title;
      TextView tvCallcenterEmailTitle = rootView.findViewById(R.id.tv_callcenter_email_title);
      if (tvCallcenterEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_callcenter_email_up_title;
      TextView tvCallcenterEmailUpTitle = rootView.findViewById(R.id.tv_callcenter_email_up_title);
      if (tvCallcenterEmailUpTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.writeEmail;
      TextView writeEmail = rootView.findViewById(br.com.petz.R.id.writeEmail);
      if (writeEmail == null) {
        break missingId;
      }

      return new WidgetCallcenterEmailBinding((ConstraintLayout) rootView, emailExpandedLayout,
          emailTitleLayout, ivCallcenterArrow, ivCallcenterEmail, linearLayout7, llCallcenterEmail,
          tvCallcenterEmailTitle, tvCallcenterEmailUpTitle, writeEmail);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
