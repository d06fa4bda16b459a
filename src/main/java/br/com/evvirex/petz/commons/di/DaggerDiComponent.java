/*
 * Builds a dependency-injection component that keeps one lazily created instance per shared
 * dependency and hands those instances to activities, fragments, adapters, presenters and the
 * application object. The Builder collects module objects, requiring seven of them and
 * default-constructing AppModule and AddressModule, then passes them to the private constructor,
 * whose initialize step wires each module method into a Provider field. Each public inject
 * overload either does nothing or delegates to a private injectX helper that pulls values from
 * those providers and writes them into the target through the matching MembersInjector. Because
 * most providers are wrapped in DoubleCheck, every object injected by one component receives the
 * same Filters, SelectedFilters, AddressesDi, NavigationDi, ShoppingCartDi and ViewModelDi
 * instances.
 */
package br.com.evvirex.petz.commons.di;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.AppApplication_MembersInjector;
import br.com.evvirex.petz.address.di.AddressModule;
import br.com.evvirex.petz.address.di.AddressModule_ProvideAddressServiceFactory;
import br.com.evvirex.petz.address.di.AddressModule_ProvideSchedulesRepositoryFactory;
import br.com.evvirex.petz.address.model.api.AddressService;
import br.com.evvirex.petz.address.model.repository.AddressRepository;
import br.com.evvirex.petz.address.ui.AddressActivity;
import br.com.evvirex.petz.address.ui.AddressActivity_MembersInjector;
import br.com.evvirex.petz.address.ui.AddressViewModel;
import br.com.evvirex.petz.address.ui.AddressViewModel_Factory;
import br.com.evvirex.petz.address.ui.BaseAddressesFragment;
import br.com.evvirex.petz.address.ui.BaseAddressesFragment_MembersInjector;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment;
import br.com.evvirex.petz.categories.ui.CategoryFragment;
import br.com.evvirex.petz.home.view.HomeFragment;
import br.com.evvirex.petz.neareststore.NearestStoreWidget;
import br.com.evvirex.petz.presenter.MainPresenter;
import br.com.evvirex.petz.presenter.MainPresenter_MembersInjector;
import br.com.evvirex.petz.presenter.ScheduleCalendarPresenter;
import br.com.evvirex.petz.presenter.ShoppingCartPresenter;
import br.com.evvirex.petz.product.ProductFragment;
import br.com.evvirex.petz.productadded.ProductAddedFragment;
import br.com.evvirex.petz.stores.StoresFragment;
import br.com.evvirex.petz.utils.ViewModelProviderFactory;
import br.com.evvirex.petz.utils.ViewModelProviderFactory_Factory;
import br.com.evvirex.petz.view.BaseActivity;
import br.com.evvirex.petz.view.BaseActivity_MembersInjector;
import br.com.evvirex.petz.view.BaseFragment;
import br.com.evvirex.petz.view.BaseFragment_MembersInjector;
import br.com.evvirex.petz.view.ExclusiveOffersFragment;
import br.com.evvirex.petz.view.MoreFragment;
import br.com.evvirex.petz.view.NotificationsFragment;
import br.com.evvirex.petz.view.OffersFragment;
import br.com.evvirex.petz.view.OffersFragment_MembersInjector;
import br.com.evvirex.petz.view.PetzStoresFragment;
import br.com.evvirex.petz.view.SearchFragment;
import br.com.evvirex.petz.view.ShoppingCartFragment;
import br.com.evvirex.petz.view.adapters.AddressesAdapter;
import br.com.evvirex.petz.view.adapters.AddressesAdapter_MembersInjector;
import br.com.evvirex.petz.view.adapters.CustomPagerAdapter;
import br.com.evvirex.petz.view.adapters.FilterContentViewHolder;
import br.com.evvirex.petz.view.adapters.FilterSelectedAdapter;
import br.com.evvirex.petz.view.adapters.OrdersAdapter;
import br.com.evvirex.petz.view.adapters.OrdersAdapter_MembersInjector;
import br.com.evvirex.petz.view.adapters.ProductsAdapter;
import br.com.evvirex.petz.view.adapters.ProductsInShoppingCartAdapter;
import br.com.evvirex.petz.view.adapters.ProductsInShoppingCartAdapter_MembersInjector;
import br.com.evvirex.petz.view.adapters.SubcategoriesAdapter;
import br.com.evvirex.petz.view.adapters.SubcategoriesAdapter_MembersInjector;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements DiComponent with one Provider field per binding. Providers wrapped in DoubleCheck
 * build their value on the first get() and return that same object for the life of this component,
 * thread-safely. The unwrapped ones call their module method again on every get().
 */
