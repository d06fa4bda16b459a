/*
 * Holds the row_order_status layout's ConstraintLayout, ImageView, two TextViews and root in final
 * fields. inflate builds the tree and passes its root to bind, which finds each child by id and
 * throws for the first one missing. Otherwise bind returns an instance whose fields never change.
 * rlOrderStatusWrapper is the root itself cast to RelativeLayout, the same view getRoot returns.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final RelativeLayout rlOrderStatusWrapper;

  @NonNull
  public final TextView tvOrderStatusDate;

  @NonNull
  public final TextView tvOrderStatusPayment;

  private RowOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clOrderStatus, @NonNull ImageView ivOrderStatus,
      @NonNull RelativeLayout rlOrderStatusWrapper, @NonNull TextView tvOrderStatusDate,
      @NonNull TextView tvOrderStatusPayment) {
    this.rootView = rootView;
    this.clOrderStatus = clOrderStatus;
    this.ivOrderStatus = ivOrderStatus;
    this.rlOrderStatusWrapper = rlOrderStatusWrapper;
    this.tvOrderStatusDate = tvOrderStatusDate;
    this.tvOrderStatusPayment = tvOrderStatusPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and false, so the row is not sized by or added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind receives the row's root rather than
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Example: with cl_order_status and iv_order_status present but tv_order_status_payment
    // absent, id ends as R.id.tv_order_status_payment and the message names that view.
    missingId: {
      id = R.id.cl_order_status;
      ConstraintLayout clOrderStatus = rootView.findViewById(id);
      if (clOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      // No id check; a root that is not a RelativeLayout throws ClassCastException here, after two
      // lookups already succeeded.
      RelativeLayout rlOrderStatusWrapper = (RelativeLayout) rootView;

      id = R.id.tv_order_status_date;
      TextView tvOrderStatusDate = rootView.findViewById(id);
      if (tvOrderStatusDate == null) {
        break missingId;
      }

      id = R.id.tv_order_status_payment;
      TextView tvOrderStatusPayment = rootView.findViewById(id);
      if (tvOrderStatusPayment == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so
      // rlOrderStatusWrapper and getRoot() are the same view.
      return new RowOrderStatusBinding((RelativeLayout) rootView, clOrderStatus, ivOrderStatus,
          rlOrderStatusWrapper, tvOrderStatusDate, tvOrderStatusPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
