/*
 * Gives typed access to the views of the fragment_password_recovery_method layout, namely its root
 * RelativeLayout and the nested recovery-method views. Both inflate methods end in bind, which
 * either returns a fully populated instance or throws with the name of the missing view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentPasswordRecoveryMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeRecoveryMethodBinding layoutRecoveryMethod;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found.
   */
  private FragmentPasswordRecoveryMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeRecoveryMethodBinding layoutRecoveryMethod) {
    this.rootView = rootView;
    this.layoutRecoveryMethod = layoutRecoveryMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the root view, not
    // the parent, goes to bind; a parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password_recovery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View layoutRecoveryMethod = rootView.findViewById(R.id.layout_recovery_method);
      if (layoutRecoveryMethod == null) {
        id = R.id.layout_recovery_method;
        break missingId;
      }
      // The included view is handed to the nested binding's own bind, which looks up the views
      // inside it.
      IncludeRecoveryMethodBinding binding_layoutRecoveryMethod = IncludeRecoveryMethodBinding.bind(layoutRecoveryMethod);

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new FragmentPasswordRecoveryMethodBinding((RelativeLayout) rootView, binding_layoutRecoveryMethod);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