public final class DaggerDiComponent implements DiComponent {
  /**
   * Memoized ViewModelDi from ViewModelModule, shared by BaseActivity, the BaseFragment family and
   * AppApplication.
   */
  private Provider<ViewModelDi> provideViewModelDiProvider;

  /**
   * Memoized Filters from FiltersModule; OffersFragment receives it twice, through its inherited
   * field and its own.
   */
  private Provider<Filters> provideFiltersProvider;

  /**
   * Memoized SelectedFilters; the 2 suffix exists because SelectedFiltersModule's method is also
   * called provideFilters.
   */
  private Provider<SelectedFilters> provideFiltersProvider2;

  /**
   * Memoized AddressesDi, injected into activities, fragments, MainPresenter and the application.
   */
  private Provider<AddressesDi> provideAddressesProvider;

  /**
   * Memoized PetzStores built by PetzStoresModule's provideAddresses method; AppApplication is the
   * only target here that receives it.
   */
  private Provider<PetzStores> provideAddressesProvider2;

  /**
   * Memoized ShoppingCartDi; every cart field set in this component, across fragments and
   * adapters, gets this same object.
   */
  private Provider<ShoppingCartDi> provideShoppinCartProvider;

  /**
   * Memoized NavigationDi, shared by activities, fragments, the application and the subcategory
   * and order adapters.
   */
  private Provider<NavigationDi> provideNavigationProvider;

  /**
   * Memoized Gson from AppModule, consumed only by the Retrofit builder provider.
   */
  private Provider<Gson> provideGsonBuilderProvider;

  /**
   * Memoized Retrofit.Builder assembled from the Gson and OkHttpClient providers, so every
   * AddressService below is built from one shared builder.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Memoized OkHttpClient from AppModule, consumed only by the Retrofit builder provider.
   */
  private Provider<OkHttpClient> provideClientOkHttpClientProvider;

  /**
   * Not memoized: each get() asks AddressModule for a new AddressRepository, which in turn pulls a
   * new AddressService.
   */
  private Provider<AddressRepository> provideSchedulesRepositoryProvider;

  /**
   * Not memoized: each get() builds another service from the shared Retrofit.Builder.
   */
  private Provider<AddressService> provideAddressServiceProvider;

  /**
   * Not memoized: each get() yields a new AddressViewModel on top of a new repository.
   */
  private Provider<AddressViewModel> addressViewModelProvider;

  /**
   * Map from view-model class to its provider, with AddressViewModel as the single entry, so a
   * lookup for any other ViewModel class finds no provider here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One ViewModelProviderFactory per component, handed to AddressActivity and
   * BaseAddressesFragment; it is built over the map above, whose AddressViewModel provider is not
   * memoized.
   */
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Private so a component comes only from Builder.build(), which has already checked or defaulted
   * every module; no work happens beyond initialize.
   */
  private DaggerDiComponent(FiltersModule filtersModuleParam,
      SelectedFiltersModule selectedFiltersModuleParam,
      ShoppingCartDiModule shoppingCartDiModuleParam, AddressesModule addressesModuleParam,
      PetzStoresModule petzStoresModuleParam, NavigationModule navigationModuleParam,
      ViewModelModule viewModelModuleParam, AppModule appModuleParam,
      AddressModule addressModuleParam) {
    initialize(filtersModuleParam, selectedFiltersModuleParam, shoppingCartDiModuleParam, addressesModuleParam, petzStoresModuleParam, navigationModuleParam, viewModelModuleParam, appModuleParam, addressModuleParam);
  }

