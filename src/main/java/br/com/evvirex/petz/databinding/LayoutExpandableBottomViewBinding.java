/*
 * Binds an expandable bottom panel. The FrameLayout root also serves as flExpandableBottomView,
 * and bind fetches header and content ConstraintLayouts, a toggle ImageView, a RecyclerView and
 * two TextViews by id. Each lookup stops the block at the first absent view, whose resource name
 * goes into a NullPointerException, so a binding exists only when all six children are present.
 * Both inflate overloads end in bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutExpandableBottomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Refers to the same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout flExpandableBottomView;

  @NonNull
  public final ImageView ivToggleContent;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvHeader;

  private LayoutExpandableBottomViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
      @NonNull FrameLayout flExpandableBottomView, @NonNull ImageView ivToggleContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDebug, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.flExpandableBottomView = flExpandableBottomView;
    this.ivToggleContent = ivToggleContent;
    this.rvContent = rvContent;
    this.tvDebug = tvDebug;
    this.tvHeader = tvHeader;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandableBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_expandable_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandableBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      // This view is taken from the root without a lookup, so it cannot trigger the missing-view
      // path. At this point id still holds R.id.cl_header.
      FrameLayout flExpandableBottomView = (FrameLayout) rootView;

      id = R.id.iv_toggle_content;
      ImageView ivToggleContent = rootView.findViewById(id);
      if (ivToggleContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // findViewById searches the whole subtree, so rv_content need not be a direct child of the
      // root.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutExpandableBottomViewBinding((FrameLayout) rootView, clContent, clHeader,
          flExpandableBottomView, ivToggleContent, rvContent, tvDebug, tvHeader);
    }
    // Example: a layout without tv_debug passes the first four lookups, leaves id at
    // R.id.tv_debug, and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
