/*
 * Binds the type-document layout, rooted at a RelativeLayout. Its only exposed child is an
 * included recovery-password section, wrapped in its own IncludeRecoveryPasswordBinding. The
 * inflate overloads inflate the layout and delegate to bind, which finds the include's root by id
 * and hands it to that nested binding's bind.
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

public final class FragmentTypeDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view, so callers reach the included views through its fields.
   */
  @NonNull
  public final IncludeRecoveryPasswordBinding layoutRecovery;

  private FragmentTypeDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeRecoveryPasswordBinding layoutRecovery) {
    this.rootView = rootView;
    this.layoutRecovery = layoutRecovery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_type_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only a null lookup takes the break to the throw. Anything that
      // IncludeRecoveryPasswordBinding.bind throws for the included view propagates from here
      // uncaught.
      id = R.id.layout_recovery;
      View layoutRecovery = rootView.findViewById(id);
      if (layoutRecovery == null) {
        break missingId;
      }
      IncludeRecoveryPasswordBinding binding_layoutRecovery = IncludeRecoveryPasswordBinding.bind(layoutRecovery);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentTypeDocumentBinding((RelativeLayout) rootView, binding_layoutRecovery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
