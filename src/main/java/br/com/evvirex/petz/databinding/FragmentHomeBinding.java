/*
 * Gives typed access to the views of the home screen layout and to its one bindable variable, the
 * application object. The constructor receives each view from the subclass that implements it and
 * stores it in a final field. setMApp is left to that subclass, which decides how the value
 * reaches the layout. The static inflate and bind methods create a binding for fragment_home or
 * attach one to an existing view; the overloads without a component use the default binding
 * component.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.categories.ui.CategoriesWidget;
import br.com.evvirex.petz.intransit.view.InTransitWidget;
import br.com.evvirex.petz.intransit.view.RegisterPetWidget;
import br.com.evvirex.petz.pets.pets_widget.PetsWidget;
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget;
import br.com.evvirex.petz.view.modules.HomeSubscriptionBannerWidget;

/**
 * Fields are assigned once in the constructor and never change, so a caller can keep a reference
 * to any of these views for the life of the binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout TABHOME;

  @NonNull
  public final HomeSubscriptionBannerWidget bannerTop;

  @NonNull
  public final CategoriesWidget categoriesWidget;

  @NonNull
  public final InTransitWidget inTransitWidget;

  @NonNull
  public final FragmentContainerView nearestStoreFragment;

  @NonNull
  public final PetsWidget petsWidget;

  @NonNull
  public final ProductsCarouselHorizontalWidget purchasedProductsWidget;

  @NonNull
  public final RegisterPetWidget registerPetWidget;

  @NonNull
  public final ScrollView scrollViewHome;

  /**
   * Nothing in this class writes it, so getMApp returns null until a subclass assigns a value.
   */
  @Bindable
  protected AppApplication mMApp;

  /**
   * The first three arguments go to ViewDataBinding. The rest map one to one onto the view fields
   * in this order, so swapping two arguments of the same type would store the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout TABHOME, HomeSubscriptionBannerWidget bannerTop,
      CategoriesWidget categoriesWidget, InTransitWidget inTransitWidget,
      FragmentContainerView nearestStoreFragment, PetsWidget petsWidget,
      ProductsCarouselHorizontalWidget purchasedProductsWidget, RegisterPetWidget registerPetWidget,
      ScrollView scrollViewHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TABHOME = TABHOME;
    this.bannerTop = bannerTop;
    this.categoriesWidget = categoriesWidget;
    this.inTransitWidget = inTransitWidget;
    this.nearestStoreFragment = nearestStoreFragment;
    this.petsWidget = petsWidget;
    this.purchasedProductsWidget = purchasedProductsWidget;
    this.registerPetWidget = registerPetWidget;
    this.scrollViewHome = scrollViewHome;
  }

  /**
   * Abstract because storing the value and scheduling a rebind depend on the subclass.
   */
  public abstract void setMApp(@Nullable AppApplication mApp);

  @Nullable
  public AppApplication getMApp() {
    return mMApp;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root, so root's layout parameters apply. When attachToRoot is
    // true, the new view is also added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on fragment_home's root view have no parent to
    // resolve against.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_home, so the layout id given to the base bind matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
