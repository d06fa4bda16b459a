/*
 * Combines the ten listed modules into one graph; a type that none of them provides makes the
 * component fail to compile. AddressesModule has no no-argument constructor, so the component's
 * builder must be given an instance of it, carrying the AddressesDi to share. Each inject fills
 * the @Inject fields visible on its declared parameter type. Because the component is @Singleton,
 * scoped bindings give the same object to every target that one component instance injects.
 */
package br.com.evvirex.petz.commons.di;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.address.di.AddressModule;
import br.com.evvirex.petz.address.di.AddressViewModelModule;
import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.address.ui.BaseAddressesFragment;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment;
import br.com.evvirex.petz.categories.ui.CategoryFragment;
import br.com.evvirex.petz.home.view.HomeFragment;
import br.com.evvirex.petz.neareststore.NearestStoreWidget;
import br.com.evvirex.petz.presenter.MainPresenter;
import br.com.evvirex.petz.presenter.ScheduleCalendarPresenter;
import br.com.evvirex.petz.presenter.ShoppingCartPresenter;
import br.com.evvirex.petz.product.ProductFragment;
import br.com.evvirex.petz.productadded.ProductAddedFragment;
import br.com.evvirex.petz.stores.StoresFragment;
import br.com.evvirex.petz.view.BaseActivity;
import br.com.evvirex.petz.view.BaseFragment;
import br.com.evvirex.petz.view.ExclusiveOffersFragment;
import br.com.evvirex.petz.view.MoreFragment;
import br.com.evvirex.petz.view.NotificationsFragment;
import br.com.evvirex.petz.view.OffersFragment;
import br.com.evvirex.petz.view.PetzStoresFragment;
import br.com.evvirex.petz.view.SearchFragment;
import br.com.evvirex.petz.view.ShoppingCartFragment;
import br.com.evvirex.petz.view.adapters.AddressesAdapter;
import br.com.evvirex.petz.view.adapters.CustomPagerAdapter;
import br.com.evvirex.petz.view.adapters.FilterContentViewHolder;
import br.com.evvirex.petz.view.adapters.FilterSelectedAdapter;
import br.com.evvirex.petz.view.adapters.OrdersAdapter;
import br.com.evvirex.petz.view.adapters.ProductsAdapter;
import br.com.evvirex.petz.view.adapters.ProductsInShoppingCartAdapter;
import br.com.evvirex.petz.view.adapters.SubcategoriesAdapter;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's Dagger graph (DaggerDiComponent): the shared holders, and the address screens'
 * ViewModel factory, set on each type below when it calls inject with itself.
 */
@Singleton
@Component(modules = {FiltersModule.class, SelectedFiltersModule.class, ShoppingCartDiModule.class,
        AddressesModule.class, PetzStoresModule.class, NavigationModule.class, ViewModelModule.class,
        AppModule.class, AddressModule.class, AddressViewModelModule.class})
public interface DiComponent {
    // Passing a subclass here fills only the fields BaseActivity declares; a subclass with @Inject
    // fields of its own needs an inject method for its own type.
    void inject(BaseActivity baseActivity);

    void inject(AddressActivity addressActivity);

    // Adapters, view holders, widgets and presenters are filled the same way as screens; their
    // injected fields stay unset until they call inject with themselves.
    void inject(CustomPagerAdapter customPagerAdapter);

    void inject(FilterSelectedAdapter filterSelectedAdapter);

    void inject(FilterContentViewHolder filterContentViewHolder);

    void inject(BaseAddressesFragment baseAddressesFragment);

    void inject(BaseAttendanceFragment<ViewBinding> baseAttendanceFragment);

    void inject(NearestStoreWidget nearestStoreWidget);

    void inject(ScheduleCalendarPresenter scheduleCalendarPresenter);

    void inject(ShoppingCartPresenter shoppingCartPresenter);

    void inject(AttendanceActivity attendanceActivity);

    // Overloads are picked by the argument's static type at compile time. inject(this) written
    // inside BaseFragment resolves here even for a subclass instance, while the same call written
    // inside a listed subclass resolves to that subclass's method.
    void inject(BaseFragment baseFragment);

    void inject(AppApplication myApplication);

    void inject(ProductsInShoppingCartAdapter productsInShoppingCartAdapter);

    void inject(OffersFragment offersFragment);

    void inject(ExclusiveOffersFragment exclusiveOffersFragment);

    void inject(MainPresenter mainPresenter);

    void inject(CategoryFragment categoryFragment);

    void inject(SearchFragment searchFragment);

    void inject(SubcategoriesAdapter subcategoriesAdapter);

    void inject(StoresFragment storesFragment);

    void inject(ProductFragment productFragment);

    void inject(HomeFragment homeFragment);

    void inject(ProductAddedFragment productAddedFragment);

    void inject(NotificationsFragment notificationsFragment);

    void inject(MoreFragment moreFragment);

    void inject(ShoppingCartFragment shoppingCartFragment);

    void inject(PetzStoresFragment petzStoresFragment);

    void inject(AddressesAdapter addressesAdapter);

    void inject(OrdersAdapter ordersAdapter);

    void inject(ProductsAdapter productsAdapter);
}
