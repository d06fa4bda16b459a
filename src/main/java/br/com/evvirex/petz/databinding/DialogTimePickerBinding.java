/*
 * Binds the dialog_time_picker layout: a RelativeLayout root holding a container, a TimePicker and
 * three CustomTextView header views. bind resolves all five children by id in one pass and only
 * then builds the object, so the public fields are never null once a binding exists. The two
 * inflate overloads differ only in whether a parent supplies layout params and receives the view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.archit.calendardaterangepicker.customviews.CustomTextView;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTimePickerContainer;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final CustomTextView tvHeaderCancel;

  @NonNull
  public final CustomTextView tvHeaderDone;

  @NonNull
  public final CustomTextView tvHeaderTitle;

  private DialogTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTimePickerContainer, @NonNull TimePicker timePicker,
      @NonNull CustomTextView tvHeaderCancel, @NonNull CustomTextView tvHeaderDone,
      @NonNull CustomTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.rlTimePickerContainer = rlTimePickerContainer;
    this.timePicker = timePicker;
    this.tvHeaderCancel = tvHeaderCancel;
    this.tvHeaderDone = tvHeaderDone;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the return value as the inflated
    // root; the inflater's own attach option would hand back the parent instead.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup records its id before the null check, so leaving the block always leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.rlTimePickerContainer;
      RelativeLayout rlTimePickerContainer = rootView.findViewById(id);
      if (rlTimePickerContainer == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvHeaderCancel;
      // The generic result of findViewById is cast to CustomTextView on assignment, so a view with
      // this id of another type throws ClassCastException instead of breaking out.
      CustomTextView tvHeaderCancel = rootView.findViewById(id);
      if (tvHeaderCancel == null) {
        break missingId;
      }

      id = R.id.tvHeaderDone;
      CustomTextView tvHeaderDone = rootView.findViewById(id);
      if (tvHeaderDone == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      CustomTextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((RelativeLayout) rootView, rlTimePickerContainer,
          timePicker, tvHeaderCancel, tvHeaderDone, tvHeaderTitle);
    }
    // This call can itself throw Resources.NotFoundException if the id has no name in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
