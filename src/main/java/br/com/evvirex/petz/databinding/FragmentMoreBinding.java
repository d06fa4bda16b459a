/*
 * Binds the more tab layout. The root FrameLayout is also exposed as TABMORE, along with a
 * ScrollView and the app version text view. The inflate overloads inflate fragment_more and hand
 * the root to bind. bind checks sv_more and then tv_app_version, and returns a holder only if both
 * exist. If one is missing, it throws a NullPointerException naming that id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout TABMORE;

  @NonNull
  public final ScrollView svMore;

  /**
   * The text view for the app version. Its text is set by callers, since nothing here writes to
   * it.
   */
  @NonNull
  public final TextView tvAppVersion;

  private FragmentMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout TABMORE,
      @NonNull ScrollView svMore, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.TABMORE = TABMORE;
    this.svMore = svMore;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root is created without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself. When requested, addView does
    // the attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // TABMORE is the root itself, cast rather than looked up, so it cannot trigger the
      // missing-view path.
      FrameLayout TABMORE = (FrameLayout) rootView;

      id = R.id.sv_more;
      // sv_more is checked first. If both views are missing, the exception names sv_more, and
      // tv_app_version is never looked up.
      ScrollView svMore = (ScrollView) rootView.findViewById(id);
      if (svMore == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = (TextView) rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // rootView is given twice, as the value for getRoot and as TABMORE, so the two fields refer
      // to one object.
      return new FragmentMoreBinding((FrameLayout) rootView, TABMORE, svMore, tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
