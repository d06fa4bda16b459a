/*
 * Gives typed access to the views of the order_tracker_delivery layout: six numbered boleto
 * groups, five order labels, a first delivery label, a constraint container and a linear
 * container, all under a RelativeLayout root. Callers get an instance from either inflate overload
 * or from bind on an already inflated view. bind runs 32 lookups in a fixed order and stops at the
 * first one that fails. The root is reached both through getRoot and through rlTrackDelivery,
 * because bind casts the root instead of searching for it. The fields are final and set once in
 * the private constructor, so a binding keeps pointing at the tree it was built from.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class OrderTrackerDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object as rlTrackDelivery.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTrackTextsPickup;

  @NonNull
  public final LinearLayout llTrackBoleto;

  /**
   * The boleto fields follow one pattern: step N, from 1 to 6, has a Circle, a Left and a Right
   * RelativeLayout plus a tvTrackBoletoNNumber text, looked up by IDs that differ only in the step
   * number.
   */
  @NonNull
  public final RelativeLayout rlTrackBoleto1Circle;

  @NonNull
  public final RelativeLayout rlTrackBoleto1Left;

  @NonNull
  public final RelativeLayout rlTrackBoleto1Right;

  @NonNull
  public final RelativeLayout rlTrackBoleto2Circle;

  @NonNull
  public final RelativeLayout rlTrackBoleto2Left;

  @NonNull
  public final RelativeLayout rlTrackBoleto2Right;

  @NonNull
  public final RelativeLayout rlTrackBoleto3Circle;

  @NonNull
  public final RelativeLayout rlTrackBoleto3Left;

  @NonNull
  public final RelativeLayout rlTrackBoleto3Right;

  @NonNull
  public final RelativeLayout rlTrackBoleto4Circle;

  @NonNull
  public final RelativeLayout rlTrackBoleto4Left;

  @NonNull
  public final RelativeLayout rlTrackBoleto4Right;

  @NonNull
  public final RelativeLayout rlTrackBoleto5Circle;

  @NonNull
  public final RelativeLayout rlTrackBoleto5Left;

  @NonNull
  public final RelativeLayout rlTrackBoleto5Right;

  @NonNull
  public final RelativeLayout rlTrackBoleto6Circle;

  @NonNull
  public final RelativeLayout rlTrackBoleto6Left;

  @NonNull
  public final RelativeLayout rlTrackBoleto6Right;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it and rootView are
   * one object.
   */
  @NonNull
  public final RelativeLayout rlTrackDelivery;

  @NonNull
  public final TextView tvTrackBoleto1Number;

  @NonNull
  public final TextView tvTrackBoleto2Number;

  @NonNull
  public final TextView tvTrackBoleto3Number;

  @NonNull
  public final TextView tvTrackBoleto4Number;

  @NonNull
  public final TextView tvTrackBoleto5Number;

  @NonNull
  public final TextView tvTrackBoleto6Number;

  /**
   * Order labels run from 2 to 6. There is no tvTrackOrder1 field, and the only label with index 1
   * is tvTrackOrderDelivery1.
   */
  @NonNull
  public final TextView tvTrackOrder2;

  @NonNull
  public final TextView tvTrackOrder3;

  @NonNull
  public final TextView tvTrackOrder4;

  @NonNull
  public final TextView tvTrackOrder5;

  @NonNull
  public final TextView tvTrackOrder6;

  @NonNull
  public final TextView tvTrackOrderDelivery1;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the 34 arguments is null
   * here. The argument order in bind must match this parameter order, because most neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  private OrderTrackerDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTrackTextsPickup, @NonNull LinearLayout llTrackBoleto,
      @NonNull RelativeLayout rlTrackBoleto1Circle, @NonNull RelativeLayout rlTrackBoleto1Left,
      @NonNull RelativeLayout rlTrackBoleto1Right, @NonNull RelativeLayout rlTrackBoleto2Circle,
      @NonNull RelativeLayout rlTrackBoleto2Left, @NonNull RelativeLayout rlTrackBoleto2Right,
      @NonNull RelativeLayout rlTrackBoleto3Circle, @NonNull RelativeLayout rlTrackBoleto3Left,
      @NonNull RelativeLayout rlTrackBoleto3Right, @NonNull RelativeLayout rlTrackBoleto4Circle,
      @NonNull RelativeLayout rlTrackBoleto4Left, @NonNull RelativeLayout rlTrackBoleto4Right,
      @NonNull RelativeLayout rlTrackBoleto5Circle, @NonNull RelativeLayout rlTrackBoleto5Left,
      @NonNull RelativeLayout rlTrackBoleto5Right, @NonNull RelativeLayout rlTrackBoleto6Circle,
      @NonNull RelativeLayout rlTrackBoleto6Left, @NonNull RelativeLayout rlTrackBoleto6Right,
      @NonNull RelativeLayout rlTrackDelivery, @NonNull TextView tvTrackBoleto1Number,
      @NonNull TextView tvTrackBoleto2Number, @NonNull TextView tvTrackBoleto3Number,
      @NonNull TextView tvTrackBoleto4Number, @NonNull TextView tvTrackBoleto5Number,
      @NonNull TextView tvTrackBoleto6Number, @NonNull TextView tvTrackOrder2,
      @NonNull TextView tvTrackOrder3, @NonNull TextView tvTrackOrder4,
      @NonNull TextView tvTrackOrder5, @NonNull TextView tvTrackOrder6,
      @NonNull TextView tvTrackOrderDelivery1) {
    this.rootView = rootView;
    this.clTrackTextsPickup = clTrackTextsPickup;
    this.llTrackBoleto = llTrackBoleto;
    this.rlTrackBoleto1Circle = rlTrackBoleto1Circle;
    this.rlTrackBoleto1Left = rlTrackBoleto1Left;
    this.rlTrackBoleto1Right = rlTrackBoleto1Right;
    this.rlTrackBoleto2Circle = rlTrackBoleto2Circle;
    this.rlTrackBoleto2Left = rlTrackBoleto2Left;
    this.rlTrackBoleto2Right = rlTrackBoleto2Right;
    this.rlTrackBoleto3Circle = rlTrackBoleto3Circle;
    this.rlTrackBoleto3Left = rlTrackBoleto3Left;
    this.rlTrackBoleto3Right = rlTrackBoleto3Right;
    this.rlTrackBoleto4Circle = rlTrackBoleto4Circle;
    this.rlTrackBoleto4Left = rlTrackBoleto4Left;
    this.rlTrackBoleto4Right = rlTrackBoleto4Right;
    this.rlTrackBoleto5Circle = rlTrackBoleto5Circle;
    this.rlTrackBoleto5Left = rlTrackBoleto5Left;
    this.rlTrackBoleto5Right = rlTrackBoleto5Right;
    this.rlTrackBoleto6Circle = rlTrackBoleto6Circle;
    this.rlTrackBoleto6Left = rlTrackBoleto6Left;
    this.rlTrackBoleto6Right = rlTrackBoleto6Right;
    this.rlTrackDelivery = rlTrackDelivery;
    this.tvTrackBoleto1Number = tvTrackBoleto1Number;
    this.tvTrackBoleto2Number = tvTrackBoleto2Number;
    this.tvTrackBoleto3Number = tvTrackBoleto3Number;
    this.tvTrackBoleto4Number = tvTrackBoleto4Number;
    this.tvTrackBoleto5Number = tvTrackBoleto5Number;
    this.tvTrackBoleto6Number = tvTrackBoleto6Number;
    this.tvTrackOrder2 = tvTrackOrder2;
    this.tvTrackOrder3 = tvTrackOrder3;
    this.tvTrackOrder4 = tvTrackOrder4;
    this.tvTrackOrder5 = tvTrackOrder5;
    this.tvTrackOrder6 = tvTrackOrder6;
    this.tvTrackOrderDelivery1 = tvTrackOrderDelivery1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and carries no layout params
   * from a container.
   */
  @NonNull
  public static OrderTrackerDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackerDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root and not the parent. A
    // true attachToParent is then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_tracker_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent ID. A root that is not a
   * RelativeLayout gets through the first 20 lookups but throws ClassCastException at the cast
   * before the text views are checked.
   */
  @NonNull
  public static OrderTrackerDeliveryBinding bind(@NonNull View rootView) {
    // id is written just before every lookup, so when a break fires it names the view whose check
    // failed.
    int id;
    missingId: {
      id = R.id.cl_track_texts_pickup;
      ConstraintLayout clTrackTextsPickup = rootView.findViewById(id);
      if (clTrackTextsPickup == null) {
        break missingId;
      }

      id = R.id.ll_track_boleto;
      LinearLayout llTrackBoleto = rootView.findViewById(id);
      if (llTrackBoleto == null) {
        break missingId;
      }

      // The 18 step containers are checked step by step, circle, then left, then right. For
      // example, with step 3 wholly absent, the error names rl_track_boleto_3_circle and steps 4
      // to 6 are never looked up.
      id = R.id.rl_track_boleto_1_circle;
      RelativeLayout rlTrackBoleto1Circle = rootView.findViewById(id);
      if (rlTrackBoleto1Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_1_left;
      RelativeLayout rlTrackBoleto1Left = rootView.findViewById(id);
      if (rlTrackBoleto1Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_1_right;
      RelativeLayout rlTrackBoleto1Right = rootView.findViewById(id);
      if (rlTrackBoleto1Right == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_2_circle;
      RelativeLayout rlTrackBoleto2Circle = rootView.findViewById(id);
      if (rlTrackBoleto2Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_2_left;
      RelativeLayout rlTrackBoleto2Left = rootView.findViewById(id);
      if (rlTrackBoleto2Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_2_right;
      RelativeLayout rlTrackBoleto2Right = rootView.findViewById(id);
      if (rlTrackBoleto2Right == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_3_circle;
      RelativeLayout rlTrackBoleto3Circle = rootView.findViewById(id);
      if (rlTrackBoleto3Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_3_left;
      RelativeLayout rlTrackBoleto3Left = rootView.findViewById(id);
      if (rlTrackBoleto3Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_3_right;
      RelativeLayout rlTrackBoleto3Right = rootView.findViewById(id);
      if (rlTrackBoleto3Right == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_4_circle;
      RelativeLayout rlTrackBoleto4Circle = rootView.findViewById(id);
      if (rlTrackBoleto4Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_4_left;
      RelativeLayout rlTrackBoleto4Left = rootView.findViewById(id);
      if (rlTrackBoleto4Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_4_right;
      RelativeLayout rlTrackBoleto4Right = rootView.findViewById(id);
      if (rlTrackBoleto4Right == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_5_circle;
      RelativeLayout rlTrackBoleto5Circle = rootView.findViewById(id);
      if (rlTrackBoleto5Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_5_left;
      RelativeLayout rlTrackBoleto5Left = rootView.findViewById(id);
      if (rlTrackBoleto5Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_5_right;
      RelativeLayout rlTrackBoleto5Right = rootView.findViewById(id);
      if (rlTrackBoleto5Right == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_6_circle;
      RelativeLayout rlTrackBoleto6Circle = rootView.findViewById(id);
      if (rlTrackBoleto6Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_6_left;
      RelativeLayout rlTrackBoleto6Left = rootView.findViewById(id);
      if (rlTrackBoleto6Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_6_right;
      RelativeLayout rlTrackBoleto6Right = rootView.findViewById(id);
      if (rlTrackBoleto6Right == null) {
        break missingId;
      }

      // Placed between the containers and the texts, this cast needs no null check because
      // rootView is already non-null. Moving it changes which failure a malformed tree reports
      // first.
      RelativeLayout rlTrackDelivery = (RelativeLayout) rootView;

      // The six number texts are checked in step order after all containers, so a missing text is
      // reported only once every container has been found.
      id = R.id.tv_track_boleto_1_number;
      TextView tvTrackBoleto1Number = rootView.findViewById(id);
      if (tvTrackBoleto1Number == null) {
        break missingId;
      }

      id = R.id.tv_track_boleto_2_number;
      TextView tvTrackBoleto2Number = rootView.findViewById(id);
      if (tvTrackBoleto2Number == null) {
        break missingId;
      }

      id = R.id.tv_track_boleto_3_number;
      TextView tvTrackBoleto3Number = rootView.findViewById(id);
      if (tvTrackBoleto3Number == null) {
        break missingId;
      }

      id = R.id.tv_track_boleto_4_number;
      TextView tvTrackBoleto4Number = rootView.findViewById(id);
      if (tvTrackBoleto4Number == null) {
        break missingId;
      }

      id = R.id.tv_track_boleto_5_number;
      TextView tvTrackBoleto5Number = rootView.findViewById(id);
      if (tvTrackBoleto5Number == null) {
        break missingId;
      }

      id = R.id.tv_track_boleto_6_number;
      TextView tvTrackBoleto6Number = rootView.findViewById(id);
      if (tvTrackBoleto6Number == null) {
        break missingId;
      }

      // Order labels start at index 2, matching the fields, and are checked in ascending order.
      id = R.id.tv_track_order_2;
      TextView tvTrackOrder2 = rootView.findViewById(id);
      if (tvTrackOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_track_order_3;
      TextView tvTrackOrder3 = rootView.findViewById(id);
      if (tvTrackOrder3 == null) {
        break missingId;
      }

      id = R.id.tv_track_order_4;
      TextView tvTrackOrder4 = rootView.findViewById(id);
      if (tvTrackOrder4 == null) {
        break missingId;
      }

      id = R.id.tv_track_order_5;
      TextView tvTrackOrder5 = rootView.findViewById(id);
      if (tvTrackOrder5 == null) {
        break missingId;
      }

      id = R.id.tv_track_order_6;
      TextView tvTrackOrder6 = rootView.findViewById(id);
      if (tvTrackOrder6 == null) {
        break missingId;
      }

      // This is the last check. Passing it means every one of the 32 lookups returned a view.
      id = R.id.tv_track_order_delivery_1;
      TextView tvTrackOrderDelivery1 = rootView.findViewById(id);
      if (tvTrackOrderDelivery1 == null) {
        break missingId;
      }

      // Reached only by falling through every check. The same root object goes in twice, first as
      // rootView and then as rlTrackDelivery.
      return new OrderTrackerDeliveryBinding((RelativeLayout) rootView, clTrackTextsPickup,
          llTrackBoleto, rlTrackBoleto1Circle, rlTrackBoleto1Left, rlTrackBoleto1Right,
          rlTrackBoleto2Circle, rlTrackBoleto2Left, rlTrackBoleto2Right, rlTrackBoleto3Circle,
          rlTrackBoleto3Left, rlTrackBoleto3Right, rlTrackBoleto4Circle, rlTrackBoleto4Left,
          rlTrackBoleto4Right, rlTrackBoleto5Circle, rlTrackBoleto5Left, rlTrackBoleto5Right,
          rlTrackBoleto6Circle, rlTrackBoleto6Left, rlTrackBoleto6Right, rlTrackDelivery,
          tvTrackBoleto1Number, tvTrackBoleto2Number, tvTrackBoleto3Number, tvTrackBoleto4Number,
          tvTrackBoleto5Number, tvTrackBoleto6Number, tvTrackOrder2, tvTrackOrder3, tvTrackOrder4,
          tvTrackOrder5, tvTrackOrder6, tvTrackOrderDelivery1);
    }
    // Runs only after a break. getResourceName converts the stored numeric id into its resource
    // name for the message, and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
