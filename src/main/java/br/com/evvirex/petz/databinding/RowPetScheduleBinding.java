/*
 * Binds the row_pet_schedule views after placing them directly into a caller's container. inflate
 * adds the layout's views to parent and then binds parent itself, so the root held here is that
 * container, typed only as View. bind finds thirteen children by id, throws at the first one
 * missing, and otherwise builds an instance whose fields never change. Only the two-argument
 * inflate exists, so a parent is always required.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import java.util.Objects;

public final class RowPetScheduleBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was passed to bind; it is never cast, so
   * any View type works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llScheduleSummary;

  @NonNull
  public final RecyclerView lvServices;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesconto;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIdAgendamento;

  @NonNull
  public final TextView tvMainServiceName;

  @NonNull
  public final TextView tvMainServiceValue;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvSubtotal;

  private RowPetScheduleBinding(@NonNull View rootView, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llScheduleSummary, @NonNull RecyclerView lvServices,
      @NonNull TextView tvDate, @NonNull TextView tvDesconto, @NonNull TextView tvEmployee,
      @NonNull TextView tvHour, @NonNull TextView tvIdAgendamento,
      @NonNull TextView tvMainServiceName, @NonNull TextView tvMainServiceValue,
      @NonNull TextView tvPetName, @NonNull TextView tvStore, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.llScheduleSummary = llScheduleSummary;
    this.lvServices = lvServices;
    this.tvDate = tvDate;
    this.tvDesconto = tvDesconto;
    this.tvEmployee = tvEmployee;
    this.tvHour = tvHour;
    this.tvIdAgendamento = tvIdAgendamento;
    this.tvMainServiceName = tvMainServiceName;
    this.tvMainServiceValue = tvMainServiceValue;
    this.tvPetName = tvPetName;
    this.tvStore = tvStore;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", instead of failing later
    // inside inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null; the call returns
    // parent, so its result is ignored.
    inflater.inflate(R.layout.row_pet_schedule, parent);
    // Binding parent means lookups search all of parent's children, so if parent already holds
    // views with these ids, findViewById may return those instead of the ones just added.
    return bind(parent);
  }

  @NonNull
  public static RowPetScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Thirteen lookups run in field order. If tv_store is absent, the eleven before it succeed, id
    // ends as R.id.tv_store, and tv_subtotal is never looked up.
    missingId: {
      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_schedule_summary;
      LinearLayout llScheduleSummary = rootView.findViewById(id);
      if (llScheduleSummary == null) {
        break missingId;
      }

      id = R.id.lv_services;
      // Typed as RecyclerView; a view with this id of another class would fail the assignment with
      // ClassCastException.
      RecyclerView lvServices = rootView.findViewById(id);
      if (lvServices == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desconto;
      TextView tvDesconto = rootView.findViewById(id);
      if (tvDesconto == null) {
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = rootView.findViewById(id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_id_agendamento;
      TextView tvIdAgendamento = rootView.findViewById(id);
      if (tvIdAgendamento == null) {
        break missingId;
      }

      id = R.id.tv_main_service_name;
      TextView tvMainServiceName = rootView.findViewById(id);
      if (tvMainServiceName == null) {
        break missingId;
      }

      id = R.id.tv_main_service_value;
      TextView tvMainServiceValue = rootView.findViewById(id);
      if (tvMainServiceValue == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // No cast here, unlike bindings with a typed root, so rootView goes straight into the
      // instance.
      return new RowPetScheduleBinding(rootView, llDiscount, llScheduleSummary, lvServices, tvDate,
          tvDesconto, tvEmployee, tvHour, tvIdAgendamento, tvMainServiceName, tvMainServiceValue,
          tvPetName, tvStore, tvSubtotal);
    }
    // getResourceName turns the saved int into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
