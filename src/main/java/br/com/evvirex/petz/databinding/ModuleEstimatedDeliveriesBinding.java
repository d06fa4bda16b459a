/*
 * Binds the module_estimated_deliveries layout, whose root is a LinearLayout, to typed fields
 * holding three charging-date and three delivery-date text views. The inflate overloads create the
 * layout and hand the root to bind, which can also be called on an existing view. bind looks up
 * the six text views in order, charging dates 1 to 3 and then delivery dates 1 to 3. It returns an
 * instance only when all six exist, and otherwise throws a NullPointerException naming the first
 * missing ID. The fields are final and set once in the private constructor.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModuleEstimatedDeliveriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind stores the root LinearLayout itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout clSubscriptionProducts;

  @NonNull
  public final TextView tvNextChargingDate1;

  @NonNull
  public final TextView tvNextChargingDate2;

  @NonNull
  public final TextView tvNextChargingDate3;

  @NonNull
  public final TextView tvNextDeliveryDate1;

  @NonNull
  public final TextView tvNextDeliveryDate2;

  @NonNull
  public final TextView tvNextDeliveryDate3;

  private ModuleEstimatedDeliveriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSubscriptionProducts, @NonNull TextView tvNextChargingDate1,
      @NonNull TextView tvNextChargingDate2, @NonNull TextView tvNextChargingDate3,
      @NonNull TextView tvNextDeliveryDate1, @NonNull TextView tvNextDeliveryDate2,
      @NonNull TextView tvNextDeliveryDate3) {
    this.rootView = rootView;
    this.clSubscriptionProducts = clSubscriptionProducts;
    this.tvNextChargingDate1 = tvNextChargingDate1;
    this.tvNextChargingDate2 = tvNextChargingDate2;
    this.tvNextChargingDate3 = tvNextChargingDate3;
    this.tvNextDeliveryDate1 = tvNextDeliveryDate1;
    this.tvNextDeliveryDate2 = tvNextDeliveryDate2;
    this.tvNextDeliveryDate3 = tvNextDeliveryDate3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEstimatedDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is returned without a parent, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEstimatedDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the optional parent only shapes the root's layout params,
    // and addView attaches afterwards. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.module_estimated_deliveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEstimatedDeliveriesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout clSubscriptionProducts = (LinearLayout) rootView;

      id = R.id.tv_next_charging_date_1;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root.
      TextView tvNextChargingDate1 = rootView.findViewById(id);
      if (tvNextChargingDate1 == null) {
        break missingId;
      }

      id = R.id.tv_next_charging_date_2;
      TextView tvNextChargingDate2 = rootView.findViewById(id);
      if (tvNextChargingDate2 == null) {
        break missingId;
      }

      id = R.id.tv_next_charging_date_3;
      TextView tvNextChargingDate3 = rootView.findViewById(id);
      if (tvNextChargingDate3 == null) {
        break missingId;
      }

      id = R.id.tv_next_delivery_date_1;
      TextView tvNextDeliveryDate1 = rootView.findViewById(id);
      if (tvNextDeliveryDate1 == null) {
        break missingId;
      }

      id = R.id.tv_next_delivery_date_2;
      TextView tvNextDeliveryDate2 = rootView.findViewById(id);
      if (tvNextDeliveryDate2 == null) {
        break missingId;
      }

      id = R.id.tv_next_delivery_date_3;
      TextView tvNextDeliveryDate3 = rootView.findViewById(id);
      if (tvNextDeliveryDate3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is passed twice, once as rootView and
      // once as clSubscriptionProducts.
      return new ModuleEstimatedDeliveriesBinding((LinearLayout) rootView, clSubscriptionProducts,
          tvNextChargingDate1, tvNextChargingDate2, tvNextChargingDate3, tvNextDeliveryDate1,
          tvNextDeliveryDate2, tvNextDeliveryDate3);
    }
    // Reports the first lookup that failed. If tv_next_delivery_date_2 is absent, the four earlier
    // lookups pass and id is left at R.id.tv_next_delivery_date_2, so the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