  /**
   * Configure modules on the returned Builder, then call build() to get a ready component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast in the map step. Order matters here: each factory
   * captures the provider objects passed to create at that moment, so any field used as an
   * argument must be assigned earlier in this method or the factory would hold null. No dependency
   * is constructed yet; module methods first run when a provider's get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FiltersModule filtersModuleParam,
      final SelectedFiltersModule selectedFiltersModuleParam,
      final ShoppingCartDiModule shoppingCartDiModuleParam, final AddressesModule addressesModuleParam,
      final PetzStoresModule petzStoresModuleParam, final NavigationModule navigationModuleParam,
      final ViewModelModule viewModelModuleParam, final AppModule appModuleParam,
      final AddressModule addressModuleParam) {
    // These six providers take only their own module and none depends on another, so their
    // relative order has no effect.
    this.provideViewModelDiProvider = DoubleCheck.provider(ViewModelModule_ProvideViewModelDiFactory.create(viewModelModuleParam));
    this.provideFiltersProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersFactory.create(filtersModuleParam));
    this.provideFiltersProvider2 = DoubleCheck.provider(SelectedFiltersModule_ProvideFiltersFactory.create(selectedFiltersModuleParam));
    this.provideAddressesProvider = DoubleCheck.provider(AddressesModule_ProvideAddressesFactory.create(addressesModuleParam));
    this.provideNavigationProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationFactory.create(navigationModuleParam));
    this.provideShoppinCartProvider = DoubleCheck.provider(ShoppingCartDiModule_ProvideShoppinCartFactory.create(shoppingCartDiModuleParam));
    // Gson and the HTTP client come first because the Retrofit builder below takes both providers.
    this.provideGsonBuilderProvider = DoubleCheck.provider(AppModule_ProvideGsonBuilderFactory.create(appModuleParam));
    this.provideClientOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideClientOkHttpClientFactory.create(appModuleParam));
    // Reads the two fields set just above; moving this line before them would hand null providers
    // to the factory.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(AppModule_ProvideRetrofitBuilderFactory.create(appModuleParam, provideGsonBuilderProvider, provideClientOkHttpClientProvider));
    // From here a chain follows: Retrofit builder, AddressService, AddressRepository,
    // AddressViewModel, map, factory, and each step reads the field set by the step before it.
    this.provideAddressServiceProvider = AddressModule_ProvideAddressServiceFactory.create(addressModuleParam, provideRetrofitBuilderProvider);
    this.provideSchedulesRepositoryProvider = AddressModule_ProvideSchedulesRepositoryFactory.create(addressModuleParam, provideAddressServiceProvider);
    this.addressViewModelProvider = AddressViewModel_Factory.create(provideSchedulesRepositoryProvider);
    // The raw Provider cast is needed because Java generics are invariant, so a Provider of
    // AddressViewModel is not a Provider of ViewModel. builder(1) sizes the map for one entry;
    // adding another view model means creating its provider above, adding a put and raising that
    // count.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(AddressViewModel.class, (Provider) addressViewModelProvider).build();
    // Wrapped so all injections share one factory object, even though the view models it can reach
    // are built per call.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Independent of every other provider, so its position at the end has no effect.
    this.provideAddressesProvider2 = DoubleCheck.provider(PetzStoresModule_ProvideAddressesFactory.create(petzStoresModuleParam));
  }

  /**
   * Sets the six BaseActivity fields listed in injectBaseActivity.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Java picks this overload only when the argument's static type is AddressActivity, and then
   * only the provider factory is set.
   */
  @Override
  public void inject(AddressActivity addressActivity) {
    injectAddressActivity(addressActivity);
  }

  /**
   * Sets no field; the adapter is left as it was.
   */
  @Override
  public void inject(CustomPagerAdapter customPagerAdapter) {
  }

  @Override
  public void inject(FilterSelectedAdapter filterSelectedAdapter) {
  }

  @Override
  public void inject(FilterContentViewHolder filterContentViewHolder) {
  }

  @Override
  public void inject(BaseAddressesFragment baseAddressesFragment) {
    injectBaseAddressesFragment(baseAddressesFragment);
  }

  /**
   * Bound to BaseAttendanceFragment of ViewBinding; like the other empty overloads, it writes
   * nothing.
   */
  @Override
  public void inject(BaseAttendanceFragment<ViewBinding> baseAttendanceFragment) {
  }

  @Override
  public void inject(NearestStoreWidget nearestStoreWidget) {
  }

  @Override
  public void inject(ScheduleCalendarPresenter scheduleCalendarPresenter) {
  }

  @Override
  public void inject(ShoppingCartPresenter shoppingCartPresenter) {
  }

  @Override
  public void inject(AttendanceActivity attendanceActivity) {
  }

  /**
   * Used for any fragment whose static type matches no more specific overload; an OffersFragment
   * typed as BaseFragment would get only the six inherited fields, not its own four.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * Runs injectAppApplication, the one path that also supplies PetzStores.
   */
  @Override
  public void inject(AppApplication myApplication) {
    injectAppApplication(myApplication);
  }

  /**
   * Sets the adapter's two cart fields.
   */
  @Override
  public void inject(ProductsInShoppingCartAdapter productsInShoppingCartAdapter) {
    injectProductsInShoppingCartAdapter(productsInShoppingCartAdapter);
  }

