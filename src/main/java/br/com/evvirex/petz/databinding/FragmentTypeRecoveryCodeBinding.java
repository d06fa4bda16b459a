/*
 * Binds the type-recovery-code layout, rooted at a RelativeLayout. Its only exposed child is an
 * included code section, wrapped in its own IncludeLayoutRecoveryCodeBinding. The inflate
 * overloads inflate the layout and call bind, which finds the include's root by id and passes it
 * to the nested binding's bind.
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

public final class FragmentTypeRecoveryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the included views through its fields.
   */
  @NonNull
  public final IncludeLayoutRecoveryCodeBinding layoutCode;

  private FragmentTypeRecoveryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLayoutRecoveryCodeBinding layoutCode) {
    this.rootView = rootView;
    this.layoutCode = layoutCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_type_recovery_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeRecoveryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks to the throw below. Exceptions from
      // IncludeLayoutRecoveryCodeBinding.bind are not caught here and propagate to the caller.
      id = R.id.layout_code;
      View layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }
      IncludeLayoutRecoveryCodeBinding binding_layoutCode = IncludeLayoutRecoveryCodeBinding.bind(layoutCode);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentTypeRecoveryCodeBinding((RelativeLayout) rootView, binding_layoutCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
