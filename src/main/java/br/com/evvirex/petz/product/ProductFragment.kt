/*
 * Shows one product's detail screen and acts as the view half of a presenter pair. The flow starts
 * in onViewCreated, which creates a ProductPresenter, reads the product token and list position
 * from the host activity's intent, and wires the click handlers. The presenter then calls back
 * into the view methods below to fill the name, images, price box, stock, discounts, description
 * and recommendations. mProduct holds the loaded product that most handlers read. productsList
 * keeps a history of products opened from the recommendations carousel, so back presses step
 * through them before leaving the screen.
 */
package br.com.evvirex.petz.product

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2

import br.com.evvirex.petz.AppApplication
import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.AnalyticsManager
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.extensions.scrollToTop
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.photo.Photo
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.product.result.ProductResult
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.model.shipping.ShippingInfo
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.presenter.ProductContract
import br.com.evvirex.petz.presenter.ProductPresenter
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed
import br.com.evvirex.petz.presenter.interfaces.ProductSelectInterface
import br.com.evvirex.petz.presenter.utils.AppUtils
import br.com.evvirex.petz.presenter.utils.DialogUtils
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.product.adapter.ProductsCarouselCallBack
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import br.com.evvirex.petz.utils.setImagemUrl
import br.com.evvirex.petz.view.BaseFragment
import br.com.evvirex.petz.view.modules.BadgeDiscountModule
import br.com.evvirex.petz.view.modules.SubscriptionDiscountWidget
import br.com.evvirex.petz.view.modules.SubscriptionDiscountWidgetCallback
import br.com.evvirex.petz.view.modules.product.ProductPriceBoxModule

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Stack

import timber.log.Timber

/**
 * Most view-contract methods look their widgets up again with requireView(). They must therefore
 * run between onViewCreated and the destruction of the view, or requireView() throws.
 */
class ProductFragment : BaseFragment(), ProductContract.View, ProductPriceBoxModule.ProductPriceBoxInterface, ProductSelectInterface, IOnBackPressed {

    /**
     * Emptied by clearBitmaps when the presenter asks for it.
     */
    private var mBitmaps = mutableListOf<Bitmap>()

    /**
     * Token passed to the presenter to fetch a product. setupData sets it from the intent, and the
     * carousel click and onBackPressed change it later.
     */
    private var mToken: String? = null
    /**
     * Created in onViewCreated, so earlier calls through mPresenter?. do nothing.
     */
    private var mPresenter: ProductPresenter? = null
    /**
     * Product currently shown. setProduct and updateSelectedProduct replace it, and several
     * handlers use !! on it, so they assume a product has already arrived.
     */
    private var mProduct: Product? = null
    /**
     * Maps a variation name to the Product fetched for that variation. clearProductVariations must
     * run first so the map exists before addProductVariation writes to it.
     */
    private var mProductVariations: HashMap<String, Product>? = null
    private var appApplication: AppApplication? = null

    /**
     * Position of the product in the list it was opened from. It is read from the intent and sent
     * with the "Product Viewed" analytics event.
     */
    private var mListPosition = 0
    private var recommendationsLoaded = false
    /**
     * History of shown products, most recent on top. setProduct pushes and onBackPressed pops.
     */
    private var productsList: Stack<Product> = Stack()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView: ")
        val rootView = inflater.inflate(R.layout.fragment_product, container, false)
        // Uses the inflated layout's root tag as this fragment's TAG, so the layout's root must
        // carry a tag or toString() throws.
        TAG = rootView.tag.toString()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this fragment as its view and the shared repository instance.
        mPresenter = ProductPresenter(this, MyRepository.getInstance())
        appApplication = mContext.applicationContext as AppApplication

        // Must run before any product fetch, since getProduct uses the token it sets.
        setupData()

        mContext.let { AnalyticsManager.trackScreen(it, "Product Detail", "product") }

