/*
 * Binds the category screen: a RelativeLayout root holding the category name and image, divider
 * and background containers, a product carousel, a scroll view, a subcategories RecyclerView and a
 * second label. bind checks nine children in a fixed order and stops at the first absent one, so a
 * constructed holder never has a null field. The root is also exposed publicly as TABCATEGORIES.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the same RelativeLayout as rootView, giving field access to the root that getRoot
   * also returns.
   */
  @NonNull
  public final RelativeLayout TABCATEGORIES;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llCategoryDivider;

  @NonNull
  public final LinearLayout llCategoryWhiteBackground;

  @NonNull
  public final ProductsCarouselHorizontalWidget productsCarrouselWidget;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView subcategories;

  @NonNull
  public final TextView tvCategories2;

  /**
   * Takes eleven views in the order bind passes them. Adding a view to the layout's binding means
   * extending both this signature and the lookups in bind.
   */
  private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout TABCATEGORIES, @NonNull TextView categoryName,
      @NonNull ConstraintLayout clCategory, @NonNull ImageView ivCategory,
      @NonNull LinearLayout llCategoryDivider, @NonNull LinearLayout llCategoryWhiteBackground,
      @NonNull ProductsCarouselHorizontalWidget productsCarrouselWidget,
      @NonNull ScrollView scrollView, @NonNull RecyclerView subcategories,
      @NonNull TextView tvCategories2) {
    this.rootView = rootView;
    this.TABCATEGORIES = TABCATEGORIES;
    this.categoryName = categoryName;
    this.clCategory = clCategory;
    this.ivCategory = ivCategory;
    this.llCategoryDivider = llCategoryDivider;
    this.llCategoryWhiteBackground = llCategoryWhiteBackground;
    this.productsCarrouselWidget = productsCarrouselWidget;
    this.scrollView = scrollView;
    this.subcategories = subcategories;
    this.tvCategories2 = tvCategories2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to parent
    // after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout TABCATEGORIES = (RelativeLayout) rootView;

    int id;
    // Lookups run in the order of this block, and the first null breaks out with id still set to
    // the failing view's id. If both cl_category and subcategories were missing, only cl_category
    // would be reported.
    missingId: {
      id = br.com.petz.R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout clCategory = rootView.findViewById(id);
      if (clCategory == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_divider;
      LinearLayout llCategoryDivider = rootView.findViewById(id);
      if (llCategoryDivider == null) {
        break missingId;
      }

      id = R.id.ll_category_white_background;
      LinearLayout llCategoryWhiteBackground = rootView.findViewById(id);
      if (llCategoryWhiteBackground == null) {
        break missingId;
      }

      id = br.com.petz.R.id.productsCarrouselWidget;
      ProductsCarouselHorizontalWidget productsCarrouselWidget = rootView.findViewById(id);
      if (productsCarrouselWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subcategories;
      RecyclerView subcategories = rootView.findViewById(id);
      if (subcategories == null) {
        break missingId;
      }

      id = R.id.tv_categories_2;
      TextView tvCategories2 = rootView.findViewById(id);
      if (tvCategories2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast repeats the one made for
      // TABCATEGORIES and cannot fail once that one succeeded.
      return new FragmentCategoryBinding((RelativeLayout) rootView, TABCATEGORIES, categoryName,
          clCategory, ivCategory, llCategoryDivider, llCategoryWhiteBackground,
          productsCarrouselWidget, scrollView, subcategories, tvCategories2);
    }
    // Reached only through a break, so id always names a view for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
