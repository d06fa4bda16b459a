/*
 * Holds the row_order layout's ivArrowRight ImageView, five TextViews and root in final fields.
 * inflate builds the tree and passes its root to bind, which finds each child by id and throws for
 * the first one missing. Otherwise bind builds an instance whose fields never change.
 * rlOrderWrapper is the root cast to RelativeLayout, so it is the same view getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout rlOrderWrapper;

  @NonNull
  public final TextView tvFinalValue;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTransferringStatus;

  private RowOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull RelativeLayout rlOrderWrapper, @NonNull TextView tvFinalValue,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTransferringStatus) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.rlOrderWrapper = rlOrderWrapper;
    this.tvFinalValue = tvFinalValue;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTransferringStatus = tvTransferringStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's root, so bind looks inside it; the manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Lookups follow field order. If tv_order_status is absent, ivArrowRight and three TextViews
    // are found first, id ends as R.id.tv_order_status, and the message shows that name.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // Taken from the root without an id check; a root that is not a RelativeLayout throws
      // ClassCastException here, once ivArrowRight was found.
      RelativeLayout rlOrderWrapper = (RelativeLayout) rootView;

      id = R.id.tv_final_value;
      TextView tvFinalValue = rootView.findViewById(id);
      if (tvFinalValue == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_transferring_status;
      TextView tvTransferringStatus = rootView.findViewById(id);
      if (tvTransferringStatus == null) {
        break missingId;
      }

      return new RowOrderBinding((RelativeLayout) rootView, ivArrowRight, rlOrderWrapper,
          tvFinalValue, tvOrderDate, tvOrderNumber, tvOrderStatus, tvTransferringStatus);
    }
    // getResourceName gives package:id/entry text, so the message names the view rather than a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
