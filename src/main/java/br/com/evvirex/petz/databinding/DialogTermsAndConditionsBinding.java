/*
 * Binds R.layout.dialog_terms_and_conditions, whose root is a RelativeLayout, to five child views:
 * a ViewPager, a SpringDotsIndicator and three TextViews. bind finds each by ID in order and
 * throws a NullPointerException naming the first absent one; otherwise it builds the instance. The
 * binding only holds the views and sets no adapter or listeners on them.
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
import androidx.viewpager.widget.ViewPager;

import br.com.evvirex.petz.R;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * A view binding class for the layout file R.layout.dialog_terms_and_conditions
 */
public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager masterViewPager;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView tvGotit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, because bind is the only caller and passes only non-null views.
   */
  private DialogTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager masterViewPager, @NonNull SpringDotsIndicator springDotsIndicator,
      @NonNull TextView tvGotit, @NonNull TextView tvNext, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.masterViewPager = masterViewPager;
    this.springDotsIndicator = springDotsIndicator;
    this.tvGotit = tvGotit;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attaching is requested, addView does it
    // separately, so the method returns the layout's own root.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.masterViewPager;
      ViewPager masterViewPager = rootView.findViewById(id);
      if (masterViewPager == null) {
        break missingId;
      }

      // springDotsIndicator is resolved only by ID and type; this class does not link it to
      // masterViewPager.
      id = br.com.petz.R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = rootView.findViewById(id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_gotit;
      TextView tvGotit = rootView.findViewById(id);
      if (tvGotit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new DialogTermsAndConditionsBinding((RelativeLayout) rootView, masterViewPager,
          springDotsIndicator, tvGotit, tvNext, tvSkip);
    }
    // getResourceName converts the failed ID to its full resource name; if the ID is not a known
    // resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
