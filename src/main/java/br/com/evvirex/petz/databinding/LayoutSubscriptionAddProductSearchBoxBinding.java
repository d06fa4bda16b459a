/*
 * Binds the subscription add-product search box: a ConstraintLayout root holding a barcode icon, a
 * MaterialEditText search field, and three RecyclerViews for autocomplete, history and top
 * searches, with their titles, a NestedScrollView and a LinearLayout wrapper. inflate builds the
 * view tree and delegates to bind. bind resolves each id under the root in a fixed order and
 * builds the binding only when all are present. clSearchBox and rootView hold the same root
 * object, so either can be used to reach the whole search box.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class LayoutSubscriptionAddProductSearchBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same root in clSearchBox as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcode;

  /**
   * Not looked up by id. bind assigns the root view itself, so this is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clSearchBox;

  /**
   * Found by id under the root, unlike clSearchBox, so a layout without this id makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialEditText etSearch;

  @NonNull
  public final LinearLayout llListsWrapper;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvAutocompleteSearch;

  @NonNull
  public final RecyclerView rvHistorySearch;

  @NonNull
  public final RecyclerView rvTopSearch;

  @NonNull
  public final NestedScrollView svAutoComplete;

  @NonNull
  public final TextView tvHistorySearch;

  @NonNull
  public final TextView tvTopSearch;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private LayoutSubscriptionAddProductSearchBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcode, @NonNull ConstraintLayout clSearchBox,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialEditText etSearch,
      @NonNull LinearLayout llListsWrapper, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvAutocompleteSearch, @NonNull RecyclerView rvHistorySearch,
      @NonNull RecyclerView rvTopSearch, @NonNull NestedScrollView svAutoComplete,
      @NonNull TextView tvHistorySearch, @NonNull TextView tvTopSearch) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.clSearchBox = clSearchBox;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.llListsWrapper = llListsWrapper;
    this.relativeLayout = relativeLayout;
    this.rvAutocompleteSearch = rvAutocompleteSearch;
    this.rvHistorySearch = rvHistorySearch;
    this.rvTopSearch = rvTopSearch;
    this.svAutoComplete = svAutoComplete;
    this.tvHistorySearch = tvHistorySearch;
    this.tvTopSearch = tvTopSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionAddProductSearchBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params. The returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionAddProductSearchBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the optional parent only supplies layout params. Attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.layout_subscription_add_product_search_box, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionAddProductSearchBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order written. The first null stops the block and leaves id on that view,
    // so only one missing view is ever reported per call.
    missingId: {
      // barcode is the only id here taken from br.com.petz.R. The others come from this package's
      // R.
      id = br.com.petz.R.id.barcode;
      ImageView barcode = rootView.findViewById(br.com.petz.R.id.barcode);
      if (barcode == null) {
        break missingId;
      }

      // The root is cast without a lookup. If barcode was found but the root is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view exception.
      ConstraintLayout clSearchBox = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      MaterialEditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_lists_wrapper;
      LinearLayout llListsWrapper = rootView.findViewById(R.id.ll_lists_wrapper);
      if (llListsWrapper == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_autocomplete_search;
      // Example: if rv_autocomplete_search is absent, id keeps R.id.rv_autocomplete_search, the
      // break skips the history, top and remaining lookups, and the exception names only that id.
      RecyclerView rvAutocompleteSearch = rootView.findViewById(R.id.rv_autocomplete_search);
      if (rvAutocompleteSearch == null) {
        break missingId;
      }

      id = R.id.rv_history_search;
      RecyclerView rvHistorySearch = rootView.findViewById(R.id.rv_history_search);
      if (rvHistorySearch == null) {
        break missingId;
      }

      id = R.id.rv_top_search;
      RecyclerView rvTopSearch = rootView.findViewById(R.id.rv_top_search);
      if (rvTopSearch == null) {
        break missingId;
      }

      id = R.id.sv_auto_complete;
      NestedScrollView svAutoComplete = rootView.findViewById(R.id.sv_auto_complete);
      if (svAutoComplete == null) {
        break missingId;
      }

      id = R.id.tv_history_search;
      TextView tvHistorySearch = rootView.findViewById(R.id.tv_history_search);
      if (tvHistorySearch == null) {
        break missingId;
      }

      id = R.id.tv_top_search;
      TextView tvTopSearch = rootView.findViewById(R.id.tv_top_search);
      if (tvTopSearch == null) {
        break missingId;
      }

      // This cast repeats the one made for clSearchBox, so by this point it cannot fail.
      return new LayoutSubscriptionAddProductSearchBoxBinding((ConstraintLayout) rootView, barcode,
          clSearchBox, constraintLayout, etSearch, llListsWrapper, relativeLayout,
          rvAutocompleteSearch, rvHistorySearch, rvTopSearch, svAutoComplete, tvHistorySearch,
          tvTopSearch);
    }
    // getResourceName maps the recorded int id to its package:type/name form, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
