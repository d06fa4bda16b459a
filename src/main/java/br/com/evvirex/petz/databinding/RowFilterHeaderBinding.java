/*
 * Binds an inflated row_filter_header layout: an arrow image, a content RecyclerView, a headerName
 * text view and the root ConstraintLayout. The root is exposed both through getRoot and as the
 * header field. bind finds arrow and content first, takes the root itself as header, then finds
 * headerName. The first missing child makes it throw with that child's resource name.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowFilterHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot and stored in header too, so both refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView content;

  /**
   * Is the root view itself, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerName;

  private RowFilterHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView content, @NonNull ConstraintLayout header,
      @NonNull TextView headerName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.header = header;
    this.headerName = headerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate; attaching happens below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = br.com.petz.R.id.arrow;
      ImageView arrow = rootView.findViewById(br.com.petz.R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = br.com.petz.R.id.content;
      RecyclerView content = rootView.findViewById(br.com.petz.R.id.content);
      if (content == null) {
        break missingId;
      }

      // Taken from the root with a cast and no lookup, so id is left unchanged; a root of another
      // type fails here with ClassCastException, not the missing-view exception.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = br.com.petz.R.id.headerName;
      TextView headerName = rootView.findViewById(br.com.petz.R.id.headerName);
      if (headerName == null) {
        break missingId;
      }

      return new RowFilterHeaderBinding((ConstraintLayout) rootView, arrow, content, header,
          headerName);
    }
    // id always names arrow, content or headerName, the only children found by lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
