/*
 * Binds the attendance history layout, whose root is a RelativeLayout, to eleven typed view
 * fields: a HistoryWidget, a SwipeRefreshLayout, three ConstraintLayouts, four TextViews, an
 * ImageView and a MaterialButton. inflate builds the tree without attaching it, adds it to the
 * parent on request and delegates to bind. bind resolves each view by id in a fixed order and
 * returns the binding only if all eleven exist. The first missing view aborts with a
 * NullPointerException naming its resource id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.history.HistoryWidget;

import com.google.android.material.button.MaterialButton;

public final class FragmentAttendanceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HistoryWidget historyWidget;

  @NonNull
  public final ImageView ivNoAttendances;

  @NonNull
  public final TextView msgNoAttendances;

  /**
   * Typed as ConstraintLayout, so the progress_bar view in this layout must be one. In the detail
   * layout the same id is bound as a RelativeLayout, so the two layouts differ in what they put
   * under that id.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout rlEmptyList;

  @NonNull
  public final ConstraintLayout rlFilter;

  @NonNull
  public final TextView subtitleNoAttendances;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFilterBadge;

  @NonNull
  public final TextView tvFilterLabel;

  /**
   * Typed as MaterialButton, so the view with id tv_schedule_service must be a MaterialButton for
   * bind to succeed.
   */
  @NonNull
  public final MaterialButton tvScheduleService;

  private FragmentAttendanceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull HistoryWidget historyWidget, @NonNull ImageView ivNoAttendances,
      @NonNull TextView msgNoAttendances, @NonNull ConstraintLayout progressBar,
      @NonNull ConstraintLayout rlEmptyList, @NonNull ConstraintLayout rlFilter,
      @NonNull TextView subtitleNoAttendances, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvFilterBadge, @NonNull TextView tvFilterLabel,
      @NonNull MaterialButton tvScheduleService) {
    this.rootView = rootView;
    this.historyWidget = historyWidget;
    this.ivNoAttendances = ivNoAttendances;
    this.msgNoAttendances = msgNoAttendances;
    this.progressBar = progressBar;
    this.rlEmptyList = rlEmptyList;
    this.rlFilter = rlFilter;
    this.subtitleNoAttendances = subtitleNoAttendances;
    this.swipeRefresh = swipeRefresh;
    this.tvFilterBadge = tvFilterBadge;
    this.tvFilterLabel = tvFilterLabel;
    this.tvScheduleService = tvScheduleService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params, so the value bind receives is
    // always the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_attendance_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id set to the view that failed. For example, if every
    // view up to rl_filter resolves but subtitle_no_attendances does not, id holds
    // R.id.subtitle_no_attendances, the remaining four lookups are skipped, and the exception
    // names that id.
    missingId: {
      id = R.id.history_widget;
      HistoryWidget historyWidget = rootView.findViewById(id);
      if (historyWidget == null) {
        break missingId;
      }

      id = R.id.iv_no_attendances;
      ImageView ivNoAttendances = rootView.findViewById(id);
      if (ivNoAttendances == null) {
        break missingId;
      }

      id = R.id.msg_no_attendances;
      TextView msgNoAttendances = rootView.findViewById(id);
      if (msgNoAttendances == null) {
        break missingId;
      }

      // This id comes from br.com.petz.R rather than this module's R, like progress_bar in the
      // detail binding.
      id = br.com.petz.R.id.progress_bar;
      ConstraintLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_empty_list;
      ConstraintLayout rlEmptyList = rootView.findViewById(id);
      if (rlEmptyList == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      ConstraintLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.subtitle_no_attendances;
      TextView subtitleNoAttendances = rootView.findViewById(id);
      if (subtitleNoAttendances == null) {
        break missingId;
      }

      // The id is swipeRefresh in camel case, unlike the snake_case ids around it, so it must
      // match the layout exactly.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_filter_badge;
      TextView tvFilterBadge = rootView.findViewById(id);
      if (tvFilterBadge == null) {
        break missingId;
      }

      id = R.id.tv_filter_label;
      TextView tvFilterLabel = rootView.findViewById(id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      id = R.id.tv_schedule_service;
      MaterialButton tvScheduleService = rootView.findViewById(id);
      if (tvScheduleService == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentAttendanceHistoryBinding((RelativeLayout) rootView, historyWidget,
          ivNoAttendances, msgNoAttendances, progressBar, rlEmptyList, rlFilter,
          subtitleNoAttendances, swipeRefresh, tvFilterBadge, tvFilterLabel, tvScheduleService);
    }
    // Only reached through a break; the message carries the resource name of the single view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
