/*
 * Gives typed access to the seven child views of one inflated row_expandaple_panel_label_item
 * layout, so callers do not have to look them up again. Both inflate overloads inflate the layout
 * and hand the new root to bind, and bind can also be called on a view the caller already has.
 * bind resolves the children in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. If every child is found, it builds an instance whose final
 * fields are all non-null.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowExpandaplePanelLabelItemBinding implements ViewBinding {
  /**
   * The row's root view, which getRoot returns; bind casts the incoming view to RelativeLayout, so
   * a root of any other type fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceGroup;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvServiceBadge;

  @NonNull
  public final TextView tvServiceGroupName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private RowExpandaplePanelLabelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clServiceGroup, @NonNull ImageView imgChevron,
      @NonNull LinearLayout llExpand, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvChild, @NonNull TextView tvServiceBadge,
      @NonNull TextView tvServiceGroupName) {
    this.rootView = rootView;
    this.clServiceGroup = clServiceGroup;
    this.imgChevron = imgChevron;
    this.llExpand = llExpand;
    this.rlContainer = rlContainer;
    this.rvChild = rvChild;
    this.tvServiceBadge = tvServiceBadge;
    this.tvServiceGroupName = tvServiceGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params until something adds it to a parent.
   */
  @NonNull
  public static RowExpandaplePanelLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandaplePanelLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view; the addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_expandaple_panel_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandaplePanelLabelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps straight to the resource-name lookup after this block, with id still set to
    // the view that failed; only a full pass reaches the return inside.
    missingId: {
      id = R.id.cl_service_group;
      ConstraintLayout clServiceGroup = rootView.findViewById(R.id.cl_service_group);
      if (clServiceGroup == null) {
        break missingId;
      }

      id = br.com.petz.R.id.img_chevron;
      ImageView imgChevron = rootView.findViewById(br.com.petz.R.id.img_chevron);
      if (imgChevron == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(br.com.petz.R.id.ll_expand);
      if (llExpand == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(br.com.petz.R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(br.com.petz.R.id.rv_child);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_service_badge;
      TextView tvServiceBadge = rootView.findViewById(R.id.tv_service_badge);
      if (tvServiceBadge == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_service_group_name;
      TextView tvServiceGroupName = rootView.findViewById(br.com.petz.R.id.tv_service_group_name);
      if (tvServiceGroupName == null) {
        break missingId;
      }

      return new RowExpandaplePanelLabelItemBinding((RelativeLayout) rootView, clServiceGroup,
          imgChevron, llExpand, rlContainer, rvChild, tvServiceBadge, tvServiceGroupName);
    }
    // Turns the numeric id into its package:type/name form so the exception names the layout child
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
