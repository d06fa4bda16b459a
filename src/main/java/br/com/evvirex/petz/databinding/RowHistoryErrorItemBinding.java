/*
 * Holds the retry icon and error message of an error row. inflate loads row_history_error_item
 * without attaching it, adds it to the parent only when asked, then calls bind. bind finds the two
 * children under the root and builds the binding, casting the root to LinearLayoutCompat. The
 * retry icon is looked up first, so when both children are absent only iv_retry is reported.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowHistoryErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatImageView, so bind's cast throws ClassCastException if the layout declares a
   * different view class under iv_retry.
   */
  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final TextView tvErrorMessage;

  private RowHistoryErrorItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRetry, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivRetry = ivRetry;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the row's own root; attaching on request requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_history_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryErrorItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_retry;
      AppCompatImageView ivRetry = (AppCompatImageView) rootView.findViewById(id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = (TextView) rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new RowHistoryErrorItemBinding((LinearLayoutCompat) rootView, ivRetry, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