        // Sets up the recommendations carousel with productsCarouselCallBack, so taps on its items
        // load that product in this same fragment.
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.productsWhoSaw)?.init(productsCarouselCallBack, showInstallments = true, showSubscriberDiscount = FirebaseRemoteConfigManager.isShowSubscriptionDiscountWhoSawProducts(), false, 16, 8, 0, widgetTitle = getString(R.string.quem_pesquisou_este_produto_tambem_viu), widgetBackground = R.color.white, true, 16, 8, null, null, titleSize = 14)
        requireView().findViewById<RatingBar>(R.id.rb_product)?.visibility = View.VISIBLE

        // Each control of the screen is bound here to its handler below. The close button only
        // hides the zoom overlay.
        requireView().findViewById<MaterialButton>(R.id.btnAddToCart).setOnClickListener { addProductToCart() }
        requireView().findViewById<RelativeLayout>(R.id.rl_product_not_available).setOnClickListener { letMeKnowWhenArrives() }
        requireView().findViewById<RelativeLayout>(R.id.rl_description_wrapper).setOnClickListener { showTvDescription() }
        requireView().findViewById<RelativeLayout>(R.id.rl_delivery_wrapper).setOnClickListener { showTvDelivery() }
        requireView().findViewById<RelativeLayout>(R.id.rl_specification_wrapper).setOnClickListener { showTvSpecification() }
        requireView().findViewById<RelativeLayout>(R.id.rl_qty_minus).setOnClickListener { diminishProductQuantity() }
        requireView().findViewById<RelativeLayout>(R.id.rl_qty_plus).setOnClickListener { increaseProductQuantity() }
        requireView().findViewById<ImageView>(R.id.closeZoomedPhotoWebView).setOnClickListener { requireView().findViewById<ConstraintLayout>(R.id.zoomedPhotoWebView).isVisible = false }
    }

    /**
     * Reads the launch arguments from the activity intent, then removes them, so a later read of
     * the same intent gets null and 0. Any exception is logged and leaves the defaults in place.
     */
    private fun setupData() {
        Timber.d("setupData: ")
        try {
            mToken = mBaseActivity.intent.getStringExtra("token")
            if (mToken != null) {
                // One leading slash is dropped, e.g. "/abc" becomes "abc". A null token is left as
                // is.
                if (mToken!!.startsWith("/")) {
                    mToken = mToken!!.substring(1)
                }
            }
            mBaseActivity.intent.removeExtra("token")
            mListPosition = mBaseActivity.intent.getIntExtra("position", 0)
            mBaseActivity.intent.removeExtra("position")
        } catch (e: Exception) {
            Timber.e(e, "setupData: ")
        }
    }

    /**
     * A carousel tap scrolls the page back to the top and fetches the tapped product by token. The
     * product is added to productsList later, in setProduct, once it loads.
     */
    private val productsCarouselCallBack = object : ProductsCarouselCallBack {
        override fun onProductClicked(product: Product) {
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollToTop()
            mToken = product.token
            mPresenter?.getProductByToken(mToken)
        }

        override fun onScrolling(isScrolling: Boolean) {}
    }

    /**
     * Gives the image pager an adapter built from the photo URLs, where tapping a page opens it in
     * the zoom overlay. Then it links the tab strip so it shows one tab per page.
     */
    private fun setupViewPager(photos: List<Photo>) {
        requireView().findViewById<ViewPager2>(R.id.imagesViewPager)?.let {
            it.adapter = ProductImagesAdapter(photos.map { p -> p.url }, { url ->
                showZoomImg(true, url)
            })
        }
        try {
            // The tab setup callback only logs. Any failure while attaching is caught and logged,
            // so the pager still works without tabs.
            TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.imagesTabLayout), requireView().findViewById<ViewPager2>(R.id.imagesViewPager)) { tab, position ->
                Timber.d("setupViewPager3: ")
            }.attach()
        } catch (e: Exception) {
            Timber.e(e, "setupViewPager:")
        }
    }

    /**
     * Toggles the full-screen zoom overlay. When showing, it loads the URL into the zoom image and
     * reveals the close button whether the load succeeds or fails, so the user can always dismiss
     * the overlay.
     */
    private fun showZoomImg(show: Boolean, url: String? = "") {
        requireView().findViewById<ConstraintLayout>(R.id.zoomedPhotoWebView).isVisible = show
        if (show) {
            val imgZoom = requireView().findViewById<ImageView>(R.id.imgZoom)
            imgZoom.setImagemUrl(url, object : Callback {
                override fun onSuccess() {
                    requireView().findViewById<ImageView>(R.id.closeZoomedPhotoWebView)?.isVisible = true
                }

                override fun onError(e: Exception) {
                    requireView().findViewById<ImageView>(R.id.closeZoomedPhotoWebView)?.isVisible = true
                }
            })
        }
    }

    /**
     * Scrolls to the top and hands the product to the main activity's add-to-cart animation. The
     * current page image is the animated view, and the price box's selected variation is passed
     * along.
     */
    private fun addProductToCart() {
        try {
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
            // Finds the view with id image inside the pager's first child. If the pager has no
            // pages this throws, and the catch block sends the user to the error screen through
            // error().
            val ivAnimate = requireView().findViewById<ViewPager2>(R.id.imagesViewPager).getChildAt(0).findViewById<ImageView>(R.id.image)
            mProduct?.let {
                // Copies the quantity chosen in the price box onto the product. It falls back to 1
                // when the box is missing.
                it.quantity = requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.qty ?: 1
                mainActivityControlInterface.animateAddProductToCart(ivAnimate, it, requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box).variation)
                FirebaseAnalyticsManager.logAddProductToCart(it)
            }
        } catch (e: Exception) {
            Timber.e(e, "addProductToCart: ")
            error(RestError(0, 0, e.message))
        }
    }

    /**
     * Passes sku and token to the next screen through the activity intent, then opens the
     * let-me-know screen.
     */
    private fun letMeKnowWhenArrives() {
        mBaseActivity.intent.putExtra("sku", mProduct?.sku)
        mBaseActivity.intent.putExtra("token", mProduct?.token)
        navigationDi.navigationUtils.showFragment(NavigationUtils.LET_ME_KNOW)
    }

    /**
     * Expands or collapses the description. The plus and minus icons always show the opposite
     * state of the text, and every tap is logged to analytics. The specification and delivery
     * toggles below follow the same pattern.
     */
    fun showTvDescription() {
        FirebaseAnalyticsManager.logProductDescriptionEvent()
        if (requireView().findViewById<TextView>(R.id.tv_description).visibility != View.VISIBLE) {
            requireView().findViewById<ImageView>(R.id.iv_description_plus).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_description_minus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_description).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_description_plus).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_description_minus).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_description).visibility = View.GONE
        }
    }

    fun showTvSpecification() {
        FirebaseAnalyticsManager.logProductSpecificationEvent()
        if (requireView().findViewById<TextView>(R.id.tv_specification).visibility != View.VISIBLE) {
            requireView().findViewById<ImageView>(R.id.iv_specification_plus).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_specification_minus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_specification).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_specification_plus).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_specification_minus).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_specification).visibility = View.GONE
        }
    }

    fun showTvDelivery() {
        FirebaseAnalyticsManager.logProductDeliveryEvent()
        if (requireView().findViewById<TextView>(R.id.tv_delivery).visibility != View.VISIBLE) {
            requireView().findViewById<ImageView>(R.id.iv_delivery_plus).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_delivery_minus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_delivery).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_delivery_plus).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_delivery_minus).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_delivery).visibility = View.GONE
        }
    }

    /**
     * Lowers the amount in the price box and logs a -1 change. It needs mProduct to be loaded
     * because of the !!.
     */
    fun diminishProductQuantity() {
        Timber.d("diminishProductQuantity: ")
        requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.decreaseAmount()
        FirebaseAnalyticsManager.logProductChangeQuantityEvent(mProduct!!, -1)
    }

    /**
     * Allows one more unit only while stock exceeds what the cart already holds plus the current
     * amount. Example: stock 5, cart 2, qty 2 gives 5 > 4, so the amount rises to 3. The next tap
     * gives 5 > 5, which is false, so the out-of-stock dialog shows instead.
     */
    fun increaseProductQuantity() {
        Timber.d("increaseProductQuantity: ")
        val stock = requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)!!.stock
        val qty = requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)!!.qty
        val cart = getProductQtyInCartForSku(mProduct!!.sku)
        if (stock > cart + qty) {
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)!!.increaseAmount()
            FirebaseAnalyticsManager.logProductChangeQuantityEvent(mProduct!!, 1)
        } else {
            // Opens the dialog only when the shared DialogUtils is not already showing one, so
            // quick taps do not stack dialogs.
            if (DialogUtils.getInstance().isNotShowing) {
                DialogUtils.getInstance().showOkDialog(mContext, "Ops...", getString(R.string.unavailable_qty_of_products_description))
            }
        }
        // The plus button is disabled for 150 ms after every tap, whether the amount grew or not.
        disableQtyPlus(150)
    }

    private fun disableQtyPlus(time: Int) {
        requireView().findViewById<RelativeLayout>(R.id.rl_qty_plus)?.isEnabled = false
        mBaseActivity.handler.postDelayed({
            // Uses view? because the fragment's view may be gone when the delayed task runs. In
            // that case nothing happens.
            view?.findViewById<RelativeLayout>(R.id.rl_qty_plus)?.isEnabled = true
        }, time.toLong())
    }

    /**
     * Returns the quantity of the first cart item whose sku equals the given sku. It returns 0
     * when the cart is missing or empty, or when nothing matches. A null sku never matches,
     * because an item's sku must be non-null.
     */
    private fun getProductQtyInCartForSku(sku: String?): Int {
        if (shoppingCartDi != null && shoppingCartDi!!.sc != null && !shoppingCartDi!!.sc.items.isNullOrEmpty() && shoppingCartDi!!.sc.items!!.isNotEmpty()) {
            val itemsCount = shoppingCartDi!!.sc.items!!.size
            for (i in 0 until itemsCount) {
                if (shoppingCartDi!!.sc.items!![i].sku != null && shoppingCartDi!!.sc.items!![i].sku == sku) {
                    return shoppingCartDi!!.sc.items!![i].quantity
                }
            }
        }
        return 0
    }

    /**
     * Only the out-of-stock case hides the subscription widget. The in-stock case leaves it alone,
     * since updateSubscriptionDiscount decides its visibility.
     */
    private fun setupStockAvailability(inStock: Boolean) {
        if (inStock) {
            requireView().findViewById<MaterialButton>(R.id.btnAddToCart)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<MaterialButton>(R.id.btnAddToCart)?.visibility = View.GONE
            requireView().findViewById<SubscriptionDiscountWidget>(R.id.subscriptionDiscountWidget)?.visibility = View.GONE
        }
    }

    /**
     * Fills the discount percentage label and the discount text, then applies stock visibility. It
     * requires apiDiscountText, currency and inStock to be non-null because of the !!.
     */
    override fun applyDiscount(product: Product) {
        Timber.d("applyDiscount: ")
        if (product.apiDiscountPercentage != null && product.apiDiscountPercentage!!.toDouble() > 0) {
            // The "##" pattern prints no decimals and rounds with DecimalFormat's default
            // half-even mode. For example 12.4 gives "12% OFF" and 15.5 gives "16% OFF". A
            // percentage that is null or zero leaves the label untouched.
            val numberFormat = DecimalFormat("##")
            requireView().findViewById<TextView>(R.id.tv_api_discount_percentage)?.text = numberFormat.format(product.apiDiscountPercentage) + "% OFF"
        }
        val apiDiscountText: String = product.apiDiscountText!!
        val wordtoSpan = SpannableString(apiDiscountText)
        // Bolds from the first occurrence of the currency symbol to the end of the text. If the
        // symbol is absent, indexOf returns -1 and the text stays plain.
        val spanStart = apiDiscountText.indexOf(product.currency!!)
        if (spanStart >= 0) {
            wordtoSpan.setSpan(StyleSpan(Typeface.BOLD), spanStart, apiDiscountText.length, 0)
        }
        requireView().findViewById<TextView>(R.id.tv_discount_text)?.text = wordtoSpan
        setupStockAvailability(product.inStock!!)
    }

    /**
     * Called when the user picks a different product or variation. It replaces mProduct, so later
     * actions such as add-to-cart use the new selection.
     */
    override fun updateSelectedProduct(product: Product) {
        Timber.d("updateSelectedProduct: ")
        mProduct = product
        updateBadgeDiscount(product)
    }

    /**
     * Does nothing while the activity is not visible. Otherwise it pops the top back-stack entry
     * and opens the error tab, passing the message through the intent's "error" extra. Failures
     * are logged only.
     */
    override fun error(error: RestError) {
        Timber.e("error: %s", error.error)
        try {
            if (!mApplication.isActivityVisible) {
                return
            }
            // With a null name and flags 0, popBackStack removes only the top back-stack state.
            mBaseActivity.supportFragmentManager.popBackStack(null, 0)
            mBaseActivity.intent.putExtra("error", error.error)
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
        } catch (e: Exception) {
            Timber.e(e, "error:")
        }
    }

    override fun clearBitmaps() {
        Timber.d("clearBitmaps: ")
        mBitmaps.clear()
    }

    /**
     * Runs on every menu preparation. It lets the presenter start its work based on whether the
     * fragment is visible to the user, shows the toolbar with up, search and cart actions, and
     * hides the bottom navigation.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        Timber.d("onPrepareOptionsMenu: ")
        super.onPrepareOptionsMenu(menu)
        mPresenter?.prepareFragment(userVisibleHint)
        setupToolbar(true, null, true, true, true)
        setupNavigationBottom(false)
    }

    /**
     * Stores a diagnostic string in the intent's "log" extra, e.g. token "abc" with status 404 and
     * message "x" gives "token/barcode: abc - 404:x". Then it opens the not-found tab.
     */
    override fun onProductNotFound(token: String, result: ProductResult) {
        Timber.d("onProductNotFound: ")
        mBaseActivity.intent.putExtra("log", "token/barcode: $token - ${result.status}:${result.message}")
        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_PRODUCT_NOT_FOUND)
    }

    /**
     * Replaces the carousel items, stops its loading shimmer and sets recommendationsLoaded.
     */
    override fun onRecommendationsWhoSawSuccess(products: List<Product>) {
        Timber.d("onRecommendationsWhoSawSuccess: ")
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.productsWhoSaw)?.resetProducts(products)
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.productsWhoSaw)?.showShimmer(false)
        recommendationsLoaded = true
    }

    override fun doTokenLogout() {
        Timber.d("doTokenLogout: ")
        mainActivityControlInterface.tokenLogout()
    }

    override fun updateProductName(productName: String) {
        Timber.d("updateProductName: ")
        requireView().findViewById<TextView>(R.id.tv_prod_name)?.text = productName
    }

    override fun updateProductAvailability(available: Boolean) {
        Timber.d("updateProductAvailability: ")
    }

    override fun updateProductRating(rating: Float) {
        Timber.d("updateProductRating: %s", rating)
        requireView().findViewById<RatingBar>(R.id.rb_product)?.rating = rating
    }

    override fun showPromotional(promotional: Boolean) {
        Timber.d("showPromotional: ")
    }

    override fun showInstallment(show: Boolean) {
        Timber.d("showInstallment: ")
    }

    /**
     * Drops photos whose URL contains "_mini" and pages through the rest. Each photo must have a
     * non-null url.
     */
    override fun updateProductImagesAndViewPager(images: List<Photo>) {
        Timber.d("updateProductImagesAndViewPager: ")
        val thumbs = mutableListOf<Photo>()
        for (index in 0 until (images.size)) {
            if (!images[index].url!!.contains("_mini")) {
                thumbs.add(images[index])
            }
        }
        setupViewPager(thumbs)
    }

    override fun updateProductMainPrice(price: BigDecimal) {
        Timber.d("updateProductMainPrice: ")
    }

    /**
     * Marks home as the selected bottom item and hides the bottom navigation while the product is
     * shown.
     */
    override fun setupNavigationBottom() {
        navigationDi.navigationUtils.setNatigationBottomOptions(R.id.navigation_home)
        navigationDi.navigationUtils.showNavigationBottom(false)
    }

    override fun updateStockQuantity(totalStock: Int) {
        Timber.d("updateStockQuantity: ")
        Toast.makeText(mContext, "Stock quantity?", Toast.LENGTH_SHORT).show()
    }

    override fun resetCounter() {
        Timber.d("resetCounter: ")
        Toast.makeText(mContext, "reset counter?", Toast.LENGTH_SHORT).show()
    }

    /**
     * Asks the presenter to redraw the views from the current mProduct.
     */
    override fun updateProductViews() {
        Timber.d("updateProductViews: ")
        mPresenter?.updateProductViews(mProduct)
    }

    /**
     * Runs 150 ms later on the activity's handler. A product with variations takes its banner data
     * from the variation. Otherwise mProduct's own discount and exclusive-offer flag are used.
     */
    override fun updateExclusiveOfferViews(variation: Variation) {
        Timber.d("updateExclusiveOfferViews: ")
        mBaseActivity.handler.postDelayed({
            try {
                if (mProduct != null && mProduct!!.has_variations != null && mProduct!!.has_variations!!) {
                    // If the variation has no discount percentage, the banner keeps its previous
                    // text and visibility.
                    if (variation.apiDiscountPercentage != null) {
                        val formatedText = getString(R.string.exclusive_offer_banner, variation.apiDiscountPercentage)
                        requireView().findViewById<TextView>(R.id.tv_exclusive_offer)?.text = AppUtils.makeTextBold(formatedText, 16, formatedText.length - 20)
                        requireView().findViewById<TextView>(R.id.tv_exclusive_offer)?.visibility = if (variation.isExclusiveOffer) View.VISIBLE else View.GONE
                    }
                } else if (mProduct != null && mProduct!!.apiDiscountPercentage != null) {
                    val formatedText = getString(R.string.exclusive_offer_banner, mProduct!!.apiDiscountPercentage)
                    requireView().findViewById<TextView>(R.id.tv_exclusive_offer)?.text = AppUtils.makeTextBold(formatedText, 18, formatedText.length - 20)
                    requireView().findViewById<TextView>(R.id.tv_exclusive_offer)?.visibility = if (mProduct!!.isExclusiveOffer) View.VISIBLE else View.GONE
                }
            } catch (ex: Exception) {
                view?.findViewById<TextView>(R.id.tv_exclusive_offer)?.visibility = View.GONE
            }
        }, 150)
    }

    /**
     * Enables the add-to-cart button at full opacity, whatever the value of goToCart.
     */
    override fun enableGoToCart(goToCart: Boolean) {
        Timber.d("enableGoToCart: ")
        requireView().findViewById<MaterialButton>(R.id.btnAddToCart)?.isEnabled = true
        requireView().findViewById<MaterialButton>(R.id.btnAddToCart)?.alpha = 1f
    }

    /**
     * Recommendations are requested by the current product's sku. Nothing happens before a product
     * has loaded.
     */
    override fun getRecommendationsWhoSaw() {
        Timber.d("getRecommendationsWhoSaw: ")
        if (mProduct != null) {
            mPresenter?.getProductsWhoSaw(mProduct!!.sku)
        }
    }

    /**
     * Passes the loaded product and this fragment to the price box, then has it build its
     * variation spinner, UI, stock state and subscription discount. Nothing happens while mProduct
     * is null.
     */
    override fun setupPriceBox() {
        Timber.d("setupPriceBox: ")
        if (mProduct != null) {
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.setProduct(mProduct)
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.setVariation()
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.setFragment(this)
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.setupVariationsSpinner()
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.setupUi()
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.getInStock()
            requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.updateSubscriptionDiscount()
        }
    }

    /**
     * Fetches using mToken. The token comes from setupData on first entry and from the carousel or
     * back navigation afterwards.
     */
    override fun getProduct() {
        Timber.d("getProduct: ")
        mPresenter?.getProductByToken(mToken)
    }

    /**
     * Stores the product, sends a "Product Viewed" analytics event with the list position, and
     * records it in productsList. Analytics failures are logged and do not stop the rest.
     */
    override fun setProduct(product: Product) {
        Timber.d("setProduct: ")
        mProduct = product
        try {
            mContext.let {
                AnalyticsManager.track(it, "Product Viewed", AnalyticsManager.getProductViewed(requireContext(), mProduct!!, mListPosition))
            }
        } catch (ex: Exception) {
            Timber.e(ex, "setProduct:")
        }
        // A product is pushed only when its sku differs from the top entry. Reloading the same
        // product, as onBackPressed does, therefore does not create duplicate history entries.
        if (productsList.empty())
            productsList.push(product)
        else if (product.sku != productsList.peek().sku)
            productsList.push(product)
        FirebaseAnalyticsManager.logProductFragmentViewedEvent(product)
    }

    override fun registerProductViewed() {}

    override fun updateExclusiveOfferDiscount(product: Product) {
        Timber.d("updateExclusiveOfferDiscount: ")
    }

    override fun setVariation(currentVariationIndex: Int) {
        Timber.d("setVariation: ")
        requireView().findViewById<ProductPriceBoxModule>(R.id.module_product_price_box)?.setVariation(currentVariationIndex)
    }

    /**
     * Builds a Variation that mirrors a product with no variations, copying price, stock, sku and
     * token into it. It returns null when the product has variations, and throws if mProduct,
     * has_variations, current or inStock is null.
     */
    private fun getVariationFromProduct(): Variation? {
        Timber.d("getVariationFromProduct: ")
        val product = mProduct
        if (!product!!.has_variations!!) {
            val variation = Variation()
            variation.availability = product.availability
            variation.current = product.current!!
            variation.id = product.id.toString()
            variation.installment = product.installment
            variation.isInStock = product.inStock!!
            variation.name = product.name
            variation.price = product.price
            variation.promotional_price = product.promotional_price
            variation.totalStock = product.totalStock
            variation.sku = product.sku
            variation.url = product.token
            return variation
        }
        return null
    }

    override fun updateProductDescription(description: String) {
        Timber.d("updateProductDescription: ")
        // Adds a line break after each semicolon, e.g. "a;b" becomes "a;\nb".
        requireView().findViewById<TextView>(R.id.tv_description)?.text = description.replace(";", ";\n")
    }

    /**
     * Joins the entries as "key: value" in map iteration order, with nothing between entries, and
     * renders the result as HTML. A null map clears the text and shows a generic error toast.
     */
    override fun updateProductSpecifications(specifications: Map<String, String>?) {
        if (specifications != null) {
            val sb = StringBuilder()
            for (entry in specifications.entries) {
                sb.append(entry.key + ": " + entry.value)
            }
            requireView().findViewById<TextView>(R.id.tv_specification)?.text = Html.fromHtml(sb.toString())
        } else {
            requireView().findViewById<TextView>(R.id.tv_specification)?.text = ""
            Toast.makeText(mContext, getString(R.string.ops_algo_saiu_errado), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each shipping entry adds its title, a blank line, its description and then trailing line
     * breaks. trimIndent removes the literal's leading indentation and its first and last blank
     * lines.
     */
    override fun updateProductShipmentInfo(shipping_infos: List<ShippingInfo>) {
        Timber.d("updateProductShipmentInfo: ")
        val shipmentInfo = StringBuilder()
        for (ship in shipping_infos.indices) {
            shipmentInfo.append(
                    """
    ${shipping_infos[ship].title}

    ${shipping_infos[ship].description}



    """.trimIndent()
            )
        }
        requireView().findViewById<TextView>(R.id.tv_delivery)?.text = shipmentInfo.toString()
    }

    override fun showFooter() {
        Timber.d("showFooter: ")
        requireView().findViewById<ConstraintLayout>(R.id.fl_footer)?.visibility = View.VISIBLE
    }

    override fun hideFooter() {
        Timber.d("showFooter: ")
        requireView().findViewById<ConstraintLayout>(R.id.fl_footer)?.visibility = View.GONE
    }

    /**
     * Swaps the content and footer for the progress bar. showLayout reverses it.
     */
    override fun hideLayout() {
        Timber.d("hideLayout: ")
        requireView().findViewById<NestedScrollView>(R.id.scrollView)?.isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.fl_footer)?.isVisible = false
        requireView().findViewById<ProgressBar>(R.id.loading)?.isVisible = true
    }

    override fun showLayout() {
        Timber.d("showLayout: ")
        requireView().findViewById<NestedScrollView>(R.id.scrollView)?.isVisible = true
        requireView().findViewById<ConstraintLayout>(R.id.fl_footer)?.isVisible = true
        requireView().findViewById<ProgressBar>(R.id.loading)?.isVisible = false
    }

    override fun updatePromotionalPrice(currency: String, originalPrice: BigDecimal) {
        Timber.d("updatePromotionalPrice: ")
    }

    override fun showVariations(show: Boolean) {
        Timber.d("showVariations: ")
    }

    override fun updateInstallment(currency: String, loadInstallmentCount: Int, loadInstallmentPrice: BigDecimal) {
        Timber.d("updateInstallment: ")
    }

    /**
     * Builds a spinner adapter from the variation names when there are any. Failures, such as a
     * product without variations, are logged.
     */
    override fun setupVariationsAdapter() {
        Timber.d("setupVariationsAdapter: ")
        try {
            if (getVariationsNames().size > 0) {
                val adapter = ArrayAdapter<String>(mBaseActivity, R.layout.spinner_item, getVariationsNames())
                adapter.setDropDownViewResource(R.layout.custom_spinner_item)
            }
        } catch (e: Exception) {
            Timber.e(e, "setupVariationsAdapter: ")
        }
    }

    /**
     * Lists the variation names in the same order as mProduct.variations. It throws when the
     * product or its variations list is null.
     */
    private fun getVariationsNames(): ArrayList<String> {
        Timber.d("getVariationsNames: ")
        val list = ArrayList<String>()
        for (i in mProduct?.variations!!.indices) {
            list.add(mProduct?.variations!![i].name)
        }
        return list
    }

    /**
     * Creates the map on first use and empties it otherwise, so a following addProductVariation
     * can write to it.
     */
    override fun clearProductVariations() {
        Timber.d("clearProductVariations: ")
        if (mProductVariations == null) {
            mProductVariations = HashMap()
        }
        mProductVariations?.clear()
    }

    /**
     * Stores the product under the name of each variation whose sku matches the product's sku. A
     * later product with the same variation name overwrites the earlier one.
     */
    override fun addProductVariation(product: Product) {
        Timber.d("addProductVariation: ")
        for (i in mProduct!!.variations!!.indices) {
            if (mProduct!!.variations!![i] != null && mProduct!!.variations!![i].sku != null && mProduct!!.variations!![i].sku == product.sku) {
                if (product.sku != null) {
                    mProductVariations!![mProduct!!.variations!![i].name] = product
                }
            }
        }
    }

    /**
     * Loading hides the scroll content and footer and shows the progress bar. hideLoading restores
     * them.
     */
    override fun showProgress(message: String?) {
        Timber.d("showProgress: ")
        hideLayout()
        hideFooter()
    }

    override fun hideLoading() {
        Timber.d("hideLoading: ")
        showLayout()
        showFooter()
    }

    override fun setupToolbar(visible: Boolean, title: String?, showNavigationUp: Boolean, showSearchMenu: Boolean, showShoppingCartMenu: Boolean) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
    }

    override fun setupNavigationBottom(visible: Boolean) {
        Timber.d("setupNavigationBottom: %s", visible)
        navigationDi.navigationUtils.showNavigationBottom(visible)
    }

    /**
     * Loads the product found by the promotional sku lookup by its token, going through the same
     * path as any other fetch.
     */
    override fun onGetProductBySkuPromotional(product: Product) {
        Timber.d("onGetProductBySkuPromotional: ")
        mPresenter?.getProductByToken(product.token)
    }

    /**
     * Shows the main discount badge at text size 14 when the product carries a badge percentage,
     * and hides it otherwise.
     */
    override fun updateBadgeDiscount(product: Product) {
        Timber.d("updateBadgeDiscount: %s", product.badgeDiscountPercentage)
        if (product.badgeDiscountPercentage != null) {
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.setDiscount(product.badgeDiscountPercentage!!.toFloat())
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.setTextSize(14f)
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.isVisible = true
        } else {
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.isVisible = false
        }
    }

    /**
     * Variation version of the badge at text size 11. The badge is hidden while its size and value
     * change, then shown again.
     */
    override fun onShowDiscountBadge(variation: Variation) {
        Timber.d("onShowDiscountBadge: ")
        if (variation.badgeDiscountPercentage != null) {
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.isVisible = false
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.setTextSize(11f)
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.setDiscount(variation.badgeDiscountPercentage)
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.isVisible = true
        } else {
            requireView().findViewById<BadgeDiscountModule>(R.id.badgeDiscountModuleMain)?.isVisible = false
        }
    }

    /**
     * Returns early when the fragment is detached, because getString and resources need an
     * attached host.
     */
    override fun onShowInStock(variation: Variation) {
        Timber.d("onShowInStock: ")
        if (!isAdded) {
            return
        }
        var inStockText: String
        var notFound: Resources.NotFoundException? = null

        try {
            inStockText = if (variation.isInStock) {
                getString(R.string.in_stock)
            } else {
                getString(R.string.out_of_stock)
            }
        } catch (e: Resources.NotFoundException) {
            notFound = e
            inStockText = "Em estoque"
        }

        if (notFound == null) {
            try {
                // In stock shows a green label and the add-to-cart button. Out of stock shows a
                // red label and the let-me-know panel.
                if (variation.isInStock) {
                    if (this.resources != null) {
                        requireView().findViewById<TextView>(R.id.tv_in_stock)?.setTextColor(resources.getColor(R.color.greenStock))
                    }
                    requireView().findViewById<MaterialButton>(R.id.btnAddToCart)?.visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.rl_product_not_available)?.visibility = View.GONE
                } else {
                    if (this.resources != null) {
                        requireView().findViewById<TextView>(R.id.tv_in_stock)?.setTextColor(resources.getColor(R.color.colorAccentRed))
                    }
                    requireView().findViewById<MaterialButton>(R.id.btnAddToCart)?.visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rl_product_not_available)?.visibility = View.VISIBLE
                }
            } catch (e: Resources.NotFoundException) {
                notFound = e
            }
        }
        if (notFound != null) {
            Timber.e(notFound, "onShowInStock: ")
            Toast.makeText(mContext, "Ops... Algo saiu errado", Toast.LENGTH_SHORT).show()
        }
        requireView().findViewById<TextView>(R.id.tv_in_stock)?.text = inStockText
    }

    /**
     * Shows the subscriber price only when a product is loaded, the variation is in stock and the
     * product's subscription percentage is above zero. In every other case the widget is hidden.
     */
    override fun updateSubscriptionDiscount(variation: Variation) {
        Timber.d("updateSubscriptionDiscount: ")
        if (mProduct != null && variation.isInStock) {
            val subscriptionDiscountPercentage: BigDecimal? = mProduct?.subscriptionDiscountPercentage
            if (subscriptionDiscountPercentage != null && subscriptionDiscountPercentage.toFloat() > 0) {
                // The discount applies to the promotional price when there is one, and to the
                // regular price otherwise. Example: 100 with 10% gives 100 - 100 × 0.1 = 90.
                // Dividing by 100 always has an exact decimal result, so divide cannot throw here.
                val promotionalPrice = variation.promotional_price
                if (promotionalPrice != null) {
                    val currentPrice = promotionalPrice.subtract(
                            promotionalPrice.multiply(
                                    subscriptionDiscountPercentage.divide(
                                            BigDecimal(100)
                                    )
                            )
                    )
                    // Tapping the widget logs an analytics event and opens the subscription
                    // disclaimer dialog.
                    requireView().findViewById<SubscriptionDiscountWidget>(R.id.subscriptionDiscountWidget).init(currentPrice, subscriptionDiscountPercentage.toFloat(), object : SubscriptionDiscountWidgetCallback {
                        override fun onClick() {
                            FirebaseAnalyticsManager.logProductSubscriptionBannerEvent()
                            showSubscriptionDiscountAlert()
                        }
                    })
                } else {
                    val currentPrice = variation.price.subtract(
                            variation.price.multiply(
                                    subscriptionDiscountPercentage.divide(
                                            BigDecimal(100)
                                    )
                            )
                    )
                    requireView().findViewById<SubscriptionDiscountWidget>(R.id.subscriptionDiscountWidget).init(currentPrice, subscriptionDiscountPercentage.toFloat(), object : SubscriptionDiscountWidgetCallback {
                        override fun onClick() {
                            FirebaseAnalyticsManager.logProductSubscriptionBannerEvent()
                            showSubscriptionDiscountAlert()
                        }
                    })
                }
                requireView().findViewById<SubscriptionDiscountWidget>(R.id.subscriptionDiscountWidget)?.isVisible = true
                return
            }
        }
        requireView().findViewById<SubscriptionDiscountWidget>(R.id.subscriptionDiscountWidget)?.isVisible = false
    }

    /**
     * Builds the disclaimer dialog with a transparent window so the custom layout's own shape
     * shows. Its button dismisses it, and tapping outside cancels it. If the image fails to load,
     * the error is logged and no dialog appears.
     */
    fun showSubscriptionDiscountAlert() {
        val alertDialog: AlertDialog
        // Requires the fragment's context to be an Activity, otherwise the cast throws.
        val inflater = (context as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_subscription_discount_disclaimer, null)
        alertDialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        val btnShowMore = dialogView.findViewById<Button>(R.id.btnUnderstood)
        btnShowMore.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setCancelable(true)
        if (alertDialog.window != null) alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown once its image has loaded
        Picasso.get()
                .load(R.drawable.assinatura_1)
                .into(dialogView.findViewById<ImageView>(R.id.imageView1), object : Callback {
                    override fun onSuccess() {
                        alertDialog.show()
                    }

                    override fun onError(e: Exception) {
                        Timber.e(e, "showSubscriptionDiscountAlert: ")
                    }
                })
    }

    /**
     * When productsList holds more than one product, it drops the current one and reloads the
     * previous one. Example: [A, B] pops B, reads A's token, pops A and fetches A. setProduct then
     * pushes A again, leaving [A]. This branch returns false. With one product or none, it clears
     * the "reloadable" extra, lets the navigation helper go back by the back-stack count, and
     * returns true.
     */
    override fun onBackPressed(): Boolean {
        val fragTag = NavigationUtils.getFragmentTag(NavigationUtils.TAB_PRODUCT)
        FirebaseAnalyticsManager.logOnBackPressedEvent(fragTag)
        return if (productsList.size > 1) {
            productsList.pop()
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollToTop()
            mToken = productsList.peek().token
            // The previous entry is removed too, because the reload pushes it back through
            // setProduct.
            productsList.pop()
            mPresenter?.getProductByToken(mToken)
            false
        } else {
            mBaseActivity.intent.putExtra("reloadable", false)
            navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
            true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProductFragment {
            return ProductFragment()
        }
    }

    override fun onProductSelected(token: String) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
    }
}
