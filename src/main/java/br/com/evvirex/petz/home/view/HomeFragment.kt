/*
 * Runs the home tab: it inflates the home layout, wires the banners, tooltip cards, categories,
 * pets, in-transit orders and purchased products, and keeps them in step with view-model state.
 * HomeViewModel, CategoryViewModel and the MyViewModel holder push state through LiveData
 * observers tied to the view lifecycle, and the observers hand each state to a method that finds
 * the matching widget and updates it. HomePresenter is built in onViewCreated before setupData
 * asks it for tooltips, which come back through onTooltipsSuccess and feed the tooltip dialogs.
 * Banner auto-scroll uses a Timer whose task posts a Runnable to the activity handler; it is
 * scheduled only while shouldScheduleBannerScroll is true, and onDestroyView cancels it.
 */
package br.com.evvirex.petz.home.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.analytics.AnalyticsManager
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.ui.CategoriesWidget
import br.com.evvirex.petz.categories.ui.CategoriesWidgetCallBack
import br.com.evvirex.petz.categories.ui.CategoryState
import br.com.evvirex.petz.categories.ui.CategoryViewModel
import br.com.evvirex.petz.extensions.animateActivityForward
import br.com.evvirex.petz.intransit.view.InTransitWidget
import br.com.evvirex.petz.intransit.view.RegisterPetWidget
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.actionlink.ActionLink
import br.com.evvirex.petz.model.pet.pojo.Pet
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.store.NearestStore
import br.com.evvirex.petz.model.tooltips.result.TooltipResult
import br.com.evvirex.petz.pets.pets_add.PetsAddActivity
import br.com.evvirex.petz.pets.pets_edit.PetsEditActivity
import br.com.evvirex.petz.pets.pets_widget.PetsWidget
import br.com.evvirex.petz.presenter.HomeContract
import br.com.evvirex.petz.presenter.HomePresenter
import br.com.evvirex.petz.presenter.MyPetsContract
import br.com.evvirex.petz.presenter.interfaces.HomeSubscriptionBannerWidgetCallBack
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget
import br.com.evvirex.petz.product.adapter.ProductsCarouselCallBack
import br.com.evvirex.petz.purchased.ui.PurchasedProductsState
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import br.com.evvirex.petz.subscription.SubscriptionActivity
import br.com.evvirex.petz.view.BaseFragment
import br.com.evvirex.petz.view.adapters.CustomPagerAdapter
import br.com.evvirex.petz.view.adapters.PetsAdapter
import br.com.evvirex.petz.view.dialogs.CustomDialogClass
import br.com.evvirex.petz.view.modules.HomeSubscriptionBannerWidget
import br.com.evvirex.petz.viewmodel.MyViewModel

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

/**
 * Serves as both HomeContract.View and MyPetsContract.View, so the presenter calls back into it.
 * Most callbacks wrap their work in try/catch and log failures with Timber rather than rethrow.
 */
class HomeFragment : BaseFragment(), HomeContract.View, MyPetsContract.View {

    /**
     * Both view models are shared through Koin, so other fragments of the same activity see the
     * same instances and the same state.
     */
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    private val viewModelCategory by sharedViewModel<CategoryViewModel>()

    /**
     * Reads the MyViewModel instance from the viewModelDi holder on each call rather than caching
     * it here.
     */
    private fun mViewModel(): MyViewModel = viewModelDi.viewModel

    /**
     * Set by handleAutomaticScroll; it advances the banner pager by one page and must run on the
     * main thread, which is why the timer task posts it to the handler.
     */
    private var update: Runnable? = null
    private var timer: Timer? = null
    /**
     * Becomes true once onUpdateBanners has run; the receive-today, free-shipping and instalment
     * tooltip dialogs do nothing until then.
     */
    private var bannersLoaded = false

    /**
     * First banner tick comes 800 ms after scheduling, then one tick every 7000 ms.
     */
    private val DELAY_MS: Long = 800
    private val PERIOD_MS: Long = 7000

    /**
     * Index passed to the pager on the next tick; it is incremented after use and wraps to 0 when
     * it reaches the banner count.
     */
    private var currentPage = 0

    /**
     * Turned off for 5000 ms after a banner touch so the timer does not move the pager under the
     * user's finger; both the timer task and the Runnable check it.
     */
    var shouldChangeBanner = true

