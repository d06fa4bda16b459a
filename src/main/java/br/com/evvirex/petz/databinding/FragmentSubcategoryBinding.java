/*
 * Holds typed references to the subcategory screen layout, whose RelativeLayout root contains an
 * ImageView, two TextViews, two LinearLayouts, a ConstraintLayout, a RecyclerView and a
 * ProductsCarouselHorizontalWidget. inflate builds the tree from R.layout.fragment_subcategory and
 * hands it to bind. bind collects the required children by id, returning an instance only when
 * every lookup succeeds and otherwise throwing with the name of the first missing id. The root is
 * exposed twice, through getRoot() and as the TABCATEGORIES field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget;

public final class FragmentSubcategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a child lookup, so
   * it needs no null check.
   */
  @NonNull
  public final RelativeLayout TABCATEGORIES;

  @NonNull
  public final ConstraintLayout clSubCategory;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llCategoryDivider;

  @NonNull
  public final LinearLayout llCategoryWhiteBackground;

  @NonNull
  public final TextView subCategoryName;

  @NonNull
  public final RecyclerView subcategories;

  @NonNull
  public final ProductsCarouselHorizontalWidget subcategoryProductsCarouselWidget;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind after every child was found; it stores the
   * references without checks.
   */
  private FragmentSubcategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout TABCATEGORIES, @NonNull ConstraintLayout clSubCategory,
      @NonNull ImageView ivCategory, @NonNull LinearLayout llCategoryDivider,
      @NonNull LinearLayout llCategoryWhiteBackground, @NonNull TextView subCategoryName,
      @NonNull RecyclerView subcategories,
      @NonNull ProductsCarouselHorizontalWidget subcategoryProductsCarouselWidget,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.TABCATEGORIES = TABCATEGORIES;
    this.clSubCategory = clSubCategory;
    this.ivCategory = ivCategory;
    this.llCategoryDivider = llCategoryDivider;
    this.llCategoryWhiteBackground = llCategoryWhiteBackground;
    this.subCategoryName = subCategoryName;
    this.subcategories = subcategories;
    this.subcategoryProductsCarouselWidget = subcategoryProductsCarouselWidget;
    this.textView3 = textView3;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subcategory, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id naming it. For example, if only textView3 is absent, the
    // seven child lookups before it succeed and the message names textView3's id.
    missingId: {
      // Throws ClassCastException here, before any lookup, if the root is not a RelativeLayout; no
      // break can happen before id is first assigned, which keeps id definitely assigned for the
      // message below.
      RelativeLayout TABCATEGORIES = (RelativeLayout) rootView;

      id = R.id.cl_sub_category;
      ConstraintLayout clSubCategory = rootView.findViewById(id);
      if (clSubCategory == null) {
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

      id = br.com.petz.R.id.subCategoryName;
      TextView subCategoryName = rootView.findViewById(id);
      if (subCategoryName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subcategories;
      RecyclerView subcategories = rootView.findViewById(id);
      if (subcategories == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subcategoryProductsCarouselWidget;
      // The widget type is inferred from the assignment, so a different view class under this id
      // throws ClassCastException instead of taking the null path.
      ProductsCarouselHorizontalWidget subcategoryProductsCarouselWidget = rootView.findViewById(id);
      if (subcategoryProductsCarouselWidget == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // This cast repeats the one done for TABCATEGORIES, so it cannot fail once execution reaches
      // here.
      return new FragmentSubcategoryBinding((RelativeLayout) rootView, TABCATEGORIES, clSubCategory,
          ivCategory, llCategoryDivider, llCategoryWhiteBackground, subCategoryName, subcategories,
          subcategoryProductsCarouselWidget, textView3);
    }
    // Builds the message from the last attempted id; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
