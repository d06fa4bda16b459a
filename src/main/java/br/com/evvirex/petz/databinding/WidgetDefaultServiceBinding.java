/*
 * Inflates the default service layout, whose root is a LinearLayout, and binds one
 * ServicePriceWidget and three AppCompatTextViews as final, non-null fields. The inflate overloads
 * end in bind, which checks four ids in order and throws a NullPointerException naming the first
 * absent one. Unlike some bindings, no field here aliases the root; the root is reachable only
 * through getRoot.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.services.ServicePriceWidget;

public final class WidgetDefaultServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a ServicePriceWidget or a subclass, since the generic
   * findViewById result is cast on assignment and any other type throws ClassCastException.
   */
  @NonNull
  public final ServicePriceWidget servicePrice;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvServiceHint;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  private WidgetDefaultServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ServicePriceWidget servicePrice, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvServiceHint, @NonNull AppCompatTextView tvServiceTitle) {
    this.rootView = rootView;
    this.servicePrice = servicePrice;
    this.tvDuration = tvDuration;
    this.tvServiceHint = tvServiceHint;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDefaultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_* attributes get no container
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDefaultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_default_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view leaves the root in parent while the exception
    // propagates.
    return bind(root);
  }

  @NonNull
  public static WidgetDefaultServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups, each recording its id first; a break exits the block with id on the view that
    // was not found, e.g. a missing tv_service_hint after two successes reports tv_service_hint.
    missingId: {
      id = R.id.service_price;
      ServicePriceWidget servicePrice = rootView.findViewById(R.id.service_price);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_service_hint;
      AppCompatTextView tvServiceHint = rootView.findViewById(R.id.tv_service_hint);
      if (tvServiceHint == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      AppCompatTextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException instead of the missing-id error.
      return new WidgetDefaultServiceBinding((LinearLayout) rootView, servicePrice, tvDuration,
          tvServiceHint, tvServiceTitle);
    }
    // getResourceName turns the stored id into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
