/*
 * Binds the orders-list layout: inflate builds R.layout.fragment_orders and passes its root to
 * bind, which gathers the child views by id and stores them with the root in final fields.
 * TABORDERS is not looked up like the others; it is the root view itself, cast to FrameLayout, so
 * it and getRoot return the same object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than
   * searching for it.
   */
  @NonNull
  public final FrameLayout TABORDERS;

  @NonNull
  public final ConstraintLayout clOrdersTitle;

  @NonNull
  public final RelativeLayout rlOrders;

  @NonNull
  public final RelativeLayout rlPageLoading;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvNoOrders;

  /**
   * rootView and TABORDERS both receive the root; only the other seven arguments are child views.
   */
  private FragmentOrdersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout TABORDERS,
      @NonNull ConstraintLayout clOrdersTitle, @NonNull RelativeLayout rlOrders,
      @NonNull RelativeLayout rlPageLoading, @NonNull RecyclerView rvOrders,
      @NonNull TextView textView23, @NonNull TextView textView9, @NonNull TextView tvNoOrders) {
    this.rootView = rootView;
    this.TABORDERS = TABORDERS;
    this.clOrdersTitle = clOrdersTitle;
    this.rlOrders = rlOrders;
    this.rlPageLoading = rlPageLoading;
    this.rvOrders = rvOrders;
    this.textView23 = textView23;
    this.textView9 = textView9;
    this.tvNoOrders = tvNoOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attachToRoot false, so the root gets layout params from the
    // parent while the returned view is still the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // parent must be non-null when attachToParent is true; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout TABORDERS = (FrameLayout) rootView;

      id = R.id.cl_orders_title;
      ConstraintLayout clOrdersTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clOrdersTitle == null) {
        break missingId;
      }

      id = R.id.rl_orders;
      RelativeLayout rlOrders = (RelativeLayout) rootView.findViewById(id);
      if (rlOrders == null) {
        break missingId;
      }

      id = R.id.rl_page_loading;
      RelativeLayout rlPageLoading = (RelativeLayout) rootView.findViewById(id);
      if (rlPageLoading == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = (RecyclerView) rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      // Looked up by its plain resource name, like textView9 below; both must exist in the layout
      // or bind throws.
      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_no_orders;
      TextView tvNoOrders = (TextView) rootView.findViewById(id);
      if (tvNoOrders == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((FrameLayout) rootView, TABORDERS, clOrdersTitle, rlOrders,
          rlPageLoading, rvOrders, textView23, textView9, tvNoOrders);
    }
    // id holds the lookup that failed. For example, if tv_no_orders is the first id not found, the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
