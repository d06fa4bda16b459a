/*
 * Binds the dialog_subscription_add_products layout, a FrameLayout root with two delivery choice
 * texts, a close icon and two label texts. Callers inflate through either overload or pass an
 * existing view to bind. bind looks up the children in order, takes the root itself as the root
 * field, and throws with the missing view's name on the first absent child.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

@SuppressWarnings("ALL")
public final class DialogSubscriptionAddProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAllNextDeliveries;

  @NonNull
  public final TextView btnNextDeliveryOnly;

  @NonNull
  public final ImageView close;

  /**
   * Holds the same FrameLayout as rootView, since bind assigns the bound view to both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvAddItemAt;

  @NonNull
  public final TextView tvAddItemOr;

  private DialogSubscriptionAddProductsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAllNextDeliveries, @NonNull TextView btnNextDeliveryOnly,
      @NonNull ImageView close, @NonNull FrameLayout root, @NonNull TextView tvAddItemAt,
      @NonNull TextView tvAddItemOr) {
    this.rootView = rootView;
    this.btnAllNextDeliveries = btnAllNextDeliveries;
    this.btnNextDeliveryOnly = btnNextDeliveryOnly;
    this.close = close;
    this.root = root;
    this.tvAddItemAt = tvAddItemAt;
    this.tvAddItemOr = tvAddItemOr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionAddProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so attaching happens only via addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_subscription_add_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionAddProductsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, and the error path below reports that ID.
    missingId: {
      // These three IDs come from br.com.petz.R; the two label IDs further down come from the
      // imported R.
      id = br.com.petz.R.id.btnAllNextDeliveries;
      TextView btnAllNextDeliveries = rootView.findViewById(id);
      if (btnAllNextDeliveries == null) {
        break missingId;
      }

      id = br.com.petz.R.id.btnNextDeliveryOnly;
      TextView btnNextDeliveryOnly = rootView.findViewById(id);
      if (btnNextDeliveryOnly == null) {
        break missingId;
      }

      id = br.com.petz.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The cast happens after the first three lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException only when those three children exist; otherwise a missing-view
      // exception is raised first.
      FrameLayout root = (FrameLayout) rootView;

      // If tv_add_item_at is missing, id ends at R.id.tv_add_item_at and tv_add_item_or is never
      // searched.
      id = R.id.tv_add_item_at;
      TextView tvAddItemAt = rootView.findViewById(id);
      if (tvAddItemAt == null) {
        break missingId;
      }

      id = R.id.tv_add_item_or;
      TextView tvAddItemOr = rootView.findViewById(id);
      if (tvAddItemOr == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. rootView and root are passed the same object.
      return new DialogSubscriptionAddProductsBinding((FrameLayout) rootView, btnAllNextDeliveries,
          btnNextDeliveryOnly, close, root, tvAddItemAt, tvAddItemOr);
    }
    // Converts the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
