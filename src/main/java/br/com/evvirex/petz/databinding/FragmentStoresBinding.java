/*
 * Holds typed references to the views of the stores-list layout, so a fragment can reach them
 * without repeated lookups. Both inflate overloads turn R.layout.fragment_stores into a view tree
 * and hand it to bind. bind looks up each required child by id in a fixed order and only then
 * builds the instance through the private constructor. The first child that is not found stops the
 * search and raises an exception naming that id, so an instance exists only when all eleven child
 * views were found. The root must be a FrameLayout because bind casts it.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentStoresBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clFooter;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView nearestStores;

  @NonNull
  public final RelativeLayout rlFilterAllStores;

  @NonNull
  public final RelativeLayout rlFilterStores24h;

  @NonNull
  public final RelativeLayout storesHeader;

  @NonNull
  public final TextView storesListTitle;

  @NonNull
  public final TextView tvAllStores;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPickupStore;

  @NonNull
  public final TextView tvStores24h;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree; the constructor itself just stores the references and validates nothing.
   */
  private FragmentStoresBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clFooter,
      @NonNull RelativeLayout loading, @NonNull RecyclerView nearestStores,
      @NonNull RelativeLayout rlFilterAllStores, @NonNull RelativeLayout rlFilterStores24h,
      @NonNull RelativeLayout storesHeader, @NonNull TextView storesListTitle,
      @NonNull TextView tvAllStores, @NonNull TextView tvNext, @NonNull TextView tvPickupStore,
      @NonNull TextView tvStores24h) {
    this.rootView = rootView;
    this.clFooter = clFooter;
    this.loading = loading;
    this.nearestStores = nearestStores;
    this.rlFilterAllStores = rlFilterAllStores;
    this.rlFilterStores24h = rlFilterStores24h;
    this.storesHeader = storesHeader;
    this.storesListTitle = storesListTitle;
    this.tvAllStores = tvAllStores;
    this.tvNext = tvNext;
    this.tvPickupStore = tvPickupStore;
    this.tvStores24h = tvStores24h;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches; passing parent still lets the root's
    // layout_* attributes produce matching layout params.
    View root = inflater.inflate(R.layout.fragment_stores, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. For example, if
    // tv_next is absent, the first eight lookups succeed, id is left at R.id.tv_next and the
    // exception reports that name.
    missingId: {
      id = br.com.petz.R.id.cl_footer;
      LinearLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nearestStores;
      RecyclerView nearestStores = rootView.findViewById(id);
      if (nearestStores == null) {
        break missingId;
      }

      id = R.id.rl_filter_all_stores;
      RelativeLayout rlFilterAllStores = rootView.findViewById(id);
      if (rlFilterAllStores == null) {
        break missingId;
      }

      id = R.id.rl_filter_stores_24h;
      RelativeLayout rlFilterStores24h = rootView.findViewById(id);
      if (rlFilterStores24h == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storesHeader;
      RelativeLayout storesHeader = rootView.findViewById(id);
      if (storesHeader == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storesListTitle;
      TextView storesListTitle = rootView.findViewById(id);
      if (storesListTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_stores;
      TextView tvAllStores = rootView.findViewById(id);
      if (tvAllStores == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pickup_store;
      TextView tvPickupStore = rootView.findViewById(id);
      if (tvPickupStore == null) {
        break missingId;
      }

      id = R.id.tv_stores_24h;
      TextView tvStores24h = rootView.findViewById(id);
      if (tvStores24h == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentStoresBinding((FrameLayout) rootView, clFooter, loading, nearestStores,
          rlFilterAllStores, rlFilterStores24h, storesHeader, storesListTitle, tvAllStores, tvNext,
          tvPickupStore, tvStores24h);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
