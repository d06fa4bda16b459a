/*
 * Binds the title row of the history list, which carries a pet-name label and a filter area with
 * its label and badge. inflate loads row_history_title_item and passes it to bind. bind looks up
 * four children in a fixed order: filter container, badge, filter label, pet-name label. It stops
 * at the first absent child; otherwise all four are stored in final fields next to the
 * ConstraintLayout root.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowHistoryTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, not the root. If the layout gives rl_filter another view
   * type, bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlFilter;

  @NonNull
  public final TextView tvFilterBadge;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvPetNameLabel;

  private RowHistoryTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlFilter, @NonNull TextView tvFilterBadge,
      @NonNull TextView tvFilterLabel, @NonNull TextView tvPetNameLabel) {
    this.rootView = rootView;
    this.rlFilter = rlFilter;
    this.tvFilterBadge = tvFilterBadge;
    this.tvFilterLabel = tvFilterLabel;
    this.tvPetNameLabel = tvPetNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is attached afterwards on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_history_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryTitleItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is named when several are missing. With both rl_filter
      // and tv_pet_name_label absent, only rl_filter is reported.
      id = R.id.rl_filter;
      ConstraintLayout rlFilter = (ConstraintLayout) rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_badge;
      TextView tvFilterBadge = (TextView) rootView.findViewById(id);
      if (tvFilterBadge == null) {
        break missingId;
      }

      id = R.id.tv_filter_label;
      TextView tvFilterLabel = (TextView) rootView.findViewById(id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      id = R.id.tv_pet_name_label;
      TextView tvPetNameLabel = (TextView) rootView.findViewById(id);
      if (tvPetNameLabel == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails only after all four children are
      // found.
      return new RowHistoryTitleItemBinding((ConstraintLayout) rootView, rlFilter, tvFilterBadge,
          tvFilterLabel, tvPetNameLabel);
    }
    // id holds whichever of the four lookups returned null; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
