/*
 * Holds the views of the cart quantity icon layout: an ImageView and a TextView inside a
 * RelativeLayout root, which also serves as rlShoppingCartProductQty. inflate creates the layout
 * and delegates to bind. bind finds the two children by id and throws a NullPointerException
 * naming the first one missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeProductQtyIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * bind sets this to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlShoppingCartProductQty;

  @NonNull
  public final TextView tvQtyProductsInCart;

  private IncludeProductQtyIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull RelativeLayout rlShoppingCartProductQty,
      @NonNull TextView tvQtyProductsInCart) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.rlShoppingCartProductQty = rlShoppingCartProductQty;
    this.tvQtyProductsInCart = tvQtyProductsInCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductQtyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams; pass a parent
    // when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductQtyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; attaching is done
    // separately by addView when asked.
    View root = inflater.inflate(R.layout.include_product_qty_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductQtyIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so break leaves id naming the view that was missing.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A wrong root type shows up as ClassCastException
      // unless imageView2 was already missing.
      RelativeLayout rlShoppingCartProductQty = (RelativeLayout) rootView;

      id = R.id.tv_qty_products_in_cart;
      TextView tvQtyProductsInCart = rootView.findViewById(R.id.tv_qty_products_in_cart);
      if (tvQtyProductsInCart == null) {
        break missingId;
      }

      return new IncludeProductQtyIconBinding((RelativeLayout) rootView, imageView2,
          rlShoppingCartProductQty, tvQtyProductsInCart);
    }
    // Resolves the failing id to its resource name, for example an absent tv_qty_products_in_cart
    // is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
