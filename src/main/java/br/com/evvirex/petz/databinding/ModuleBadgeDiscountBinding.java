/*
 * Binds the module_badge_discount layout, a RelativeLayout root with one TextView child. The root
 * is also exposed as rlBadgeDiscount, and bind fails with a NullPointerException naming
 * tv_api_discount if that child is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModuleBadgeDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBadgeDiscount;

  @NonNull
  public final TextView tvApiDiscount;

  private ModuleBadgeDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBadgeDiscount, @NonNull TextView tvApiDiscount) {
    this.rootView = rootView;
    this.rlBadgeDiscount = rlBadgeDiscount;
    this.tvApiDiscount = tvApiDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBadgeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBadgeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind works on the badge's own root; a parent, if
    // given, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.module_badge_discount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBadgeDiscountBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root that is not a RelativeLayout throws
    // ClassCastException rather than the missing-ID error.
    RelativeLayout rlBadgeDiscount = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_api_discount;
      TextView tvApiDiscount = rootView.findViewById(id);
      if (tvApiDiscount == null) {
        break missingId;
      }

      return new ModuleBadgeDiscountBinding((RelativeLayout) rootView, rlBadgeDiscount,
          tvApiDiscount);
    }
    // With a single lookup, this path can only report tv_api_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