  /**
   * Chosen when the static type is OffersFragment, so both inherited and subclass fields are
   * filled.
   */
  @Override
  public void inject(OffersFragment offersFragment) {
    injectOffersFragment(offersFragment);
  }

  @Override
  public void inject(ExclusiveOffersFragment exclusiveOffersFragment) {
    injectExclusiveOffersFragment(exclusiveOffersFragment);
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(SubcategoriesAdapter subcategoriesAdapter) {
    injectSubcategoriesAdapter(subcategoriesAdapter);
  }

  @Override
  public void inject(StoresFragment storesFragment) {
    injectStoresFragment(storesFragment);
  }

  @Override
  public void inject(ProductFragment productFragment) {
    injectProductFragment(productFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(ProductAddedFragment productAddedFragment) {
    injectProductAddedFragment(productAddedFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    injectShoppingCartFragment(shoppingCartFragment);
  }

  @Override
  public void inject(PetzStoresFragment petzStoresFragment) {
    injectPetzStoresFragment(petzStoresFragment);
  }

  @Override
  public void inject(AddressesAdapter addressesAdapter) {
    injectAddressesAdapter(addressesAdapter);
  }

  @Override
  public void inject(OrdersAdapter ordersAdapter) {
    injectOrdersAdapter(ordersAdapter);
  }

  /**
   * Sets no field; ProductsAdapter gets nothing from this component.
   */
  @Override
  public void inject(ProductsAdapter productsAdapter) {
  }

  /**
   * Each get() here returns the component's existing instance, so an activity injected after
   * recreation receives the same filters, cart and navigation objects as before rather than new
   * ones. The returned instance is ignored by inject.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseActivity_MembersInjector.injectFilters(instance, provideFiltersProvider.get());
    BaseActivity_MembersInjector.injectSelectedFilters(instance, provideFiltersProvider2.get());
    BaseActivity_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseActivity_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseActivity_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  /**
   * Only the factory is written; none of the BaseActivity setters run on this path.
   */
  private AddressActivity injectAddressActivity(AddressActivity instance) {
    AddressActivity_MembersInjector.injectProviderFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private BaseAddressesFragment injectBaseAddressesFragment(BaseAddressesFragment instance) {
    BaseAddressesFragment_MembersInjector.injectProviderFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  /**
   * Fills the same six fields for every BaseFragment; the subclass helpers below repeat these
   * setters inline.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  /**
   * Seven setters, each on an independent memoized provider, so their order does not matter.
   */
  private AppApplication injectAppApplication(AppApplication instance) {
    AppApplication_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    AppApplication_MembersInjector.injectFilters(instance, provideFiltersProvider.get());
    AppApplication_MembersInjector.injectSelectedFilters(instance, provideFiltersProvider2.get());
    AppApplication_MembersInjector.injectShoppingCart(instance, provideShoppinCartProvider.get());
    AppApplication_MembersInjector.injectPetzStores(instance, provideAddressesProvider2.get());
    AppApplication_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    AppApplication_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    return instance;
  }

  /**
   * The only view-side target that gets just the cart and nothing else besides its second cart
   * field.
   */
  private ProductsInShoppingCartAdapter injectProductsInShoppingCartAdapter(ProductsInShoppingCartAdapter instance) {
    ProductsInShoppingCartAdapter_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    // Returns the identical ShoppingCartDi as the line above, because the memoized provider does
    // not build a second one.
    ProductsInShoppingCartAdapter_MembersInjector.injectScDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  /**
   * Repeats the six BaseFragment setters, then fills OffersFragment's own fields.
   */
  private OffersFragment injectOffersFragment(OffersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    // These four fields end up holding the very same objects as the inherited fields set above,
    // since each provider is memoized.
    OffersFragment_MembersInjector.injectFilters(instance, provideFiltersProvider.get());
    OffersFragment_MembersInjector.injectSelectedFilters(instance, provideFiltersProvider2.get());
    OffersFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    OffersFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    return instance;
  }

  /**
   * Same six inherited fields as injectBaseFragment; nothing specific to ExclusiveOffersFragment
   * is set.
   */
  private ExclusiveOffersFragment injectExclusiveOffersFragment(ExclusiveOffersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  /**
   * MainPresenter receives only the shared AddressesDi.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    return instance;
  }

  /**
   * Like the other fragment helpers, this sets only the inherited BaseFragment fields.
   */
  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  /**
   * SubcategoriesAdapter receives only the shared NavigationDi.
   */
  private SubcategoriesAdapter injectSubcategoriesAdapter(SubcategoriesAdapter instance) {
    SubcategoriesAdapter_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    return instance;
  }

  private StoresFragment injectStoresFragment(StoresFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private ProductFragment injectProductFragment(ProductFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private ProductAddedFragment injectProductAddedFragment(ProductAddedFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  private PetzStoresFragment injectPetzStoresFragment(PetzStoresFragment instance) {
    BaseFragment_MembersInjector.injectViewModelDi(instance, provideViewModelDiProvider.get());
    BaseFragment_MembersInjector.injectFiltersDi(instance, provideFiltersProvider.get());
    BaseFragment_MembersInjector.injectSelectedFiltersDi(instance, provideFiltersProvider2.get());
    BaseFragment_MembersInjector.injectAddressesDi(instance, provideAddressesProvider.get());
    BaseFragment_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    BaseFragment_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  /**
   * AddressesAdapter receives only the shared ShoppingCartDi.
   */
  private AddressesAdapter injectAddressesAdapter(AddressesAdapter instance) {
    AddressesAdapter_MembersInjector.injectShoppingCartDi(instance, provideShoppinCartProvider.get());
    return instance;
  }

  /**
   * OrdersAdapter receives only the shared NavigationDi.
   */
  private OrdersAdapter injectOrdersAdapter(OrdersAdapter instance) {
    OrdersAdapter_MembersInjector.injectNavigationDi(instance, provideNavigationProvider.get());
    return instance;
  }

  /**
   * Collects module objects before the component exists. A Builder may be reused: each build()
   * creates a new component with its own memoized instances.
   */
  public static final class Builder {
    private FiltersModule filtersModule;

    private SelectedFiltersModule selectedFiltersModule;

    private ShoppingCartDiModule shoppingCartDiModule;

    private AddressesModule addressesModule;

    private PetzStoresModule petzStoresModule;

    private NavigationModule navigationModule;

    private ViewModelModule viewModelModule;

    /**
     * Optional; build() creates one with the no-argument constructor when unset.
     */
    private AppModule appModule;

    /**
     * Optional; build() creates one with the no-argument constructor when unset.
     */
    private AddressModule addressModule;

    /**
     * Private, so instances come only from DaggerDiComponent.builder().
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at this call rather than at build(); calling
     * again replaces the earlier module.
     */
    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    public Builder selectedFiltersModule(SelectedFiltersModule selectedFiltersModule) {
      this.selectedFiltersModule = Preconditions.checkNotNull(selectedFiltersModule);
      return this;
    }

    public Builder shoppingCartDiModule(ShoppingCartDiModule shoppingCartDiModule) {
      this.shoppingCartDiModule = Preconditions.checkNotNull(shoppingCartDiModule);
      return this;
    }

    public Builder addressesModule(AddressesModule addressesModule) {
      this.addressesModule = Preconditions.checkNotNull(addressesModule);
      return this;
    }

    public Builder petzStoresModule(PetzStoresModule petzStoresModule) {
      this.petzStoresModule = Preconditions.checkNotNull(petzStoresModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder addressModule(AddressModule addressModule) {
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    /**
     * Requires the seven modules that have no default, fills in the two that do, then constructs
     * the component.
     */
    public DiComponent build() {
      // Throws IllegalStateException naming the module class when its setter was never called.
      Preconditions.checkBuilderRequirement(filtersModule, FiltersModule.class);
      Preconditions.checkBuilderRequirement(selectedFiltersModule, SelectedFiltersModule.class);
      Preconditions.checkBuilderRequirement(shoppingCartDiModule, ShoppingCartDiModule.class);
      Preconditions.checkBuilderRequirement(addressesModule, AddressesModule.class);
      Preconditions.checkBuilderRequirement(petzStoresModule, PetzStoresModule.class);
      Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
      Preconditions.checkBuilderRequirement(viewModelModule, ViewModelModule.class);
      // The default is stored in the builder, so a later build() on the same Builder reuses this
      // AppModule object, although the new component still makes its own Gson, client and Retrofit
      // builder.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Same storing behaviour as above, for AddressModule.
      if (addressModule == null) {
        this.addressModule = new AddressModule();
      }
      // Every argument is non-null here, so initialize can pass each module straight to its
      // factories.
      return new DaggerDiComponent(filtersModule, selectedFiltersModule, shoppingCartDiModule, addressesModule, petzStoresModule, navigationModule, viewModelModule, appModule, addressModule);
    }
  }
}
