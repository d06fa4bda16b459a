/*
 * Binds the fragment_subscription_filter layout, whose root is a ConstraintLayout, to typed
 * fields. These cover apply and cancel buttons, a filter list, a selected-filters list with its
 * wrapper and label, an invalidFilterCombination container, a close icon and two nothing-found
 * texts. The inflate overloads build the tree without attaching it, add it to the parent only on
 * request, and hand the root to bind. bind looks up every id in a fixed order, drawing from two R
 * classes. It either returns a complete binding or throws, naming the first absent id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Unlike the sibling bindings rooted in a FrameLayout, this one's getRoot returns a
 * ConstraintLayout.
 */
public final class FragmentSubscriptionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ConstraintLayout invalidFilterCombination;

  @NonNull
  public final ImageView ivCloseNothingFound;

  @NonNull
  public final LinearLayout llFilterButtons;

  @NonNull
  public final RecyclerView selectedFilters;

  @NonNull
  public final ConstraintLayout selectedFiltersWrapper;

  @NonNull
  public final TextView tvNothingFoundContent;

  @NonNull
  public final TextView tvNothingFoundTitle;

  @NonNull
  public final TextView tvSelectedFilters;

  /**
   * Stores every argument as given, with no checks, since bind has already verified that each view
   * exists.
   */
  private FragmentSubscriptionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFilter, @NonNull Button btnCancel, @NonNull RecyclerView filterList,
      @NonNull ConstraintLayout invalidFilterCombination, @NonNull ImageView ivCloseNothingFound,
      @NonNull LinearLayout llFilterButtons, @NonNull RecyclerView selectedFilters,
      @NonNull ConstraintLayout selectedFiltersWrapper, @NonNull TextView tvNothingFoundContent,
      @NonNull TextView tvNothingFoundTitle, @NonNull TextView tvSelectedFilters) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.btnCancel = btnCancel;
    this.filterList = filterList;
    this.invalidFilterCombination = invalidFilterCombination;
    this.ivCloseNothingFound = ivCloseNothingFound;
    this.llFilterButtons = llFilterButtons;
    this.selectedFilters = selectedFilters;
    this.selectedFiltersWrapper = selectedFiltersWrapper;
    this.tvNothingFoundContent = tvNothingFoundContent;
    this.tvNothingFoundTitle = tvNothingFoundTitle;
    this.tvSelectedFilters = tvSelectedFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding.getRoot to ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root itself; with true,
    // LayoutInflater would return the parent and bind would receive that instead.
    View root = inflater.inflate(R.layout.fragment_subscription_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionFilterBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure path can name it.
    int id;
    // Each break leaves this labeled block and falls through to the throw; the return inside is
    // the only exit that succeeds.
    missingId: {
      id = br.com.petz.R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = br.com.petz.R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = br.com.petz.R.id.filterList;
      RecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = br.com.petz.R.id.invalidFilterCombination;
      ConstraintLayout invalidFilterCombination = rootView.findViewById(id);
      if (invalidFilterCombination == null) {
        break missingId;
      }

      // The snake_case ids here and below are read from br.com.evvirex.petz.R, while the earlier
      // ones come from br.com.petz.R.
      id = R.id.iv_close_nothing_found;
      ImageView ivCloseNothingFound = rootView.findViewById(id);
      if (ivCloseNothingFound == null) {
        break missingId;
      }

      id = R.id.ll_filter_buttons;
      LinearLayout llFilterButtons = rootView.findViewById(id);
      if (llFilterButtons == null) {
        break missingId;
      }

      id = br.com.petz.R.id.selectedFilters;
      RecyclerView selectedFilters = rootView.findViewById(id);
      if (selectedFilters == null) {
        break missingId;
      }

      id = br.com.petz.R.id.selectedFiltersWrapper;
      ConstraintLayout selectedFiltersWrapper = rootView.findViewById(id);
      if (selectedFiltersWrapper == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found_content;
      TextView tvNothingFoundContent = rootView.findViewById(id);
      if (tvNothingFoundContent == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found_title;
      TextView tvNothingFoundTitle = rootView.findViewById(id);
      if (tvNothingFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_filters;
      TextView tvSelectedFilters = rootView.findViewById(id);
      if (tvSelectedFilters == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after every lookup succeeded.
      return new FragmentSubscriptionFilterBinding((ConstraintLayout) rootView, applyFilter,
          btnCancel, filterList, invalidFilterCombination, ivCloseNothingFound, llFilterButtons,
          selectedFilters, selectedFiltersWrapper, tvNothingFoundContent, tvNothingFoundTitle,
          tvSelectedFilters);
    }
    // Example: with applyFilter, btn_cancel and filterList present but invalidFilterCombination
    // absent, id still holds the invalidFilterCombination value. getResourceName then turns it
    // into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so no partially filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
