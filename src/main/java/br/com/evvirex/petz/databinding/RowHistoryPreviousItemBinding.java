/*
 * Binds a row with one text view, tvShowHistory. inflate loads row_history_previous_item, and bind
 * finds the text view under the RelativeLayout root and keeps both in final fields.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowHistoryPreviousItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed. It is resolved once in bind, so callers need no further findViewById
   * calls.
   */
  @NonNull
  public final TextView tvShowHistory;

  private RowHistoryPreviousItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvShowHistory) {
    this.rootView = rootView;
    this.tvShowHistory = tvShowHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryPreviousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching afterwards on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_history_previous_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryPreviousItemBinding bind(@NonNull View rootView) {
    // The required view is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_show_history;
      TextView tvShowHistory = (TextView) rootView.findViewById(id);
      if (tvShowHistory == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new RowHistoryPreviousItemBinding((RelativeLayout) rootView, tvShowHistory);
    }
    // Resource name of tv_show_history, the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
