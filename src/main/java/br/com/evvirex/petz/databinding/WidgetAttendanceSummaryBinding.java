/*
 * Collects typed references to the views of the attendance summary layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind looks up fifteen
 * views by id in a fixed order, reuses the root itself as summaryRoot, and passes the root plus
 * sixteen view references to the private constructor. A lookup that yields null ends the sequence
 * and throws a NullPointerException naming the missing id, so a partly filled binding is never
 * returned.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("all")
public final class WidgetAttendanceSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout expandableSummary;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout priceAndQuantity;

  @NonNull
  public final LinearLayoutCompat selectedServices;

  @NonNull
  public final MaterialCardView summary;

  /**
   * Same object as rootView, because bind assigns the root directly instead of looking up an id
   * for it.
   */
  @NonNull
  public final LinearLayout summaryRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvProfessionalLabel;

  @NonNull
  public final TextView tvProfessionalName;

  @NonNull
  public final AppCompatTextView tvQtyServices;

  @NonNull
  public final TextView tvScheduleSummaryTitle;

  @NonNull
  public final TextView tvSelectedUnit;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final Guideline vertGuideline;

  /**
   * Private, so the only way to get an instance is through bind after all fifteen lookups have
   * passed.
   */
  private WidgetAttendanceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull LinearLayout expandableSummary,
      @NonNull Guideline guideline, @NonNull LinearLayout priceAndQuantity,
      @NonNull LinearLayoutCompat selectedServices, @NonNull MaterialCardView summary,
      @NonNull LinearLayout summaryRoot, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvProfessionalLabel, @NonNull TextView tvProfessionalName,
      @NonNull AppCompatTextView tvQtyServices, @NonNull TextView tvScheduleSummaryTitle,
      @NonNull TextView tvSelectedUnit, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull Guideline vertGuideline) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.expandableSummary = expandableSummary;
    this.guideline = guideline;
    this.priceAndQuantity = priceAndQuantity;
    this.selectedServices = selectedServices;
    this.summary = summary;
    this.summaryRoot = summaryRoot;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvProfessionalLabel = tvProfessionalLabel;
    this.tvProfessionalName = tvProfessionalName;
    this.tvQtyServices = tvQtyServices;
    this.tvScheduleSummaryTitle = tvScheduleSummaryTitle;
    this.tvSelectedUnit = tvSelectedUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.vertGuideline = vertGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the class bind casts it to.
    return rootView;
  }

  @NonNull
  public static WidgetAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The tree is added to parent by hand
    // afterwards, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_attendance_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAttendanceSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it below.
    int id;
    // id is updated before each lookup, so a break carries the id that failed. For example, if
    // guideline is absent, btn_next and expandable_summary are found, id becomes R.id.guideline,
    // and that name is reported.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.expandable_summary;
      LinearLayout expandableSummary = rootView.findViewById(id);
      if (expandableSummary == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.price_and_quantity;
      LinearLayout priceAndQuantity = rootView.findViewById(id);
      if (priceAndQuantity == null) {
        break missingId;
      }

      id = R.id.selected_services;
      LinearLayoutCompat selectedServices = rootView.findViewById(id);
      if (selectedServices == null) {
        break missingId;
      }

      id = R.id.summary;
      MaterialCardView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // There is no lookup and id is not changed here, since the root is the view. A root that is
      // not a LinearLayout throws ClassCastException at this cast, before tv_date is searched.
      LinearLayout summaryRoot = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_professional_label;
      TextView tvProfessionalLabel = rootView.findViewById(id);
      if (tvProfessionalLabel == null) {
        break missingId;
      }

      id = R.id.tv_professional_name;
      TextView tvProfessionalName = rootView.findViewById(id);
      if (tvProfessionalName == null) {
        break missingId;
      }

      id = R.id.tv_qty_services;
      AppCompatTextView tvQtyServices = rootView.findViewById(id);
      if (tvQtyServices == null) {
        break missingId;
      }

      id = R.id.tv_schedule_summary_title;
      TextView tvScheduleSummaryTitle = rootView.findViewById(id);
      if (tvScheduleSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_unit;
      TextView tvSelectedUnit = rootView.findViewById(id);
      if (tvSelectedUnit == null) {
        break missingId;
      }

      // This id is taken from the br.com.petz R class rather than this package's R, so the lookup
      // finds a view only if that id is used in this layout.
      id = br.com.petz.R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vert_guideline;
      Guideline vertGuideline = rootView.findViewById(id);
      if (vertGuideline == null) {
        break missingId;
      }

      // This is the same cast as for summaryRoot, so it cannot fail once the earlier cast has
      // passed; rootView and summaryRoot end up as one object.
      return new WidgetAttendanceSummaryBinding((LinearLayout) rootView, btnNext, expandableSummary,
          guideline, priceAndQuantity, selectedServices, summary, summaryRoot, tvDate, tvDateLabel,
          tvProfessionalLabel, tvProfessionalName, tvQtyServices, tvScheduleSummaryTitle,
          tvSelectedUnit, tvTotalPrice, vertGuideline);
    }
    // getResourceName gives the package:type/name form of the failing id and throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
