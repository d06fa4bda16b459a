/*
 * Binds the home search box. The ConstraintLayout root doubles as clSearchBox, and bind looks up
 * twelve child views by id, among them the MaterialEditText search field, three RecyclerViews, a
 * NestedScrollView and two TextViews. Lookups run in field order and stop at the first absent
 * view, whose resource name goes into a NullPointerException, so a binding exists only when all
 * twelve are present. Both inflate overloads end in bind, which also works on a view tree inflated
 * elsewhere.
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

public final class LayoutHomeSearchBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barcode id comes from br.com.petz.R rather than the imported R class, so this lookup
   * depends on that class defining the id.
   */
  @NonNull
  public final ImageView barcode;

  /**
   * Holds the same object as rootView, because the search box is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout clSearchBox;

  /**
   * Looked up by the id constraintLayout, unlike clSearchBox, which is the root taken without any
   * lookup.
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
  public final RelativeLayout rlSearchCancel;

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

  private LayoutHomeSearchBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barcode,
      @NonNull ConstraintLayout clSearchBox, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialEditText etSearch, @NonNull LinearLayout llListsWrapper,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlSearchCancel,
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
    this.rlSearchCancel = rlSearchCancel;
    this.rvAutocompleteSearch = rvAutocompleteSearch;
    this.rvHistorySearch = rvHistorySearch;
    this.rvTopSearch = rvTopSearch;
    this.svAutoComplete = svAutoComplete;
    this.tvHistorySearch = tvHistorySearch;
    this.tvTopSearch = tvTopSearch;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that the returned view is the search box root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_home_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Barcode is checked first, so a layout lacking it is reported as missing barcode even if
      // other views are absent too.
      id = br.com.petz.R.id.barcode;
      ImageView barcode = rootView.findViewById(id);
      if (barcode == null) {
        break missingId;
      }

      ConstraintLayout clSearchBox = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      // findViewById's generic result is assigned straight to MaterialEditText. A view with this
      // id but of another type therefore throws ClassCastException here.
      MaterialEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_lists_wrapper;
      LinearLayout llListsWrapper = rootView.findViewById(id);
      if (llListsWrapper == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_cancel;
      RelativeLayout rlSearchCancel = rootView.findViewById(id);
      if (rlSearchCancel == null) {
        break missingId;
      }

      id = R.id.rv_autocomplete_search;
      RecyclerView rvAutocompleteSearch = rootView.findViewById(id);
      if (rvAutocompleteSearch == null) {
        break missingId;
      }

      id = R.id.rv_history_search;
      RecyclerView rvHistorySearch = rootView.findViewById(id);
      if (rvHistorySearch == null) {
        break missingId;
      }

      id = R.id.rv_top_search;
      RecyclerView rvTopSearch = rootView.findViewById(id);
      if (rvTopSearch == null) {
        break missingId;
      }

      id = R.id.sv_auto_complete;
      NestedScrollView svAutoComplete = rootView.findViewById(id);
      if (svAutoComplete == null) {
        break missingId;
      }

      id = R.id.tv_history_search;
      TextView tvHistorySearch = rootView.findViewById(id);
      if (tvHistorySearch == null) {
        break missingId;
      }

      id = R.id.tv_top_search;
      TextView tvTopSearch = rootView.findViewById(id);
      if (tvTopSearch == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The root is cast again for the
      // constructor, giving the same object as clSearchBox.
      return new LayoutHomeSearchBoxBinding((ConstraintLayout) rootView, barcode, clSearchBox,
          constraintLayout, etSearch, llListsWrapper, relativeLayout, rlSearchCancel,
          rvAutocompleteSearch, rvHistorySearch, rvTopSearch, svAutoComplete, tvHistorySearch,
          tvTopSearch);
    }
    // Example: if rv_top_search is absent, id holds R.id.rv_top_search after eight checks have
    // passed, and the message ends with its resource name. The later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
