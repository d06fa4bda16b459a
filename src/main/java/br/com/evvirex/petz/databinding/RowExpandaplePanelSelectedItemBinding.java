/*
 * Holds typed references to the seven child views of an inflated
 * row_expandaple_panel_selected_item layout: the group container, chevron, expand area, inner
 * container, child RecyclerView and two text views. Creation always goes through bind, either
 * directly on an existing view or from either inflate overload after it inflates the layout. bind
 * checks the children one at a time in declaration order and throws on the first absent one. That
 * guarantees every public field of a built instance is non-null.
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

public final class RowExpandaplePanelSelectedItemBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it is the object passed to bind, cast to RelativeLayout, so
   * the layout's top element must be that type.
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
  public final TextView tvServiceGroupName;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Only bind calls this, after each view has been found, so no argument reaches here null.
   */
  private RowExpandaplePanelSelectedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clServiceGroup, @NonNull ImageView imgChevron,
      @NonNull LinearLayout llExpand, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvChild, @NonNull TextView tvServiceGroupName,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clServiceGroup = clServiceGroup;
    this.imgChevron = imgChevron;
    this.llExpand = llExpand;
    this.rlContainer = rlContainer;
    this.rvChild = rvChild;
    this.tvServiceGroupName = tvServiceGroupName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the returned root has no parent until the caller
   * adds it.
   */
  @NonNull
  public static RowExpandaplePanelSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandaplePanelSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater never attaches by itself; attaching is
    // done here only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_expandaple_panel_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandaplePanelSelectedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The label lets each failed lookup leave with a single break, skipping the return and falling
    // through to the throw with id naming the last view tried.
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

      id = br.com.petz.R.id.tv_service_group_name;
      TextView tvServiceGroupName = rootView.findViewById(br.com.petz.R.id.tv_service_group_name);
      if (tvServiceGroupName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven children were present.
      id = br.com.petz.R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(br.com.petz.R.id.tv_service_name);
      if (tvServiceName == null) {
        break missingId;
      }

      return new RowExpandaplePanelSelectedItemBinding((RelativeLayout) rootView, clServiceGroup,
          imgChevron, llExpand, rlContainer, rvChild, tvServiceGroupName, tvServiceName);
    }
    // Resolves the failed id to its full resource name for the exception text, e.g. a missing
    // tv_service_name is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
