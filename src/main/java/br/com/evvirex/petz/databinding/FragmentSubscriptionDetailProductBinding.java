/*
 * Binds the fragment_subscription_detail_product layout: a FrameLayout root holding an
 * add-products button, a ConstraintLayout, a RecyclerView of products and two text views. Its
 * inflate overloads and bind work like the other bindings here. inflate builds the tree without
 * attaching it and adds it to the parent only on request; bind then looks up each id in order and
 * throws, naming the first one missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentSubscriptionDetailProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addProducts;

  @NonNull
  public final ConstraintLayout clSubscriptionProducts;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView tvSubscriptionItems;

  @NonNull
  public final TextView tvTitle;

  private FragmentSubscriptionDetailProductBinding(@NonNull FrameLayout rootView,
      @NonNull Button addProducts, @NonNull ConstraintLayout clSubscriptionProducts,
      @NonNull RecyclerView products, @NonNull TextView tvSubscriptionItems,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addProducts = addProducts;
    this.clSubscriptionProducts = clSubscriptionProducts;
    this.products = products;
    this.tvSubscriptionItems = tvSubscriptionItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root, which is what bind
    // needs; attaching to the parent, when asked, is a separate addView call.
    View root = inflater.inflate(R.layout.fragment_subscription_detail_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below names the view that failed.
    int id;
    missingId: {
      id = br.com.petz.R.id.addProducts;
      Button addProducts = rootView.findViewById(id);
      if (addProducts == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cl_subscription_products;
      ConstraintLayout clSubscriptionProducts = rootView.findViewById(id);
      if (clSubscriptionProducts == null) {
        break missingId;
      }

      id = br.com.petz.R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      // This id and tv_title are read from br.com.evvirex.petz.R, while the first three come from
      // br.com.petz.R.
      id = R.id.tv_subscription_items;
      TextView tvSubscriptionItems = rootView.findViewById(id);
      if (tvSubscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; once all five lookups have passed, this cast
      // is the last possible failure.
      return new FragmentSubscriptionDetailProductBinding((FrameLayout) rootView, addProducts,
          clSubscriptionProducts, products, tvSubscriptionItems, tvTitle);
    }
    // Example: if products is found but tv_subscription_items is not, id holds the
    // tv_subscription_items value and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
