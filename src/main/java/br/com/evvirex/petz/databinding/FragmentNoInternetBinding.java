/*
 * Binds the no-internet layout. The root RelativeLayout is also exposed as rlNoInternet, and a
 * text view carries the message. The inflate overloads inflate fragment_no_internet and pass the
 * root to bind. bind needs only tv_no_internet to be present, and if it is missing it throws a
 * NullPointerException naming it.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. It is kept as a separate field so the root can also be
   * reached by its own name.
   */
  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final TextView tvNoInternet;

  private FragmentNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoInternet, @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.rlNoInternet = rlNoInternet;
    this.tvNoInternet = tvNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root, not the parent the inflater would return
    // with attach true.
    View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout rlNoInternet = (RelativeLayout) rootView;

      id = R.id.tv_no_internet;
      // tv_no_internet is the only lookup, so the exception below can only name this id.
      TextView tvNoInternet = (TextView) rootView.findViewById(id);
      if (tvNoInternet == null) {
        break missingId;
      }

      // rootView and rlNoInternet receive the same reference, so getRoot and the field return one
      // view.
      return new FragmentNoInternetBinding((RelativeLayout) rootView, rlNoInternet, tvNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
