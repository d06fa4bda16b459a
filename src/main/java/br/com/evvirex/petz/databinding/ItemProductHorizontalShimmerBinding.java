/*
 * Binds a loading-placeholder layout. Both inflate overloads turn the layout resource into a view
 * tree and hand it to bind. bind looks up seven ShimmerFrameLayout children by ID and stores them,
 * with the root, in final fields, so a binding exists only once every required child has been
 * found. The first ID that is not found ends the lookup and raises a NullPointerException naming
 * that resource. The root is cast to ConstraintLayout and kept twice, as rootView and as shimmer.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds only view references, set once in the private constructor, so instances can come only from
 * inflate or bind.
 */
public final class ItemProductHorizontalShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout3;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout4;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout5;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout6;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout7;

  private ItemProductHorizontalShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shimmer, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull ShimmerFrameLayout shimmerFrameLayout2,
      @NonNull ShimmerFrameLayout shimmerFrameLayout3,
      @NonNull ShimmerFrameLayout shimmerFrameLayout4,
      @NonNull ShimmerFrameLayout shimmerFrameLayout5,
      @NonNull ShimmerFrameLayout shimmerFrameLayout6,
      @NonNull ShimmerFrameLayout shimmerFrameLayout7) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayout2 = shimmerFrameLayout2;
    this.shimmerFrameLayout3 = shimmerFrameLayout3;
    this.shimmerFrameLayout4 = shimmerFrameLayout4;
    this.shimmerFrameLayout5 = shimmerFrameLayout5;
    this.shimmerFrameLayout6 = shimmerFrameLayout6;
    this.shimmerFrameLayout7 = shimmerFrameLayout7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHorizontalShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while leaving attachment
    // to the explicit addView below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_horizontal_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHorizontalShimmerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the exception names the exact
    // child that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the throw. For example, if shimmerFrameLayout4 is absent, id still holds
    // R.id.shimmerFrameLayout4 and the three views already found are discarded.
    missingId: {
      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException
      // before any ID is checked.
      ConstraintLayout shimmer = (ConstraintLayout) rootView;

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = rootView.findViewById(id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout2;
      ShimmerFrameLayout shimmerFrameLayout2 = rootView.findViewById(id);
      if (shimmerFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout3;
      ShimmerFrameLayout shimmerFrameLayout3 = rootView.findViewById(id);
      if (shimmerFrameLayout3 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout4;
      ShimmerFrameLayout shimmerFrameLayout4 = rootView.findViewById(id);
      if (shimmerFrameLayout4 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout5;
      ShimmerFrameLayout shimmerFrameLayout5 = rootView.findViewById(id);
      if (shimmerFrameLayout5 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout6;
      ShimmerFrameLayout shimmerFrameLayout6 = rootView.findViewById(id);
      if (shimmerFrameLayout6 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout7;
      ShimmerFrameLayout shimmerFrameLayout7 = rootView.findViewById(id);
      if (shimmerFrameLayout7 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemProductHorizontalShimmerBinding((ConstraintLayout) rootView, shimmer,
          shimmerFrameLayout, shimmerFrameLayout2, shimmerFrameLayout3, shimmerFrameLayout4,
          shimmerFrameLayout5, shimmerFrameLayout6, shimmerFrameLayout7);
    }
    // Converts the numeric ID back into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
