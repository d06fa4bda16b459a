/*
 * Binds the item_content layout: a FrameLayout root holding a CheckBox, a RelativeLayout wrapper
 * and a TextView. Inflating passes the new tree to bind, which looks up the three children in
 * order and stops at the first one that is absent. All three fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbItemContent;

  @NonNull
  public final RelativeLayout rlItemContentWrapper;

  @NonNull
  public final TextView tvItemContent;

  private ItemContentBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbItemContent,
      @NonNull RelativeLayout rlItemContentWrapper, @NonNull TextView tvItemContent) {
    this.rootView = rootView;
    this.cbItemContent = cbItemContent;
    this.rlItemContentWrapper = rlItemContentWrapper;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box and text ids are read from br.com.petz.R, the wrapper id from the imported
      // R. Each lookup searches the root and its descendants.
      id = br.com.petz.R.id.cb_item_content;
      CheckBox cbItemContent = rootView.findViewById(id);
      if (cbItemContent == null) {
        break missingId;
      }

      id = R.id.rl_item_content_wrapper;
      RelativeLayout rlItemContentWrapper = rootView.findViewById(id);
      if (rlItemContentWrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      return new ItemContentBinding((FrameLayout) rootView, cbItemContent, rlItemContentWrapper,
          tvItemContent);
    }
    // Because id is set by the last lookup, a tree that has the check box but no wrapper reports
    // the wrapper's resource name and never tries the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
