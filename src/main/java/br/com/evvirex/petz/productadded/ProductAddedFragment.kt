/*
 * Shows the confirmation screen after a product is added to the cart: it reads the product and
 * variation from the activity intent, fills in name, price, quantity and photo, and offers "go to
 * cart" and "continue shopping" buttons. Below that it shows category chips fed by a view model
 * shared with the activity, and a "who bought also bought" carousel. setupUi creates the
 * presenter, onPrepareOptionsMenu drives it, and the presenter answers through the
 * ProductAddedContract.View callbacks. Data moves between screens as activity intent extras
 * ("product", "variation", "token", "error"), and navigation goes through the activity's fragment
 * back stack and navigationUtils. Many methods catch any exception and only log it with Timber.
 */
package br.com.evvirex.petz.productadded

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.AnalyticsManager
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.ui.CategoriesWidget
import br.com.evvirex.petz.categories.ui.CategoriesWidgetCallBack
import br.com.evvirex.petz.categories.ui.CategoryState
import br.com.evvirex.petz.categories.ui.CategoryViewModel
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.product.result.ProductsResult
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.presenter.ProductAddedContract
import br.com.evvirex.petz.presenter.ProductAddedPresenter
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed
import br.com.evvirex.petz.presenter.interfaces.ProductSelectInterface
import br.com.evvirex.petz.presenter.utils.AppUtils
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.presenter.utils.PreferenceHelper
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget
import br.com.evvirex.petz.product.adapter.ProductsCarouselCallBack
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import br.com.evvirex.petz.view.BaseFragment

import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

/**
 * Fragment for the product-added screen, acting as the presenter's view, a product-selection
 * listener and a back-press handler.
 */
