/*
 * Binds an inflated row_expanded_panel_label_item layout to typed fields for its guideline,
 * description container, radio button, ServicePriceWidget price view, duration text and title
 * text. Inflating goes through bind, and bind can also wrap an already-inflated view. It looks up
 * the six children in order and throws on the first missing one, naming it. Otherwise the returned
 * instance exposes each child through a final non-null field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.services.ServicePriceWidget;

public final class RowExpandedPanelLabelItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's outermost
   * element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llDescService;

  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final ServicePriceWidget servicePrice;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  /**
   * Reached only from bind once every lookup has succeeded.
   */
  private RowExpandedPanelLabelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline, @NonNull LinearLayout llDescService,
      @NonNull RadioButton rbSelected, @NonNull ServicePriceWidget servicePrice,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvServiceTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llDescService = llDescService;
    this.rbSelected = rbSelected;
    this.servicePrice = servicePrice;
    this.tvDuration = tvDuration;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout_ attributes are not applied until
   * it is added somewhere.
   */
  @NonNull
  public static RowExpandedPanelLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandedPanelLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below only when attachToParent is true; in
    // that case parent cannot be null because addView is called on it.
    View root = inflater.inflate(R.layout.row_expanded_panel_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandedPanelLabelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id already pointing at the view that was
    // not found, and flow continues to the throw.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_desc_service;
      LinearLayout llDescService = rootView.findViewById(R.id.ll_desc_service);
      if (llDescService == null) {
        break missingId;
      }

      id = R.id.rb_selected;
      RadioButton rbSelected = rootView.findViewById(R.id.rb_selected);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.service_price;
      // findViewById returns a ServicePriceWidget here, so the view with this id must be that
      // widget or a subclass, or the assignment fails with ClassCastException.
      ServicePriceWidget servicePrice = rootView.findViewById(R.id.service_price);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      AppCompatTextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new RowExpandedPanelLabelItemBinding((RelativeLayout) rootView, guideline,
          llDescService, rbSelected, servicePrice, tvDuration, tvServiceTitle);
    }
    // Builds the message from the resource name of whichever child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
