/*
 * Inflates the call-center phone layout and holds its views as final, non-null fields. Both
 * inflate overloads end in bind, which checks seven child ids in declaration order and throws a
 * NullPointerException naming the first one it cannot find. When all are found, bind calls the
 * private constructor. llCallcenterPhone is the ConstraintLayout root itself, so it and getRoot
 * return the same object.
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

public final class WidgetCallcenterPhoneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as llCallcenterPhone.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallcenterArrowDown;

  @NonNull
  public final ImageView ivCallcenterPhone;

  @NonNull
  public final ConstraintLayout llCallcenterPhone;

  @NonNull
  public final LinearLayout llCallcenterPhoneExpanded;

  @NonNull
  public final TextView makeCall;

  @NonNull
  public final RelativeLayout phoneTitleLayout;

  @NonNull
  public final TextView tvCallcenterPhoneTitle;

  @NonNull
  public final TextView tvCallcenterPhoneUpTitle;

  private WidgetCallcenterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallcenterArrowDown, @NonNull ImageView ivCallcenterPhone,
      @NonNull ConstraintLayout llCallcenterPhone,
      @NonNull LinearLayout llCallcenterPhoneExpanded, @NonNull TextView makeCall,
      @NonNull RelativeLayout phoneTitleLayout, @NonNull TextView tvCallcenterPhoneTitle,
      @NonNull TextView tvCallcenterPhoneUpTitle) {
    this.rootView = rootView;
    this.ivCallcenterArrowDown = ivCallcenterArrowDown;
    this.ivCallcenterPhone = ivCallcenterPhone;
    this.llCallcenterPhone = llCallcenterPhone;
    this.llCallcenterPhoneExpanded = llCallcenterPhoneExpanded;
    this.makeCall = makeCall;
    this.phoneTitleLayout = phoneTitleLayout;
    this.tvCallcenterPhoneTitle = tvCallcenterPhoneTitle;
    this.tvCallcenterPhoneUpTitle = tvCallcenterPhoneUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallcenterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCallcenterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type, while attach
    // stays false so the manual addView below adds the view exactly once. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_callcenter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCallcenterPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it on the failing view
    // for the message after the block. Lookups run in the order written: if both makeCall and
    // phoneTitleLayout are absent, only makeCall is reported.
    missingId: {
      id = br.com.petz.R.id.iv_callcenter_arrow_down;
      ImageView ivCallcenterArrowDown = rootView.findViewById(br.com.petz.R.id.iv_callcenter_arrow_down);
      if (ivCallcenterArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_callcenter_phone;
      ImageView ivCallcenterPhone = rootView.findViewById(R.id.iv_callcenter_phone);
      if (ivCallcenterPhone == null) {
        break missingId;
      }

      // Uses the root rather than a lookup, so id is not changed here. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException, not with the missing-id message.
      ConstraintLayout llCallcenterPhone = (ConstraintLayout) rootView;

      id = br.com.petz.R.id.ll_callcenter_phone_expanded;
      LinearLayout llCallcenterPhoneExpanded = rootView.findViewById(br.com.petz.R.id.ll_callcenter_phone_expanded);
      if (llCallcenterPhoneExpanded == null) {
        break missingId;
      }

      id = br.com.petz.R.id.makeCall;
      TextView makeCall = rootView.findViewById(br.com.petz.R.id.makeCall);
      if (makeCall == null) {
        break missingId;
      }

      id = br.com.petz.R.id.phoneTitleLayout;
      RelativeLayout phoneTitleLayout = rootView.findViewById(br.com.petz.R.id.phoneTitleLayout);
      if (phoneTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_callcenter_phone_title;
      TextView tvCallcenterPhoneTitle = rootView.findViewById(R.id.tv_callcenter_phone_title);
      if (tvCallcenterPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_callcenter_phone_up_title;
      TextView tvCallcenterPhoneUpTitle = rootView.findViewById(R.id.tv_callcenter_phone_up_title);
      if (tvCallcenterPhoneUpTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts give the same instance as
      // llCallcenterPhone.
      return new WidgetCallcenterPhoneBinding((ConstraintLayout) rootView, ivCallcenterArrowDown,
          ivCallcenterPhone, llCallcenterPhone, llCallcenterPhoneExpanded, makeCall,
          phoneTitleLayout, tvCallcenterPhoneTitle, tvCallcenterPhoneUpTitle);
    }
    // Only a break reaches here; the numeric id is resolved to its full resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