    private var mPresenter: HomePresenter? = null

    /**
     * Filled by updatePets; destroyPetsAdapter sets it to null.
     */
    private var mPetsAdapter: PetsAdapter? = PetsAdapter(
        this
    )

    /**
     * Cleared in onPause; while false, handleAutomaticScroll still builds a timer and task but
     * does not schedule them.
     */
    private var shouldScheduleBannerScroll = true
    private var bannerTimerTask: TimerTask? = null

    /**
     * Switches to the categories tab before setting the selected category on the shared
     * CategoryViewModel, so the categories screen picks the choice up from shared state.
     */
    private val categoriesCallback = object : CategoriesWidgetCallBack {
        override fun onCategoryClicked(category: Category) {
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_CATEGORIES)
            viewModelCategory.setSelectedCategory(category)
        }
    }

    private val purchasedProducts = object : ProductsCarouselCallBack {
        // Passes the product token to the product tab through the activity intent extras, then
        // switches tabs and logs the selection under the list name "purchased_products".
        override fun onProductClicked(product: Product) {
            mBaseActivity.intent.putExtra("token", product.token)
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_PRODUCT)
            FirebaseAnalyticsManager.logSelectedItem(
                "purchased_products",
                product
            )
        }

        // The listener's return value decides whether the scroll view consumes touches: while the
        // carousel reports scrolling, the listener returns true and the outer scroll view ignores
        // the touch, so vertical scrolling does not fight the horizontal carousel.
        override fun onScrolling(isScrolling: Boolean) {
            requireView().findViewById<ScrollView>(R.id.scroll_view_home)
                .setOnTouchListener { _, _ -> isScrolling }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home, container, false)

    /**
     * Registers the observers first and then starts the loads, so the results of loadCategories,
     * fetchSmartAppInfo and fetchOrdersInTransit reach an active observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalyticsManager.logHomeFragmentViewedEvent()
        FirebaseRemoteConfigManager.isShowSchedulesItemMenu()
        // HomeViewState branches map one-to-one onto UI updates; a TokenExpired state logs the
        // user out just like the tokenExpired flag observed below.
        homeViewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is HomeViewState.TokenExpired -> doTokenLogout()
                is HomeViewState.OnUpdateBanners -> onUpdateBanners(state.banners)
                is HomeViewState.ShowSubscriberBanner -> updateSubscriberBanner(state.imageUrlLargeSubs)
                is HomeViewState.ShowSubscriptionBanner -> updateSubscriptionBanner(state.imageUrl)
                is HomeViewState.OnOrdersInTransitLoaded -> onOrdersInTransitLoaded(state.totalOrders)
                is HomeViewState.ShowRegisterPet -> onShowRegisterPet()
            }
        })

        viewModelCategory.state.observe(viewLifecycleOwner, Observer { state ->
            Timber.d("categoriesState: $state")
            // Only the Loaded state is handled; other category states are logged and otherwise
            // ignored.
            when (state) {
                is CategoryState.Loaded -> setupCategories(state.categories)
            }
        })

        viewModelCategory.loadCategories()
        homeViewModel.fetchSmartAppInfo()
        homeViewModel.fetchOrdersInTransit()
        // Must come before setupData, which calls getTooltips on this presenter through a non-null
        // assertion.
        mPresenter = HomePresenter(this, MyRepository.getInstance())
        setupData()
        setupUi()
        mViewModel().anonymousLogin.observe(viewLifecycleOwner, Observer { anonymousLogin ->
            updateLogin(anonymousLogin)
        })
        // A pet whose type is 1 opens the add-pet screen; any other pet opens the edit screen with
        // the Pet object passed as the "pet" extra.
        requireView().findViewById<PetsWidget>(R.id.petsWidget).init { pet ->
            if (pet.type == 1) {
                goToAddPets()
            } else {
                val mIntent = Intent(requireContext(), PetsEditActivity::class.java)
                mIntent.putExtra("pet", pet)
                startActivity(mIntent)
                activity?.let { it.animateActivityForward() }
            }
        }

        observePets()

        mViewModel().tokenExpired.observe(viewLifecycleOwner, Observer { tokenExpired ->
            if (tokenExpired) {
                doTokenLogout()
            }
        })

        // Each tooltip card gets its label text, then a click handler that logs an analytics event
        // before opening the matching dialog.
        with(requireView().findViewById<TextView>(R.id.descEntregaExpressa)) {
            text = getString(R.string.verRegras)
        }

        requireView().findViewById<ConstraintLayout>(R.id.entregaExpressa).setOnClickListener {
            FirebaseAnalyticsManager.logTooltipReceiveEvent()
            showCustomDialogReceiveToday()
        }

        with(requireView().findViewById<TextView>(R.id.descPickup)) {
            text = getString(R.string.saiba_mais)
        }

        requireView().findViewById<ConstraintLayout>(R.id.pickup).setOnClickListener {
            FirebaseAnalyticsManager.logTooltipPickupEvent()
            showCustomDialogPickUp()
        }

        with(requireView().findViewById<TextView>(R.id.descFreeShipping)) {
            text = getString(R.string.confira)
        }

        requireView().findViewById<ConstraintLayout>(R.id.freeShipping).setOnClickListener {
            FirebaseAnalyticsManager.logTooltipFreeShippingEvent()
            showCustomDialogFreeShipment()
        }

        with(requireView().findViewById<TextView>(R.id.descParcelamento)) {
            text = getString(R.string.verRegras)
        }

        requireView().findViewById<ConstraintLayout>(R.id.parcelamento).setOnClickListener {
            FirebaseAnalyticsManager.logTooltipInstallmentsEvent()
            showCustomDialogParcelablePayment()
        }
        // The home tab hides the store filter entry of the shared activity toolbar; the safe call
        // skips this when the menu lacks that item.
        mBaseActivity.mToolbar.menu.findItem(R.id.menu_store_filter)?.isVisible = false
    }

    private fun goToAddPets() {
        val intent = Intent(requireContext(), PetsAddActivity::class.java)
        startActivity(intent)
        activity?.let { it.animateActivityForward() }
    }

    /**
     * Registers two callbacks on the widget, where the first does nothing and the second opens the
     * add-pet screen, then shows the widget.
     */
    private fun onShowRegisterPet() {
        with(requireView().findViewById<RegisterPetWidget>(R.id.registerPetWidget)) {
            addCallback(
                { }, { goToAddPets() }
            )
            showWidget()
        }
    }

    /**
     * A null pet list is shown as an empty list. The widget is emptied right away so stale pets
     * are not shown while fetchPets runs.
     */
    private fun observePets() {
        homeViewModel.getPets().observe(viewLifecycleOwner, Observer { petList ->
            petList?.let {
                requireView().findViewById<PetsWidget>(R.id.petsWidget).resetList(petList)
            } ?: run {
                requireView().findViewById<PetsWidget>(R.id.petsWidget).resetList(emptyList())
            }
        })
        requireView().findViewById<PetsWidget>(R.id.petsWidget).resetList(emptyList())
        homeViewModel.fetchPets()
    }

    /**
     * Shows the order count and gives the widget a callback that switches to the orders tab.
     */
    private fun onOrdersInTransitLoaded(totalOrders: Int) {
        requireView().findViewById<InTransitWidget>(R.id.inTransitWidget)
            .setQuantity(totalOrders,
                {
                    navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ORDERS)
                }
            )
    }

    /**
     * Replaces the pager adapter with the new banners, binds the dots indicator to the same pager,
     * then starts auto-scroll for this banner list.
     */
    private fun onUpdateBanners(banners: List<ActionLink?>) {
        bannersLoaded = true

        // Update the image banners
        requireView().findViewById<ViewPager>(R.id.vp_product_images)?.let {
            it.adapter =
                CustomPagerAdapter(
                    mBaseActivity.baseContext,
                    banners,
                    object : CustomPagerAdapter.OnBannerClickListener {
                        override fun onBannerClick(actionLink: ActionLink) {
                            mainActivityControlInterface.onBannerClick(actionLink)
                        }

                        // A touch pauses auto-scroll and posts a reset that turns it back on 5000
                        // ms later; each touch posts its own reset, so an earlier reset can end a
                        // later pause early.
                        override fun onBannerTouch() {
                            shouldChangeBanner = false
                            mBaseActivity.handler.postDelayed(object : Runnable {
                                override fun run() {
                                    shouldChangeBanner = true
                                }
                            }, 5000)
                        }
                    }
                )
        }

        requireView().findViewById<SpringDotsIndicator>(R.id.spring_dots_indicator)?.let {
            it.setViewPager(
                requireView().findViewById<ViewPager>(R.id.vp_product_images)
            )
        }
        handleAutomaticScroll(banners)
    }

    /**
     * Sets the widget up and fills it, then asks the view model whether to show the register-pet
     * prompt, so that prompt is checked only once categories have loaded.
     */
    private fun setupCategories(categories: List<Category>) {
        requireView().findViewById<CategoriesWidget>(R.id.categoriesWidget)
            .init(categoriesCallback, false, 8)

        requireView().findViewById<CategoriesWidget>(R.id.categoriesWidget)
            .updateList(categories)

        homeViewModel.showRegisterPetAfterSignUp()
    }

    /**
     * Called from updateLogin for logged-in users; an Error or a clear state hides the
     * purchased-products carousel.
     */
    private fun observePurchasedProducts() {
        homeViewModel.getPurchasedProducts().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is PurchasedProductsState.OnPurchasedProductsLoaded -> onPurchasedProductsLoaded(
                    state.purchasedProducts
                )
                is PurchasedProductsState.Error -> {
                    requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.purchasedProductsWidget)
                        .visibility = View.GONE
                }
                is PurchasedProductsState.OnClearPurchasedProducts -> clearPurchasedProducts()
            }
        })
    }

    /**
     * Configures the carousel with fixed margins and colours, loads the products, hides the
     * shimmer and only then makes the widget visible, and logs the list as viewed.
     */
    private fun onPurchasedProductsLoaded(products: List<Product>) {
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.purchasedProductsWidget)
            .init(
                purchasedProducts,
                showSubscriberDiscount =
                    FirebaseRemoteConfigManager.isShowSubscriptionDiscountPurchasedProducts(),
                titleMarginBottom = 16,
                titleMarginTop = 0,
                widgetTitle = getString(R.string.comprados_recentemente),
                widgetMarginHorizontal = 16,
                productsMarginBottom = 6,
                widgetBackground = R.color.veryLightGray,
                listBackground = R.color.veryLightGray,
                titleBackground = R.color.gray99
            )

        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.purchasedProductsWidget)
            .resetProducts(products)
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.purchasedProductsWidget)
            .showShimmer(false)
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.purchasedProductsWidget)
            .visibility = View.VISIBLE
        FirebaseAnalyticsManager.logViewItemList(
            "purchased_products",
            products
        )
    }

    private fun clearPurchasedProducts() {
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.purchasedProductsWidget)
            .visibility = View.GONE
    }

    /**
     * A logged-in user gets the pets widget, purchased products, a pet fetch and a fresh smart-app
     * info load; an anonymous user gets an emptied, hidden pets widget.
     */
    private fun updateLogin(anonymousLogin: Boolean) {
        try {
            requireView().findViewById<PetsWidget>(R.id.petsWidget).visibility =
                if (anonymousLogin) View.GONE else View.VISIBLE

            if (!anonymousLogin) {
                observePurchasedProducts()
                observePets()
                requireView().findViewById<PetsWidget>(R.id.petsWidget).visibility =
                    View.VISIBLE
                homeViewModel.fetchSmartAppInfo()
            } else {
                requireView().findViewById<PetsWidget>(R.id.petsWidget).resetList(emptyList())
                requireView().findViewById<PetsWidget>(R.id.petsWidget).visibility =
                    View.GONE
            }
        } catch (ex: Exception) {
            Timber.e(ex, "updateLogin: ")
        }
    }

    /**
     * Shows the top banner for users who already subscribe; a tap logs the click and opens the
     * subscriber dialog.
     */
    private fun updateSubscriberBanner(imageUrlLargeSubs: String) {
        requireView().findViewById<HomeSubscriptionBannerWidget>(R.id.banner_top).setBanner(
            imageUrlLargeSubs,
            object : HomeSubscriptionBannerWidgetCallBack {
                override fun onHomeSubscriptionBannerClicked() {
                    FirebaseAnalyticsManager.logHomeSubscriptionBannerClickedEvent()
                    showSubscriberDialog()
                }
            }
        )
        requireView().findViewById<HomeSubscriptionBannerWidget>(R.id.banner_top).visibility =
            View.VISIBLE
    }

    /**
     * Shows the same top banner slot with the subscription offer image; a tap logs the click and
     * opens the subscription discount dialog.
     */
    private fun updateSubscriptionBanner(imageUrl: String) {
        requireView().findViewById<HomeSubscriptionBannerWidget>(R.id.banner_top).setBanner(
            imageUrl,
            object : HomeSubscriptionBannerWidgetCallBack {
                override fun onHomeSubscriptionBannerClicked() {
                    FirebaseAnalyticsManager.logHomeSubscriptionBannerClickedEvent()
                    showSubscriptionDialog()
                }
            }
        )
        requireView().findViewById<HomeSubscriptionBannerWidget>(R.id.banner_top).visibility =
            View.VISIBLE
    }

    /**
     * The dismiss listener reads the dialog variable when it is clicked, after create has assigned
     * it. The dialog is shown only after Picasso loads the image into it; if the load fails, the
     * dialog never appears.
     */
    private fun showSubscriptionDialog() {
        var alertSubscriptionDiscount: AlertDialog? = null
        val inflater = layoutInflater
        val view: View =
            inflater.inflate(R.layout.dialog_subscription_discount_disclaimer, null)
        view.findViewById<Button>(R.id.btnUnderstood).setOnClickListener {
            alertSubscriptionDiscount?.dismiss()
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        alertSubscriptionDiscount = builder.create()
        alertSubscriptionDiscount?.setCancelable(true)
        alertSubscriptionDiscount?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Picasso.get()
            .load(R.drawable.assinatura_1)
            .into(view.findViewById<ImageView>(R.id.imageView1), object : Callback {
                override fun onSuccess() {
                    alertSubscriptionDiscount?.show()
                }

                override fun onError(e: Exception?) {
                    // ignore
                }
            })
    }

    /**
     * Works like showSubscriptionDialog: "not now" only dismisses, the setup button dismisses and
     * opens the subscription screen with a slide transition, and the dialog appears only once its
     * image has loaded.
     */
    private fun showSubscriberDialog() {
        var subscriberDialog: AlertDialog? = null
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.dialog_subscriber, null)
        view.findViewById<Button>(R.id.btnNotNow).setOnClickListener {
            subscriberDialog?.dismiss()
        }
        view.findViewById<Button>(R.id.btnSetupSubscription).setOnClickListener {
            subscriberDialog?.dismiss()
            val openAssinaturas = Intent(mContext, SubscriptionActivity::class.java)
            startActivity(openAssinaturas)
            mBaseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        val builderAddressAlert = AlertDialog.Builder(requireContext())
        builderAddressAlert.setView(view)
        subscriberDialog = builderAddressAlert.create()
        subscriberDialog?.setCancelable(true)
        subscriberDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Picasso.get()
            .load(R.drawable.assinatura_2)
            .into(view.findViewById<ImageView>(R.id.imageView2), object : Callback {
                override fun onSuccess() {
                    subscriberDialog?.show()
                }

                override fun onError(e: Exception?) {
                    // ignore
                }
            })
    }

    /**
     * Each menu preparation lets the presenter prepare the fragment with the current visibility
     * hint and resets the toolbar and bottom navigation for the home tab.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        try {
            mPresenter?.let { presenter ->
                presenter.prepareFragment(userVisibleHint)
            }
            setupToolbar(
                visible = true,
                null,
                showNavigationUp = false,
                showSearchMenu = true,
                showShoppingCartMenu = true
            )
            setupNavigationBottom(showNavigationBottom = true)
        } catch (ex: Exception) {
            Timber.e(ex, "onPrepareOptionsMenu: ")
        }
    }

    /**
     * Clearing the flag first means banners that arrive after a pause do not start a new timer
     * schedule.
     */
    override fun onPause() {
        try {
            shouldScheduleBannerScroll = false
            super.onPause()
        } catch (ex: Exception) {
            Timber.e(ex, "onPause: ")
        }
    }

    // The banner timer lives as long as the view it scrolls.
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    /**
     * Reloads smart-app info and tracks the "Home" screen each time the fragment resumes, not only
     * on first creation.
     */
    override fun onResume() {
        super.onResume()
        mViewModel().loadSmartAppInfo()
        AnalyticsManager.trackScreen(mContext, "Home", "home")
    }

    /**
     * With three banners, the pager receives items 0, 1 and 2, and after item 2 currentPage
     * reaches 3 and wraps to 0. The first tick selects item 0, which is already showing.
     */
    private fun handleAutomaticScroll(banners: List<ActionLink?>) {
        try {
            update = Runnable {
                if (shouldChangeBanner) {
                    view?.findViewById<ViewPager>(R.id.vp_product_images)?.let { viewPager ->
                        viewPager.setCurrentItem(
                            currentPage++,
                            true
                        )
                    }
                    if (currentPage == banners.size) {
                        currentPage = 0
                    }
                }
            }

            timer = Timer()
            // The task runs on the Timer's own thread, so it only posts the Runnable to the
            // activity handler, and the pager is changed on the main thread.
            bannerTimerTask = object : TimerTask() {
                override fun run() {
                    if (shouldChangeBanner) {
                        update?.let {
                            mBaseActivity.handler.post(it)
                        }
                    }
                }
            }

            // The first tick comes after DELAY_MS and the rest follow every PERIOD_MS.
            if (shouldScheduleBannerScroll) {
                timer!!.schedule(bannerTimerTask, DELAY_MS, PERIOD_MS)
            }
        } catch (ex: Exception) {
            Timber.e(ex, "handleAutomaticScroll: ")
        }
    }

    override fun showProgress(message: String?) {
        try {
            mBaseActivity.showProgress(message)
        } catch (ex: Exception) {
            Timber.e(ex, "showProgress: ")
        }
    }

    override fun hideLoading() {
        try {
            mBaseActivity.hideLoading()
        } catch (ex: Exception) {
            Timber.e(ex, "hideLoading: ")
        }
    }

    /**
     * After the base toolbar setup, the search field of the toolbar is shown as well.
     */
    override fun setupToolbar(
        visible: Boolean,
        title: String?,
        showNavigationUp: Boolean,
        showSearchMenu: Boolean,
        showShoppingCartMenu: Boolean
    ) {
        try {
            mBaseActivity.setupBaseToolbar(
                visible, title, showNavigationUp, showSearchMenu,
                showShoppingCartMenu
            )
            mBaseActivity.showToolbarSearch()
        } catch (ex: Exception) {
            Timber.e(ex, "setupToolbar: ")
        }
    }

    /**
     * Marks the home item as selected in the bottom navigation and sets its visibility.
     */
    override fun setupNavigationBottom(showNavigationBottom: Boolean) {
        try {
            navigationDi.navigationUtils.setNatigationBottomOptions(R.id.navigation_home)
            navigationDi.navigationUtils.showNavigationBottom(showNavigationBottom)
        } catch (ex: Exception) {
            Timber.e(ex, "setupNavigationBottom: ")
        }
    }

    /**
     * Stores the presenter's address list in the shared addressesDi holder.
     */
    override fun onGetAddressesSuccess(addresses: List<Address>) {
        try {
            addressesDi.addresses = addresses
        } catch (ex: Exception) {
            Timber.e(ex, "onGetAddressesSuccess: ")
        }
    }

    /**
     * Shows the dialog only when the application holds a pickup tooltip; unlike the three dialogs
     * below, it does not wait for banners.
     */
    fun showCustomDialogPickUp() {
        try {
            mApplication?.tooltip?.home?.pickup?.let {
                val customDialogClass =
                    CustomDialogClass(
                        requireContext(),
                        getString(R.string.dialog_pickup_at_store_title),
                        mApplication?.tooltip?.home?.pickup,
                        resources.getDrawable(R.drawable.ic_icon_home_pick_up, null),
                        false
                    )
                customDialogClass.show()
            }
        } catch (ex: Exception) {
            Timber.e(ex, "showCustomDialogPickUp: ")
        }
    }

    /**
     * Does nothing until banners have loaded or when no express tooltip is present.
     */
    fun showCustomDialogReceiveToday() {
        try {
            if (!bannersLoaded) return

            mApplication?.tooltip?.home?.express?.let {
                val customDialogClass =
                    CustomDialogClass(
                        requireContext(),
                        getString(R.string.dialog_receive_today_title),
                        mApplication?.tooltip?.home?.express,
                        resources.getDrawable(R.drawable.ic_icon_home_clock, null),
                        false
                    )
                customDialogClass.show()
            }
        } catch (ex: Exception) {
            Timber.e(ex, "showCustomDialogReceiveToday: ")
        }
    }

    /**
     * Does nothing until banners have loaded or when no free-shipping tooltip is present.
     */
    fun showCustomDialogFreeShipment() {
        try {
            if (!bannersLoaded) return

            mApplication?.tooltip?.home?.freeShip?.let {
                val customDialogClass =
                    CustomDialogClass(
                        requireContext(),
                        getString(R.string.dialog_free_shipment_title),
                        mApplication?.tooltip?.home?.freeShip,
                        resources.getDrawable(R.drawable.ic_free_shipment_button_home),
                        false
                    )
                customDialogClass.show()
            }
        } catch (ex: Exception) {
            Timber.e(ex, "showCustomDialogFreeShipment: ")
        }
    }

    /**
     * Does nothing until banners have loaded or when no instalment tooltip is present.
     */
    fun showCustomDialogParcelablePayment() {
        try {
            if (!bannersLoaded) return

            mApplication?.tooltip?.home?.instalment?.let {
                val customDialogClass =
                    CustomDialogClass(
                        requireContext(),
                        getString(R.string.dialog_parcelable_payment_title),
                        mApplication?.tooltip?.home?.instalment,
                        resources.getDrawable(R.drawable.ic_card),
                        false
                    )
                customDialogClass.show()
            }
        } catch (ex: Exception) {
            Timber.e(ex, "showCustomDialogParcelablePayment: ")
        }
    }

    /**
     * Refreshes the pets adapter with the list from the presenter; a failure is logged under
     * "getUserPets".
     */
    override fun updatePets(pets: List<Pet>) {
        try {
            mPetsAdapter!!.updateItems(pets)
        } catch (ex: Exception) {
            Timber.e(ex, "getUserPets: ")
        }
    }

    /**
     * Clears purchased products before asking the activity to log out, so that list does not carry
     * over to the next session.
     */
    override fun doTokenLogout() {
        Timber.d("doTokenLogout: ")

        try {
            homeViewModel.clearPurchasedProducts()
            mainActivityControlInterface.tokenLogout()
        } catch (ex: Exception) {
            Timber.e(ex, "doTokenLogout: ")
        }
    }

    /**
     * Stores the tooltips on the application object, where the tooltip dialog methods read them
     * later.
     */
    override fun onTooltipsSuccess(tooltipResult: TooltipResult) {
        try {
            mApplication?.tooltip = tooltipResult
        } catch (ex: Exception) {
            Timber.e(ex, "onTooltipsSuccess: ")
        }
    }

    /**
     * Replaces the cart in the shared shoppingCartDi holder with the one from the presenter.
     */
    override fun onGetNewShoppingCart(cart: ShoppingCart) {
        try {
            shoppingCartDi.sc = cart
        } catch (ex: Exception) {
            Timber.e(ex, "onGetNewShoppingCart: ")
        }
    }

    /**
     * Sizes the banner area to the screen width and 0.696 of that width as its height; on a
     * 1080-pixel-wide screen, 1080 × 0.696 = 751.68, truncated to 751 pixels.
     */
    private fun setupUi() {
        try {
            val display = mBaseActivity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (outMetrics.widthPixels * 0.696).toInt()
                )

            requireView().findViewById<RelativeLayout>(R.id.rl_vp_wrapper_banners).layoutParams =
                params
        } catch (ex: Exception) {
            Timber.e(ex, "setupUi: ")
        }
    }

    /**
     * Logs the login type and requests the tooltips.
     */
    private fun setupData() {
        try {
            Timber.d("setupData: %s", if (mApplication.isAnonymousLogin) "Anonymous" else "Logged user")
            mPresenter!!.getTooltips()
        } catch (ex: Exception) {
            Timber.e(ex, "setupData: ")
        }
    }

    fun destroyPetsAdapter() {
        Timber.d("destroyPetsAdapter: ")

        try {
            mPetsAdapter = null
        } catch (ex: Exception) {
            Timber.e(ex, "destroyPetsAdapter: ")
        }
    }

    /**
     * Passes the store to the store detail tab through the activity intent extras and then
     * switches to that tab.
     */
    fun showNearestStore(nearestStore: NearestStore) {
        mBaseActivity.intent.putExtra("store", nearestStore)
        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_STORE_DETAIL)
    }

    companion object {

        @JvmStatic
        fun newInstance(): HomeFragment {
            Timber.d("newInstance: ")
            return HomeFragment()
        }
    }
}