class ProductAddedFragment : BaseFragment(), ProductAddedContract.View, ProductSelectInterface,
    IOnBackPressed {

    /**
     * isLastPage and isLoading are both checked by the scroll listener before it requests another
     * page; loadNextPage sets isLoading to true.
     */
    private var isLastPage: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Read with !! by the scroll listener, so while it is null each scroll throws, and the
     * exception is caught and logged.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private var mPresenter: ProductAddedPresenter? = null
    /**
     * Set by setupUi from the intent extras; later methods dereference it with !! and rely on
     * their own try/catch if setupUi failed.
     */
    private var mProduct: Product? = null
    private var mVariation: Variation? = null
    private var sort = 0

    /**
     * Only shows a toast; no navigation happens here.
     */
    override fun onProductSelected(token: String) {
        Toast.makeText(context, "onProductSelected: ProductAdded", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_product_added, container, false)
        // The inflated layout's root tag becomes this fragment's TAG through BaseFragment.setTAG.
        setTAG(view.tag.toString())
        return view
    }

    /**
     * Obtained with Koin's sharedViewModel, so the same instance is scoped to the activity and the
     * categories tab can read the category selected here.
     */
    private val categoryViewModel: CategoryViewModel by sharedViewModel()

    private fun setupCategories(categories: List<Category>) {
        // On a click the category is stored in the shared view model before navigating, so the
        // categories tab can read it when shown; the current back stack count is passed to
        // backPressed first.
        view!!.findViewById<CategoriesWidget>(R.id.categoriesWidget).init(object : CategoriesWidgetCallBack {
            override fun onCategoryClicked(category: Category) {
                categoryViewModel.setSelectedCategory(category)
                navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
                navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_CATEGORIES)
            }
        }, marginHorizontal = 8)
        view!!.findViewById<CategoriesWidget>(R.id.categoriesWidget).updateList(categories)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()

        // Observed with viewLifecycleOwner, so updates stop once this fragment's view is
        // destroyed; states not listed in the when are ignored.
        categoryViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            Timber.d("categoriesState: $state")
            when (state) {
                is CategoryState.Loaded -> {
                    setupCategories(state.categories)
                }

                is CategoryState.TokenExpired -> {
                    this@ProductAddedFragment.doTokenLogout()
                }

                is CategoryState.Error -> {
                    this@ProductAddedFragment.onError(state.error)
                }
            }
        })

        // Requests categories; the result arrives through the observer registered above as a
        // Loaded, TokenExpired or Error state.
        categoryViewModel.loadCategories()
        // On a carousel click the stack is popped through the product fragment (flag 1 equals
        // POP_BACK_STACK_INCLUSIVE), the product's token is put in the intent as "token", and the
        // product tab is shown.
        view.findViewById<ProductsCarouselHorizontalWidget>(br.com.evvirex.petz.R.id.whoBought).init(object : ProductsCarouselCallBack {
            override fun onProductClicked(product: Product) {
                mBaseActivity.supportFragmentManager.popBackStack(
                    NavigationUtils.getFragmentTag(
                        NavigationUtils.TAB_PRODUCT
                    ), 1
                )

                mBaseActivity.intent.putExtra("token", product.token)

                navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_PRODUCT)

                FirebaseAnalyticsManager.logWhoBoughtAlsoBoughtProductClickedEvent(product)
            }

            // The touch listener returns isScrolling, so while the carousel scrolls the outer
            // ScrollView consumes touches without handling them; each call replaces the previous
            // listener.
            override fun onScrolling(isScrolling: Boolean) {
                this@ProductAddedFragment.view!!.findViewById<ScrollView>(br.com.evvirex.petz.R.id.scrollView)
                    .setOnTouchListener { _, _ ->
                        isScrolling
                    }
            }
        },
            showSubscriberDiscount = FirebaseRemoteConfigManager.isShowSubscriptionDiscountWhoBoughtProducts(),
            widgetMarginHorizontal = 16,
            productsMarginBottom = 16,
            widgetTitle = getString(R.string.quem_comprou_este_produto_tambem_comprou),
            titleMarginTop = 16,
            titleMarginBottom = 8,
            titleSize = 14
        )

        view.findViewById<MaterialButton>(R.id.btnGotoCart).setOnClickListener(View.OnClickListener {
            goToShoppingCart()
        })
        view.findViewById<Button>(R.id.rl_continue_shopping).setOnClickListener(View.OnClickListener {
            continueShopping()
        })
    }


    /**
     * Tracks the screen and a "Product Added" event; a null cart id is sent as 0, and a null
     * product or variation throws, which is only logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            AnalyticsManager.trackScreen(mContext, "Product Added", "product")

            AnalyticsManager.track(
                mContext,
                "Product Added",
                AnalyticsManager.getProductAdded(
                    requireContext(), shoppingCartDi.sc.shoppingCartId ?: 0, mProduct!!, mVariation!!, mProduct!!.quantity
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "onResume: ")
        }
    }

    /**
     * Both casts throw if the extras are missing or of another type, so mPresenter is created only
     * when product and variation were both read.
     */
    private fun setupUi() {
        try {
            mProduct = mBaseActivity.intent.getParcelableExtra<Parcelable>("product") as Product
            mVariation = mBaseActivity.intent.getSerializableExtra("variation") as Variation

            mPresenter = ProductAddedPresenter(this, MyRepository.getInstance())

            val ratingBar: RatingBar? = view!!.findViewById<RatingBar>(R.id.rb_product)
            ratingBar?.visibility = View.VISIBLE

        } catch (e: Exception) {
            Timber.e(e, "setupUi:")
            Toast.makeText(requireContext(), "Algo saiu errado", Toast.LENGTH_SHORT).show()
            // On failure the whole back stack is cleared (null name with INCLUSIVE pops every
            // entry), home is shown and an analytics event is logged.
            mBaseActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            navigationDi.navigationUtils.showFragment(R.id.navigation_home)
            FirebaseAnalyticsManager.logNullProductSetupUiProductAddedEvent()
        }

    }

    /**
     * Pops up to and including the product fragment, returning to whatever screen was before the
     * product page.
     */
    private fun continueShopping() {
        mBaseActivity.supportFragmentManager.popBackStack(
            NavigationUtils.getFragmentTag(
                NavigationUtils.TAB_PRODUCT
            ), FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        FirebaseAnalyticsManager.logContinueShoppingEvent()
    }

    /**
     * Fields are set in order inside one try, so if a later step throws (null rating, empty photo
     * list) the fields already set stay shown and the rest are skipped.
     */
    override fun updateProductInfo() {
        Timber.d("updateProductInfo: ")
        try {
            var productName = mProduct?.name
            // For a product "X" with variations and variation "Y", the shown name becomes "X - Y";
            // otherwise it is just the product name.
            if (mProduct!!.has_variations!!) {
                productName = mProduct!!.name + " - " + mVariation!!.name
            }

            view!!.findViewById<TextView>(R.id.tv_product_name)?.text = productName
            view!!.findViewById<RatingBar>(R.id.rb_product)?.rating = mProduct!!.rating!!.toFloat()
            view!!.findViewById<TextView>(R.id.tv_currency)?.text = mProduct!!.currency
            // The promotional price wins whenever it is non-null; only then is the regular
            // variation price shown.
            if (mVariation!!.promotional_price != null) {
                view!!.findViewById<TextView>(R.id.tv_product_price)?.text =
                    AppUtils.formatBigDecimalNumber(mVariation!!.promotional_price)
            } else {
                view!!.findViewById<TextView>(R.id.tv_product_price)!!.text = AppUtils.formatBigDecimalNumber(mVariation!!.price)
            }
            view!!.findViewById<TextView>(R.id.tv_qty)!!.text = mProduct!!.quantity.toString()

            // Only the first photo is loaded; Picasso's callbacks just log success or failure.
            Picasso.get()
                .load(mProduct!!.photos!![0].url)
                .into(
                    view!!.findViewById<ImageView>(R.id.imageView),
                    object : Callback {
                        override fun onSuccess() {
                            Timber.d("onSuccess: ")
                        }

                        override fun onError(e: Exception) {
                            Timber.e(e, "onError: ")
                        }
                    })
        } catch (e: Exception) {
            Timber.e(e, "updateProductInfo: ")
        }
    }

    override fun doTokenLogout() {
        Timber.d("doTokenLogout: ")
        try {
            mainActivityControlInterface.tokenLogout()
        } catch (e: Exception) {
            Timber.e(e, "doTokenLogout: ")
        }
    }

    /**
     * Does nothing while the activity is not visible; otherwise it pops only the top entry (null
     * name, flag 0), passes the message as the "error" extra and shows the error tab.
     */
    override fun error(error: RestError) {
        Timber.e("error: %s", error.error)
        try {
            if (!mApplication.isActivityVisible) return
            mBaseActivity.supportFragmentManager.popBackStack(null, 0)
            mBaseActivity.intent.putExtra("error", error.error)
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
        } catch (e: Exception) {
            Timber.e(e, "error: ")
        }
    }

    /**
     * Same flow as error(RestError) but for a plain message; the category observer uses it for
     * CategoryState.Error.
     */
    fun onError(error: String) {
        try {
            if (!mApplication.isActivityVisible) return
            mBaseActivity.supportFragmentManager.popBackStack(null, 0)
            mBaseActivity.intent.putExtra("error", error)
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
        } catch (e: Exception) {
            Timber.e(e, "error: ")
        }
    }

    /**
     * The in-memory cart is replaced first and then persisted with PreferenceHelper, so both hold
     * the same cart unless storing throws.
     */
    override fun onGetNewShoppingCart(cart: ShoppingCart) {
        Timber.d("onGetNewShoppingCart: ")
        try {
            shoppingCartDi.sc = cart
            PreferenceHelper.getInstance()
                .storeShoppingCart(cart, mContext)
        } catch (e: Exception) {
            Timber.e(e, "onGetNewShoppingCart: ")
        }
    }

    /**
     * Starts at 1 and is incremented before loadNextPage, so the first request made from scrolling
     * is for page 2.
     */
    private var page = 1

    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // Example: 6 visible children, first visible position 12 and 18 items gives 6 + 12 >= 18,
        // and with 18 >= 18 page goes from 1 to 2; lists under 18 items never page.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                val visibleItemCount = mLayoutManager!!.childCount
                val totalItemCount = mLayoutManager!!.itemCount
                val firstVisibleItemPosition =
                    mLayoutManager!!.findFirstVisibleItemPosition()
                // Load the next page once the end of the list is visible
                if (!isLoading &&
                    !isLastPage &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= 18
                ) {
                    showLoadingNextPageView(true)
                    page++
                    loadNextPage(page)
                }
            } catch (e: Exception) {
                Timber.e(e, "onScrolled: ")
            }
        }
    }

    private fun showLoadingNextPageView(show: Boolean) {
        Timber.d("showLoadingNextPageView: $show")
    }

    private fun loadNextPage(page: Int) {
        Timber.d("loadNextPage: $page")
        isLoading = true
    }

    /**
     * The presenter is driven from here with the visibility hint, variation, cart and quantity, so
     * it runs again each time the menu is prepared; a null presenter or product throws and is only
     * logged.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        Timber.d("onPrepareOptionsMenu: ")
        super.onPrepareOptionsMenu(menu)
        try {
            mPresenter!!.prepareFragment(
                userVisibleHint, mVariation, shoppingCartDi.sc, mProduct!!.quantity
            )
        } catch (e: java.lang.Exception) {
            Timber.e(e, "onPrepareOptionsMenu: ")
        }
    }

    /**
     * Replaces the carousel contents with the result and then hides its shimmer placeholder.
     */
    override fun onGetProductsWhoBought(result: ProductsResult) {
        Timber.d("onGetProductsWhoBought: ")
        try {
            view!!.findViewById<ProductsCarouselHorizontalWidget>(R.id.whoBought).resetProducts(result.products)
            view!!.findViewById<ProductsCarouselHorizontalWidget>(R.id.whoBought).showShimmer(false)
        } catch (e: Exception) {
            Timber.e(e, "onGetProductsWhoBought: ")
        }
    }

    /**
     * Same update as onGetNewShoppingCart, but it stores the cart with the fragment's context.
     */
    override fun onGetShoppingCartFromApiSuccess(mShoppingCart: ShoppingCart) {
        Timber.d("onGetShoppingCartFromApiSuccess: ")
        try {
            shoppingCartDi.sc = mShoppingCart
            PreferenceHelper.getInstance().storeShoppingCart(mShoppingCart, context)
        } catch (e: java.lang.Exception) {
            Timber.e(e, "onGetShoppingCartFromApiSuccess: ")
        }
    }

    /**
     * The analytics event is logged before the visibility check, so it is recorded even when no
     * navigation happens.
     */
    fun goToShoppingCart() {
        FirebaseAnalyticsManager.logGoToShoppingCartEvent()
        try {
            if (!mApplication.isActivityVisible) return
            // Pops only the top entry before showing the cart tab.
            mBaseActivity.supportFragmentManager.popBackStack()
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_SHOPPING_CART)
        } catch (e: Exception) {
            Timber.e(e, "goToShoppingCart: ")
        }
    }

    /**
     * The 0.5 alpha set while blocking is what onBackPressed reads to detect a pending cart
     * request, so the two alpha values must stay in step.
     */
    override fun blockNavigationButtons(block: Boolean) {
        try {
            Timber.d("blockNavigationButtons: %s", block)
            if (block) {
                Timber.d("- blocking buttons")
                view!!.findViewById<ProgressBar>(R.id.pb_go_to_shopping_cart).visibility = View.VISIBLE
                view!!.findViewById<MaterialButton>(R.id.btnGotoCart)?.isEnabled = false
                view!!.findViewById<MaterialButton>(R.id.btnGotoCart)?.alpha = 0.5f
                view!!.findViewById<Button>(R.id.rl_continue_shopping)?.isEnabled = false
                view!!.findViewById<Button>(R.id.rl_continue_shopping)?.alpha = 0.5f
            } else {
                Timber.d("- unblocking buttons")
                view!!.findViewById<ProgressBar>(R.id.pb_go_to_shopping_cart)?.visibility = View.GONE
                view!!.findViewById<MaterialButton>(R.id.btnGotoCart)?.isEnabled = true
                view!!.findViewById<MaterialButton>(R.id.btnGotoCart)?.alpha = 1f
                view!!.findViewById<Button>(R.id.rl_continue_shopping)?.isEnabled = true
                view!!.findViewById<Button>(R.id.rl_continue_shopping)?.alpha = 1f
            }
        } catch (e: Exception) {
            Timber.e(e, "blockNavigationButtons: ")
        }
    }

    /**
     * Delegates to the host activity; any failure is only logged.
     */
    override fun showProgress(message: String?) {
        Timber.d("showProgress: ")
        try {
            mBaseActivity.showProgress(message)
        } catch (e: java.lang.Exception) {
            Timber.e(e, "showProgress: ")
        }
    }

    override fun hideLoading() {
        Timber.d("hideLoading: ")
        try {
            mBaseActivity.hideLoading()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "hideLoading: ")
        }
    }

    /**
     * Passes all toolbar flags unchanged to the activity's base toolbar setup.
     */
    override fun setupToolbar(visible: Boolean, title: String?, showNavigationUp: Boolean, showSearchMenu: Boolean, showShoppingCartMenu: Boolean) {
        try {
            Timber.d(
                "setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s",
                visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu
            )
            mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
        } catch (e: java.lang.Exception) {
            Timber.e(e, "setupToolbar: ")
        }
    }

    /**
     * Delegates bottom navigation visibility to navigationUtils.
     */
    override fun setupNavigationBottom(visible: Boolean) {
        try {
            Timber.d("setupNavigationBottom: %s", visible)
            navigationDi.navigationUtils.showNavigationBottom(visible)
        } catch (e: java.lang.Exception) {
            Timber.e(e, "setupNavigationBottom: ")
        }
    }

    /**
     * Always returns false, both when blocked and after popping.
     */
    override fun onBackPressed(): Boolean {
        FirebaseAnalyticsManager.logOnBackPressedEvent(NavigationUtils.getFragmentTag(NavigationUtils.TAB_PRODUCT_ADDED))
        try {
            val goToCartButton: MaterialButton? = view!!.findViewById(R.id.btnGotoCart)
            // Half-transparent button means a cart request is still running
            if (goToCartButton!!.alpha == 0.5f) {
                Toast.makeText(mContext, "Aguarde...", Toast.LENGTH_SHORT).show()
                return false
            }

            // Pops back to the product fragment without removing it (flag 0), so the product page
            // is shown again.
            mBaseActivity.supportFragmentManager.popBackStack(NavigationUtils.getFragmentTag(NavigationUtils.TAB_PRODUCT), 0)
        } catch (e: Exception) {
            Timber.e(e, "onBackPressed: ")
        }

        return false
    }

    companion object {
        /**
         * Takes no arguments; the screen reads its data from the activity intent extras instead of
         * fragment arguments.
         */
        @JvmStatic
        fun newInstance() = ProductAddedFragment()
    }
}
