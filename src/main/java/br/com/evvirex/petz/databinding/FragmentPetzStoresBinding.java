/*
 * Looks up and holds the views of a stores screen: a root FrameLayout, a progress container with a
 * ProgressBar, several RelativeLayout rows, a RecyclerView and four TextViews. inflate creates the
 * layout and passes its root to bind. bind casts the root first, then searches for thirteen
 * children in a fixed order, and builds the binding only if all of them are found. TABPETZSTORES
 * is the root itself, so it and getRoot return the same object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentPetzStoresBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * It is not found by id. bind takes the root view itself, so this field and rootView are the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout TABPETZSTORES;

  /**
   * The field is declared as a LinearLayout, and the lookup result is cast to that type on
   * assignment. The view under cl_footer must therefore be a LinearLayout or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clFooter;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final LinearLayout llRvTitle;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rlFilterAllStores;

  @NonNull
  public final RelativeLayout rlFilterStores24h;

  @NonNull
  public final RelativeLayout rlPetzStoresWrapper;

  /**
   * This is the only list container in the binding. Its adapter and layout manager are not set
   * here, so the caller must supply them after binding.
   */
  @NonNull
  public final RecyclerView stores;

  @NonNull
  public final RelativeLayout storesHeader;

  @NonNull
  public final TextView tvAllStores;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPickupStore;

  @NonNull
  public final TextView tvStores24h;

  /**
   * The constructor receives the root twice, once as rootView and once as TABPETZSTORES, and does
   * no checks of its own. Validity depends on bind.
   */
  private FragmentPetzStoresBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABPETZSTORES, @NonNull LinearLayout clFooter,
      @NonNull ConstraintLayout clProgress, @NonNull LinearLayout llRvTitle,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout rlFilterAllStores,
      @NonNull RelativeLayout rlFilterStores24h, @NonNull RelativeLayout rlPetzStoresWrapper,
      @NonNull RecyclerView stores, @NonNull RelativeLayout storesHeader,
      @NonNull TextView tvAllStores, @NonNull TextView tvNext, @NonNull TextView tvPickupStore,
      @NonNull TextView tvStores24h) {
    this.rootView = rootView;
    this.TABPETZSTORES = TABPETZSTORES;
    this.clFooter = clFooter;
    this.clProgress = clProgress;
    this.llRvTitle = llRvTitle;
    this.progressBar2 = progressBar2;
    this.rlFilterAllStores = rlFilterAllStores;
    this.rlFilterStores24h = rlFilterStores24h;
    this.rlPetzStoresWrapper = rlPetzStoresWrapper;
    this.stores = stores;
    this.storesHeader = storesHeader;
    this.tvAllStores = tvAllStores;
    this.tvNext = tvNext;
    this.tvPickupStore = tvPickupStore;
    this.tvStores24h = tvStores24h;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetzStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetzStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root that bind
    // expects. A non-null parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_petz_stores, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetzStoresBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, unlike in the other bind methods. A root that is not a
    // FrameLayout therefore fails with ClassCastException before any child is searched, rather
    // than with the NullPointerException below.
    FrameLayout TABPETZSTORES = (FrameLayout) rootView;
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. For example, if
    // tv_next is missing, id equals R.id.tv_next at the throw, and tvPickupStore and tvStores24h
    // are never looked up.
    missingId: {
      id = br.com.petz.R.id.cl_footer;
      LinearLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.ll_rv_title;
      LinearLayout llRvTitle = rootView.findViewById(id);
      if (llRvTitle == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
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

      id = R.id.rl_petz_stores_wrapper;
      RelativeLayout rlPetzStoresWrapper = rootView.findViewById(id);
      if (rlPetzStoresWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.stores;
      RecyclerView stores = rootView.findViewById(id);
      if (stores == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storesHeader;
      RelativeLayout storesHeader = rootView.findViewById(id);
      if (storesHeader == null) {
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

      // TABPETZSTORES fills both the private rootView slot and the public field of the same name.
      return new FragmentPetzStoresBinding(TABPETZSTORES, TABPETZSTORES, clFooter,
          clProgress, llRvTitle, progressBar2, rlFilterAllStores, rlFilterStores24h,
          rlPetzStoresWrapper, stores, storesHeader, tvAllStores, tvNext, tvPickupStore,
          tvStores24h);
    }
    // The numeric id is turned into a resource name so the exception names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
