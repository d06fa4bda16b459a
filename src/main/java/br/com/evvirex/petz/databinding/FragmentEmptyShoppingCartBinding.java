/*
 * Binds the empty-shopping-cart layout: a RelativeLayout root containing a categories widget, a
 * content ConstraintLayout, a continue-shopping container and three text views. Callers get the
 * holder from inflate or from bind. bind casts the root, finds the six children in order and
 * throws a NullPointerException naming the first one that is missing. The root is held twice,
 * privately for getRoot and publicly as TABEMPTYSHOPPINGCART.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.categories.ui.CategoriesWidget;

public final class FragmentEmptyShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is not a distinct child view.
   */
  @NonNull
  public final RelativeLayout TABEMPTYSHOPPINGCART;

  @NonNull
  public final CategoriesWidget categoriesWidget;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout rlContinueShopping;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Receives the root twice, followed by the six children in bind's lookup order.
   */
  private FragmentEmptyShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout TABEMPTYSHOPPINGCART, @NonNull CategoriesWidget categoriesWidget,
      @NonNull ConstraintLayout clContent, @NonNull RelativeLayout rlContinueShopping,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.TABEMPTYSHOPPINGCART = TABEMPTYSHOPPINGCART;
    this.categoriesWidget = categoriesWidget;
    this.clContent = clContent;
    this.rlContinueShopping = rlContinueShopping;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout TABEMPTYSHOPPINGCART = (RelativeLayout) rootView;

    int id;
    // Lookups run from categoriesWidget to textView17. A missing categoriesWidget is reported even
    // if later views are also missing, because the first null ends the search.
    missingId: {
      id = br.com.petz.R.id.categoriesWidget;
      CategoriesWidget categoriesWidget = rootView.findViewById(id);
      if (categoriesWidget == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_continue_shopping;
      RelativeLayout rlContinueShopping = rootView.findViewById(id);
      if (rlContinueShopping == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      // The root cast here repeats the earlier cast to TABEMPTYSHOPPINGCART and cannot fail once
      // that one has succeeded.
      return new FragmentEmptyShoppingCartBinding((RelativeLayout) rootView, TABEMPTYSHOPPINGCART,
          categoriesWidget, clContent, rlContinueShopping, textView14, textView16, textView17);
    }
    // Only reachable after a break, so id holds the resource of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
