/*
 * Holds typed references to the filter layout: the FrameLayout root, two buttons, two
 * ConstraintLayouts, an ImageView, a LinearLayout, two RecyclerViews and three TextViews. inflate
 * builds the tree detached, attaches it to the parent only when asked, and passes it to bind. bind
 * resolves the eleven child ids in order. It either builds the binding from all of them or throws
 * a NullPointerException naming the first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself instead of finding it by id.
   */
  @NonNull
  public final FrameLayout TABFILTER;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout clFiltersSelected;

  @NonNull
  public final ConstraintLayout clNothingFound;

  @NonNull
  public final ImageView ivCloseNothingFound;

  @NonNull
  public final LinearLayout llFilterButtons;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  @NonNull
  public final TextView tvNothingFoundContent;

  @NonNull
  public final TextView tvNothingFoundTitle;

  @NonNull
  public final TextView tvSelectedFilters;

  /**
   * Parameter order must match the call in bind, where btnApply and btnCancel, the two
   * ConstraintLayouts, the two RecyclerViews and the three TextViews could be swapped without a
   * compile error.
   */
  private FragmentFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout TABFILTER,
      @NonNull Button btnApply, @NonNull Button btnCancel,
      @NonNull ConstraintLayout clFiltersSelected, @NonNull ConstraintLayout clNothingFound,
      @NonNull ImageView ivCloseNothingFound, @NonNull LinearLayout llFilterButtons,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvSelectedFilters,
      @NonNull TextView tvNothingFoundContent, @NonNull TextView tvNothingFoundTitle,
      @NonNull TextView tvSelectedFilters) {
    this.rootView = rootView;
    this.TABFILTER = TABFILTER;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.clFiltersSelected = clFiltersSelected;
    this.clNothingFound = clNothingFound;
    this.ivCloseNothingFound = ivCloseNothingFound;
    this.llFilterButtons = llFilterButtons;
    this.rvFilters = rvFilters;
    this.rvSelectedFilters = rvSelectedFilters;
    this.tvNothingFoundContent = tvNothingFoundContent;
    this.tvNothingFoundTitle = tvNothingFoundTitle;
    this.tvSelectedFilters = tvSelectedFilters;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that TABFILTER exposes.
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast with ClassCastException before any lookup
      // runs.
      FrameLayout TABFILTER = (FrameLayout) rootView;

      // Lookup order decides which missing view is reported: btn_apply is checked first, so its
      // absence hides any later gaps.
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      // btn_cancel is resolved through br.com.petz.R while the other ids here use
      // br.com.evvirex.petz.R. The same id is used both for the lookup and for the name reported on
      // failure.
      id = br.com.petz.R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(br.com.petz.R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_filters_selected;
      ConstraintLayout clFiltersSelected = rootView.findViewById(R.id.cl_filters_selected);
      if (clFiltersSelected == null) {
        break missingId;
      }

      // The nothing-found container, its close icon, title and content are all required, so a
      // layout without that panel fails here even if the panel is never shown.
      id = R.id.cl_nothing_found;
      ConstraintLayout clNothingFound = rootView.findViewById(R.id.cl_nothing_found);
      if (clNothingFound == null) {
        break missingId;
      }

      id = R.id.iv_close_nothing_found;
      ImageView ivCloseNothingFound = rootView.findViewById(R.id.iv_close_nothing_found);
      if (ivCloseNothingFound == null) {
        break missingId;
      }

      id = R.id.ll_filter_buttons;
      LinearLayout llFilterButtons = rootView.findViewById(R.id.ll_filter_buttons);
      if (llFilterButtons == null) {
        break missingId;
      }

      // Both RecyclerViews are found by id anywhere beneath the root, not only among its direct
      // children.
      id = R.id.rv_filters;
      RecyclerView rvFilters = rootView.findViewById(R.id.rv_filters);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_selected_filters;
      RecyclerView rvSelectedFilters = rootView.findViewById(R.id.rv_selected_filters);
      if (rvSelectedFilters == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found_content;
      TextView tvNothingFoundContent = rootView.findViewById(R.id.tv_nothing_found_content);
      if (tvNothingFoundContent == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found_title;
      TextView tvNothingFoundTitle = rootView.findViewById(R.id.tv_nothing_found_title);
      if (tvNothingFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_filters;
      TextView tvSelectedFilters = rootView.findViewById(R.id.tv_selected_filters);
      if (tvSelectedFilters == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is cast again for the
      // rootView parameter.
      return new FragmentFilterBinding((FrameLayout) rootView, TABFILTER, btnApply, btnCancel,
          clFiltersSelected, clNothingFound, ivCloseNothingFound, llFilterButtons, rvFilters,
          rvSelectedFilters, tvNothingFoundContent, tvNothingFoundTitle, tvSelectedFilters);
    }
    // Reached only via break, with id still holding the failed lookup; a missing
    // tv_selected_filters, for example, is reported by its full resource name after ten successful
    // lookups. getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
