/*
 * Binds the calendar navigation header. bind finds two image views and a CustomTextView by id
 * under the root and reuses the root itself as rlHeaderCalendar. The first absent id stops the
 * lookup and is reported in a NullPointerException, and inflate builds the view tree and delegates
 * to bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.archit.calendardaterangepicker.customviews.CustomTextView;

public final class LayoutCalendarNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgVNavLeft;

  @NonNull
  public final AppCompatImageView imgVNavRight;

  /**
   * Holds the same object as rootView, because the header is the layout root rather than a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout rlHeaderCalendar;

  @NonNull
  public final CustomTextView tvYearTitle;

  private LayoutCalendarNavBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgVNavLeft, @NonNull AppCompatImageView imgVNavRight,
      @NonNull RelativeLayout rlHeaderCalendar, @NonNull CustomTextView tvYearTitle) {
    this.rootView = rootView;
    this.imgVNavLeft = imgVNavLeft;
    this.imgVNavRight = imgVNavRight;
    this.rlHeaderCalendar = rlHeaderCalendar;
    this.tvYearTitle = tvYearTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside the inflater, so the returned root is
    // the header itself. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_calendar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarNavBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgVNavLeft;
      AppCompatImageView imgVNavLeft = rootView.findViewById(id);
      if (imgVNavLeft == null) {
        break missingId;
      }

      id = R.id.imgVNavRight;
      AppCompatImageView imgVNavRight = rootView.findViewById(id);
      if (imgVNavRight == null) {
        break missingId;
      }

      // No lookup is needed here, so this step can never break out of the block. At this point id
      // still holds R.id.imgVNavRight.
      RelativeLayout rlHeaderCalendar = (RelativeLayout) rootView;

      id = R.id.tvYearTitle;
      CustomTextView tvYearTitle = rootView.findViewById(id);
      if (tvYearTitle == null) {
        break missingId;
      }

      return new LayoutCalendarNavBinding((RelativeLayout) rootView, imgVNavLeft, imgVNavRight,
          rlHeaderCalendar, tvYearTitle);
    }
    // For instance, a layout lacking tvYearTitle leaves id at R.id.tvYearTitle, and the thrown
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
