/*
 * Binds the empty-history row. inflate builds row_history_empty and passes the tree to bind. bind
 * finds the message text and the schedule-service text and keeps them, with the RelativeLayout
 * root, in final fields. rlEmptyList and getRoot return the same root object, and a missing child
 * stops binding with a NullPointerException naming the first absent id.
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

public final class RowHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final TextView tvScheduleService;

  private RowHistoryEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
      @NonNull RelativeLayout rlEmptyList, @NonNull TextView tvScheduleService) {
    this.rootView = rootView;
    this.msg = msg;
    this.rlEmptyList = rlEmptyList;
    this.tvScheduleService = tvScheduleService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is attached afterwards on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryEmptyBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // The empty-list container is the root itself, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout, but only after msg has been
      // found.
      RelativeLayout rlEmptyList = (RelativeLayout) rootView;

      id = R.id.tv_schedule_service;
      TextView tvScheduleService = (TextView) rootView.findViewById(id);
      if (tvScheduleService == null) {
        break missingId;
      }

      return new RowHistoryEmptyBinding((RelativeLayout) rootView, msg, rlEmptyList,
          tvScheduleService);
    }
    // getResourceName turns the id that just failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
