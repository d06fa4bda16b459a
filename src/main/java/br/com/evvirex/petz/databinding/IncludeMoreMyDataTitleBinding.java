/*
 * Binds the include_more_my_data_title layout, a LinearLayout root with one required text view.
 * inflate creates the tree and hands it to bind. bind returns a binding only when the text view is
 * found.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreMyDataTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreDataTitle;

  private IncludeMoreMyDataTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoreDataTitle) {
    this.rootView = rootView;
    this.tvMoreDataTitle = tvMoreDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreMyDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreMyDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. It receives the root only through the
    // addView call that follows.
    View root = inflater.inflate(R.layout.include_more_my_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreMyDataTitleBinding bind(@NonNull View rootView) {
    // id is assigned only on the failure path. The compiler accepts this because the break is the
    // only way to reach the code after the block.
    int id;
    missingId: {
      TextView tvMoreDataTitle = rootView.findViewById(R.id.tv_more_data_title);
      if (tvMoreDataTitle == null) {
        id = R.id.tv_more_data_title;
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds, so a root of another type
      // throws ClassCastException here rather than earlier.
      return new IncludeMoreMyDataTitleBinding((LinearLayout) rootView, tvMoreDataTitle);
    }
    // With one lookup, the message can only name tv_more_data_title, as its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
