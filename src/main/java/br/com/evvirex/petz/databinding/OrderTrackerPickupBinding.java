/*
 * Gives typed, non-null access to the views of the order_tracker_pickup layout, so callers avoid
 * repeated findViewById calls. Either inflate overload builds the view tree, optionally adds it to
 * a parent, and passes the root to bind. bind looks up every child by id and creates the instance
 * through the private constructor. The first lookup that returns null stops bind with a
 * NullPointerException naming that id, so an instance exists only once all its views were found.
 * The root RelativeLayout is held twice: as rootView for getRoot and as the public rlTrackPickup.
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

public final class OrderTrackerPickupBinding implements ViewBinding {
  /**
   * Same object as rlTrackPickup; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTrackTextsPickup;

  @NonNull
  public final LinearLayout llTrackBoleto;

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
  public final RelativeLayout rlTrackBoletoPickup1Circle;

  @NonNull
  public final RelativeLayout rlTrackBoletoPickup1Left;

  @NonNull
  public final RelativeLayout rlTrackBoletoPickup1Right;

  @NonNull
  public final RelativeLayout rlTrackBoletoPickup2Circle;

  @NonNull
  public final RelativeLayout rlTrackBoletoPickup2Left;

  @NonNull
  public final RelativeLayout rlTrackBoletoPickup2Right;

  /**
   * Not looked up by id: bind stores the root view itself here, so setting visibility or padding
   * on this field changes the whole inflated tree.
   */
  @NonNull
  public final RelativeLayout rlTrackPickup;

  @NonNull
  public final TextView tvTrackBoleto3Number;

  @NonNull
  public final TextView tvTrackBoleto4Number;

  @NonNull
  public final TextView tvTrackBoletoPickup1Number;

  @NonNull
  public final TextView tvTrackBoletoPickup2Number;

  @NonNull
  public final TextView tvTrackOrder3;

  @NonNull
  public final TextView tvTrackOrder4;

  @NonNull
  public final TextView tvTrackOrderPickup1;

  @NonNull
  public final TextView tvTrackOrderPickup2;

  /**
   * Private, so bind is the only way in; bind calls this only after every lookup returned
   * non-null, which is what makes the NonNull annotations hold.
   */
  private OrderTrackerPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTrackTextsPickup, @NonNull LinearLayout llTrackBoleto,
      @NonNull RelativeLayout rlTrackBoleto3Circle, @NonNull RelativeLayout rlTrackBoleto3Left,
      @NonNull RelativeLayout rlTrackBoleto3Right, @NonNull RelativeLayout rlTrackBoleto4Circle,
      @NonNull RelativeLayout rlTrackBoleto4Left, @NonNull RelativeLayout rlTrackBoletoPickup1Circle,
      @NonNull RelativeLayout rlTrackBoletoPickup1Left,
      @NonNull RelativeLayout rlTrackBoletoPickup1Right,
      @NonNull RelativeLayout rlTrackBoletoPickup2Circle,
      @NonNull RelativeLayout rlTrackBoletoPickup2Left,
      @NonNull RelativeLayout rlTrackBoletoPickup2Right, @NonNull RelativeLayout rlTrackPickup,
      @NonNull TextView tvTrackBoleto3Number, @NonNull TextView tvTrackBoleto4Number,
      @NonNull TextView tvTrackBoletoPickup1Number, @NonNull TextView tvTrackBoletoPickup2Number,
      @NonNull TextView tvTrackOrder3, @NonNull TextView tvTrackOrder4,
      @NonNull TextView tvTrackOrderPickup1, @NonNull TextView tvTrackOrderPickup2) {
    this.rootView = rootView;
    this.clTrackTextsPickup = clTrackTextsPickup;
    this.llTrackBoleto = llTrackBoleto;
    this.rlTrackBoleto3Circle = rlTrackBoleto3Circle;
    this.rlTrackBoleto3Left = rlTrackBoleto3Left;
    this.rlTrackBoleto3Right = rlTrackBoleto3Right;
    this.rlTrackBoleto4Circle = rlTrackBoleto4Circle;
    this.rlTrackBoleto4Left = rlTrackBoleto4Left;
    this.rlTrackBoletoPickup1Circle = rlTrackBoletoPickup1Circle;
    this.rlTrackBoletoPickup1Left = rlTrackBoletoPickup1Left;
    this.rlTrackBoletoPickup1Right = rlTrackBoletoPickup1Right;
    this.rlTrackBoletoPickup2Circle = rlTrackBoletoPickup2Circle;
    this.rlTrackBoletoPickup2Left = rlTrackBoletoPickup2Left;
    this.rlTrackBoletoPickup2Right = rlTrackBoletoPickup2Right;
    this.rlTrackPickup = rlTrackPickup;
    this.tvTrackBoleto3Number = tvTrackBoleto3Number;
    this.tvTrackBoleto4Number = tvTrackBoleto4Number;
    this.tvTrackBoletoPickup1Number = tvTrackBoletoPickup1Number;
    this.tvTrackBoletoPickup2Number = tvTrackBoletoPickup2Number;
    this.tvTrackOrder3 = tvTrackOrder3;
    this.tvTrackOrder4 = tvTrackOrder4;
    this.tvTrackOrderPickup1 = tvTrackOrderPickup1;
    this.tvTrackOrderPickup2 = tvTrackOrderPickup2;
  }

  /**
   * Returns the top view of the inflated layout, the one a caller adds to its hierarchy or sets as
   * content; the covariant return narrows ViewBinding's View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static OrderTrackerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout root rather than
    // the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.order_tracker_pickup, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, but lookups start from root, so they search only the
    // inflated subtree and not the parent's other children.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below; rootView must also be a
   * RelativeLayout, since it is cast for rlTrackPickup and for the constructor. findViewById
   * checks the view itself and then its descendants and returns the first match, so if ids are
   * duplicated only one view is bound.
   */
  @NonNull
  public static OrderTrackerPickupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // the block ends in a return, so the code after it runs only on a failure.
    missingId: {
      id = R.id.cl_track_texts_pickup;
      // findViewById takes its target type from the variable, so a view with this id of another
      // class fails with ClassCastException here rather than reaching the missing-view path.
      ConstraintLayout clTrackTextsPickup = rootView.findViewById(id);
      if (clTrackTextsPickup == null) {
        break missingId;
      }

      id = R.id.ll_track_boleto;
      LinearLayout llTrackBoleto = rootView.findViewById(id);
      if (llTrackBoleto == null) {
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

      id = R.id.rl_track_boleto_pickup_1_circle;
      RelativeLayout rlTrackBoletoPickup1Circle = rootView.findViewById(id);
      if (rlTrackBoletoPickup1Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_pickup_1_left;
      RelativeLayout rlTrackBoletoPickup1Left = rootView.findViewById(id);
      if (rlTrackBoletoPickup1Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_pickup_1_right;
      RelativeLayout rlTrackBoletoPickup1Right = rootView.findViewById(id);
      if (rlTrackBoletoPickup1Right == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_pickup_2_circle;
      RelativeLayout rlTrackBoletoPickup2Circle = rootView.findViewById(id);
      if (rlTrackBoletoPickup2Circle == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_pickup_2_left;
      RelativeLayout rlTrackBoletoPickup2Left = rootView.findViewById(id);
      if (rlTrackBoletoPickup2Left == null) {
        break missingId;
      }

      id = R.id.rl_track_boleto_pickup_2_right;
      RelativeLayout rlTrackBoletoPickup2Right = rootView.findViewById(id);
      if (rlTrackBoletoPickup2Right == null) {
        break missingId;
      }

      // No null check needed, because the root is cast rather than looked up; id keeps its
      // previous value, which is read only if a later lookup fails, and that lookup sets id anew
      // first.
      RelativeLayout rlTrackPickup = (RelativeLayout) rootView;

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

      id = R.id.tv_track_boleto_pickup_1_number;
      TextView tvTrackBoletoPickup1Number = rootView.findViewById(id);
      if (tvTrackBoletoPickup1Number == null) {
        break missingId;
      }

      id = R.id.tv_track_boleto_pickup_2_number;
      TextView tvTrackBoletoPickup2Number = rootView.findViewById(id);
      if (tvTrackBoletoPickup2Number == null) {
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

      id = R.id.tv_track_order_pickup_1;
      TextView tvTrackOrderPickup1 = rootView.findViewById(id);
      if (tvTrackOrderPickup1 == null) {
        break missingId;
      }

      id = R.id.tv_track_order_pickup_2;
      TextView tvTrackOrderPickup2 = rootView.findViewById(id);
      if (tvTrackOrderPickup2 == null) {
        break missingId;
      }

      return new OrderTrackerPickupBinding((RelativeLayout) rootView, clTrackTextsPickup,
          llTrackBoleto, rlTrackBoleto3Circle, rlTrackBoleto3Left, rlTrackBoleto3Right,
          rlTrackBoleto4Circle, rlTrackBoleto4Left, rlTrackBoletoPickup1Circle,
          rlTrackBoletoPickup1Left, rlTrackBoletoPickup1Right, rlTrackBoletoPickup2Circle,
          rlTrackBoletoPickup2Left, rlTrackBoletoPickup2Right, rlTrackPickup, tvTrackBoleto3Number,
          tvTrackBoleto4Number, tvTrackBoletoPickup1Number, tvTrackBoletoPickup2Number,
          tvTrackOrder3, tvTrackOrder4, tvTrackOrderPickup1, tvTrackOrderPickup2);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing ll_track_boleto
    // yields a message ending in :id/ll_track_boleto.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to catch it; the
    // layout and this class must agree on every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
