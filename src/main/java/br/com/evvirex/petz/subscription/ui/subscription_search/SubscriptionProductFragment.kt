/*
 * Shows one product so it can be added to a subscription. The product from the navigation
 * arguments is handed to the shared product view model, and every ProductState it emits goes
 * through handleState, which sends each kind to a method that fills or toggles views. Several of
 * those methods start further view-model calls, such as a variation change, the who-saw list, a
 * lookup by sku or setting another product, and send their emissions back into handleState. The
 * add button loads subscription frequencies, asks for confirmation in a dialog built from the
 * loaded product, and then hands off to AddProductClickListener. A WebView overlay shows a zoomed
 * photo and is blanked when closed.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.extensions.scrollToTop
import br.com.evvirex.petz.extensions.textStrikeThrough
import br.com.evvirex.petz.model.installment.Installment
import br.com.evvirex.petz.model.photo.Photo
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.PagerAdapter
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.WhoSawAdapter
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.WhoSawInterface
import br.com.evvirex.petz.subscription.view.search.adapter.PagerItem
import br.com.evvirex.petz.view.modules.SubscriptionDiscountWidgetCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_subscription_product.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import retrofit2.HttpException

/**
 * Implements WhoSawInterface so the who-saw carousel adapter can report taps on its items back to
 * this fragment through onWhosawProductClicked.
 */
class SubscriptionProductFragment: Fragment(R.layout.fragment_subscription_product), WhoSawInterface {
    /**
     * The three view models come from Koin's sharedViewModel, so they are scoped to the host
     * activity and shared with the other fragments that request them there.
     */
    internal val viewModelSubscription by sharedViewModel<SubscriptionDetailViewModel>()
    internal val viewModelSearch by sharedViewModel<SubscriptionSearchViewModel>()
    internal val viewModelProduct by sharedViewModel<ProductViewModel>()
    /**
     * Navigation arguments; only the product field is read, once per view creation, to seed the
     * product view model.
     */
    private val args by navArgs<SubscriptionProductFragmentArgs>()

    /**
     * Created with this fragment as its click callback; it is attached to the horizontal
     * RecyclerView in setupForUiComponents and filled by setupForWhoSaw.
     */
    private val whosawAdapter = WhoSawAdapter(this)

    /**
     * Assigned only in updateProductImages and replaced by a new adapter each time photos arrive,
     * so it must not be read before the first LoadImages state.
     */
    private lateinit var pagerAdapter: PagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the product is set so the RecyclerView adapter, the click listeners and the
        // toggles already exist when the first states are handled.
        setupForUiComponents()

        // Each emission of the returned observable is routed through handleState; binding to
        // viewLifecycleOwner detaches the observer when the view is destroyed, not when the
        // fragment is.
        viewModelProduct.setProduct(
            args.product
        ).observe(viewLifecycleOwner) {
            handleState(it)
        }
        // Registered with enabled set to false, so the dispatcher skips it while it stays disabled
        // and normal back handling applies; it is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) { findNavController().safeNavigateUp(
            currentDestinationId = R.id.subscriptionProductFragment
        ) }
    }

    /**
     * Central dispatcher for every product state; internal so other classes in the module can push
     * states too. Any state not listed, such as Error, falls into the empty else branch and
     * changes nothing on screen.
     */
    internal fun handleState(state: ProductState) {
        when (state) {
            is ProductState.Loading -> setupForLoading()
            is ProductState.Loaded -> setupForProductLoad(state.product)
            is ProductState.Name -> prodName.text = state.name
            is ProductState.Stock -> setupStock(state.qty)
            is ProductState.Price -> setupForPrice(state.price)
            is ProductState.Installments -> setupForInstallments(state.instalments)
            is ProductState.Variation -> setupForVariation(state.product, state.variation)
            is ProductState.NoVariation -> setupForNoVariation()
            is ProductState.LoadImages -> updateProductImages(state.photos, state.imageSelected)
            is ProductState.PhotoNotAvailable -> setupForPhotoNotAvailable()
            is ProductState.Rating -> setupForRating(state.rating)
            is ProductState.Quantity -> setupForChangeQuantity(state.qty)
            is ProductState.MaxStock -> setupForMaxStock()
            is ProductState.Specification -> setupSpecifications(state.product)
            is ProductState.Promotional -> setupForPromotionalPrice(state.price)
            is ProductState.LoadWhoSawProducts -> loadWhoSawCarousel(sku = state.sku)
            is ProductState.OnWhoSawProductsLoaded -> setupForWhoSaw(state.products)
            is ProductState.SubscriptionDiscount -> setupForSubscriptionsDiscount(state.discount, state.price)
            is ProductState.OnGetProductBySku -> setupForShowWhoSawProduct(state.product)
            is ProductState.OnProductRemovedFromStack -> onProductRemovedFromStack(state.product)
            is ProductState.ApiDiscount -> setupForApiDiscount(state.apiDiscountPercentage, state.apiDiscountText)
            is ProductState.BadgeDiscount -> setupForBadgeDiscount(state.badgeDiscount)
            is ProductState.NavigateBack -> findNavController().safeNavigateUp(currentDestinationId = R.id.subscriptionProductFragment)
            else -> {}
        }
    }

    private fun setupForPhotoNotAvailable() {
        showPhotoNotAvailable()
    }

    /**
     * A rating of 0 or less hides the bar; for example 0f gives GONE and 4.5f shows four and a
     * half stars.
     */
    private fun setupForRating(rating: Float) {
        rb_product.rating = rating
        rb_product.visibility = if(rating > 0) VISIBLE else GONE
    }

    /**
     * Together with hideDescription this makes an expand and collapse pair: exactly one of the
     * plus and minus icons is visible, and the text is shown only while minus is visible.
     */
    private fun showDescription() {
        iv_description_plus.visibility = GONE
        iv_description_minus.visibility = VISIBLE
        tv_description.visibility = VISIBLE
    }

    private fun hideDescription() {
        iv_description_plus.visibility = VISIBLE
        iv_description_minus.visibility = GONE
        tv_description.visibility = GONE
    }

    private fun showSpecification() {
        iv_specification_plus.visibility = GONE
        iv_specification_minus.visibility = VISIBLE
        tv_specification.visibility = VISIBLE
    }

    private fun hideSpecification() {
        iv_specification_plus.visibility = VISIBLE
        iv_specification_minus.visibility = GONE
        tv_specification.visibility = GONE
    }

    /**
     * Records the subscription in the shared detail view model before navigating, so the detail
     * screen can read it from the same activity-scoped instance.
     */
    internal fun navigateToProductDetail(subscription: Subscription) {
        viewModelSubscription.productAdded(subscription)

        // setPopUpTo with inclusive true pops the back stack up to and including any existing
        // detail entry before the new one is pushed, so only one detail screen stays in the stack.
        findNavController().navigate(
            R.id.subscriptionDetailFragment,
            null,
            NavOptions.Builder()
                .setEnterAnim(R.anim.enter_from_left)
                .setExitAnim(R.anim.exit_to_right)
                .setPopUpTo(R.id.subscriptionDetailFragment, true)
                .build()
        )
    }

    /**
     * Filling the list also ends the carousel's loading indicator; an empty list still hides it.
     */
    private fun setupForWhoSaw(products: List<Product>) {
        whosawAdapter.submitList(products)
        loadingProductsWhoBought.visibility = GONE
    }

    private fun setupForMaxStock() {
        // context is null once the fragment is detached, and then no dialog is shown.
        context?.let {
            MaterialDialog(it).show {
                title(R.string.ops)
                message(R.string.unavailable_qty_of_products_description)
                positiveButton(R.string.ok) { dialog -> dialog.dismiss() }
            }
        }
    }

    /**
     * Writes the bare number; the add button strips any "x" from this text before parsing it, so
     * other text here would make that parse fail.
     */
    private fun setupForChangeQuantity(qty: Int) {
        tv_qty.text = "$qty"
    }

    /**
     * A null discount hides the badge entirely rather than showing zero.
     */
    private fun setupForBadgeDiscount(badgeDiscount: Float?) {
        if (badgeDiscount != null) {
            badgeDiscountModuleMain.setDiscount(badgeDiscount)
            badgeDiscountModuleMain.visibility = VISIBLE
        } else badgeDiscountModuleMain.visibility = GONE
    }

    private fun setupForApiDiscount(apiDiscountPercentage: Float?, apiDiscountText: String?) {
        product_price_box_footer.visibility = GONE
    }

    /**
     * formatPrice writes the formatted price into the view, which is then read back and wrapped in
     * the promotional string, so the order of these three calls matters.
     */
    private fun setupForPromotionalPrice(price: BigDecimal) {
        textAbovePrice.formatPrice(price = price)
        textAbovePrice.text = getString(R.string.promotional, textAbovePrice.text.toString())
        // The strike-through covers index 3 up to four characters before the end, for example
        // characters 3 to 16 of a 20-character text, so it depends on the fixed text around the
        // price in R.string.promotional.
        textAbovePrice.textStrikeThrough(
            text = textAbovePrice.text.toString(),
            start = 3,
            end = textAbovePrice.text.length - 4
        )
        textAbovePrice.visibility = VISIBLE
    }

    /**
     * The widget is shown only for a positive discount; null or zero hides it.
     */
    private fun setupForSubscriptionsDiscount(discount: BigDecimal?, price: BigDecimal) {
        if (discount != null && discount.toFloat() > 0) {
            // Discount is a percentage: price 50 with discount 10 gives 50 − 50 × 0.10 = 45.
            // Dividing by 100 always terminates, so BigDecimal.divide without a MathContext does
            // not throw here.
            val newPrice = price.subtract(price.multiply(discount.divide(BigDecimal(100))))
            // Tapping the widget logs an analytics event and then opens the disclaimer dialog.
            subscriptionDiscountWidget.init(newPrice, discount.toFloat(), object: SubscriptionDiscountWidgetCallback {
                override fun onClick() {
                    FirebaseAnalyticsManager.logProductSubscriptionBannerEvent()
                    showSubscriptionDiscountAlert()
                }
            })
            subscriptionDiscountWidget?.isVisible = true
        } else subscriptionDiscountWidget?.isVisible = false
    }

    /**
     * Requires the fragment's context to be an Activity, since it is cast directly to take its
     * layout inflater.
     */
    private fun showSubscriptionDiscountAlert() {
        val inflater = (context as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_subscription_discount_disclaimer, null)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        val exitButton = dialogView.findViewById<View>(R.id.btnUnderstood) as Button
        exitButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(true)

        // A transparent window background lets the dialog's own layout set its visible shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imageView = dialogView.findViewById<ImageView>(R.id.imageView1)

        // The dialog is only shown once its image has been loaded
        Picasso.get().load(R.drawable.assinatura_1).into(imageView, object:
            Callback {
            override fun onSuccess() {
                dialog.show()
            }
            // If the image fails to load, the dialog is never shown and no message appears.
            override fun onError(e: Exception?) {

            }
        })
    }

    internal fun setupForLoading() {
        loading.visibility = VISIBLE
    }

    /**
     * Builds one pager page per photo URL, then points the pager and the dot indicator at them;
     * imageSelected defaults to the first page.
     */
    private fun updateProductImages(photos: List<Photo>, imageSelected: Int = 0) {
        val pagerList = mutableListOf<PagerItem>()
        photos.forEach { photo ->
            pagerList.add(PagerItem().apply {
                pagerDescription = photo.url
            })
        }
        // The click handler reads viewModelProduct.photos rather than the photos argument, using
        // the pager's current page as the index, so the two lists must stay in the same order and
        // length.
        pagerAdapter = PagerAdapter(pagerList) {
            val photosSize = viewModelProduct.photos
            val url = photosSize[viewPager.currentItem].url
            if (url != null) {
                showWebView(true, url)
            } else showPhotoNotAvailable()
        }
        viewPager.adapter = pagerAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // An index above the list size falls back to the first page; with 3 photos, imageSelected
        // 5 gives page 0.
        viewPager.currentItem = if (imageSelected > pagerList.size) 0 else imageSelected
        // The empty configuration lambda leaves the tabs without text, so the TabLayout shows one
        // plain dot per page.
        TabLayoutMediator(
            dots as TabLayout,
            viewPager
        ) { _, _ -> }.attach()
    }

    private fun setupForNoVariation() {
        variationsSpinnerView.visibility = GONE
    }

    /**
     * formatPrice first writes the per-installment price into the view, and that text is then read
     * back into R.string.installments with the count; for example, a count of 3 and a price of 20
     * fill the string with 3 and the formatted 20. A null installment hides the line.
     */
    private fun setupForInstallments(installmentsValue: Installment?) {
        if (installmentsValue != null) {
            installments.formatPrice(installmentsValue.price, true)
            installments.text = getString(
                R.string.installments,
                installmentsValue.count,
                installments.text.toString()
            )
            installments.visibility = VISIBLE
        } else
            installments.visibility = GONE
    }

    /**
     * Price is the state that clears the loading indicator that setupForLoading showed.
     */
    private fun setupForPrice(price: BigDecimal) {
        loading.visibility = GONE

        mainPrice.formatPrice(price, false)
        product_price_box_footer.visibility = GONE
    }

    /**
     * Fills the spinner with variation names and preselects the one whose name matches variation;
     * if several share that name, the first one is chosen.
     */
    private fun setupForVariation(product: Product, variation: Variation) {
        val variations = product.variations ?: listOf()
        val itemsAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            variations.map { it.name }.toMutableList()
        )
        // The arrow icon forwards its click to the spinner so both open the same drop-down.
        arrow.setOnClickListener { variationsSpinner.performClick() }
        itemsAdapter.setDropDownViewResource(R.layout.custom_spinner_item)
        variationsSpinner.adapter = itemsAdapter
        variationsSpinner.setSelection(
            variations.indexOf(variations.find { it.name == variation.name })
        )
        variationsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }

            // Each new selection asks the view model for that variation's states and routes them
            // back through handleState, so price, stock and the other fields refresh from the
            // chosen variation.
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                val qty = try {
                    variations[position].totalStock
                } catch (ex: Exception) {
                    0
                }
                viewModelProduct.setVariationSelected(position, product)
                    .observe(viewLifecycleOwner) { state ->
                        handleState(state)
                    }
            }
        }
        variationsSpinnerView.visibility = VISIBLE
    }

    /**
     * A quantity of 0 or less takes the unavailable branch. Both branches set the button, the
     * stock label, the quantity row, the price module and the discount widget, so the screen never
     * keeps values from the previous product.
     */
    private fun setupStock(qty: Int) {
        val available = qty > 0
        if (available) {
            stock.text = getString(R.string.in_stock)
            stock.setTextColor(resources.getColor(R.color.greenStock, null))
            tv_qty.text = "1" // Reset qty each time you change product

            // The add button is enabled only here, in the in-stock branch; the other branch
            // disables it and replaces its text and style.
            val greenButton = addProductToSubscription as Button
            greenButton.isEnabled = true
            greenButton.background = resources.getDrawable(R.drawable.green_button)
            greenButton.text = getString(R.string.incluir_produto)
            greenButton.setTextColor(resources.getColor(R.color.white))
            productNotAvailable.visibility = GONE
            cl_prices_module.visibility = VISIBLE
            qtyWrapper.visibility = VISIBLE
            product_price_box_footer.visibility = GONE
            subscriptionDiscountWidget.visibility = VISIBLE
        } else {
            stock.setTextColor(resources.getColor(R.color.colorAccentRed, null))
            stock.text = getString(R.string.out_of_stock)
            tv_qty.text = "1" // Reset qty each time you change product
            val greenButton = addProductToSubscription as Button
            greenButton.isEnabled = false
            greenButton.background = resources.getDrawable(R.drawable.bg_gray_rounded_border_gray)
            greenButton.text = getString(R.string.produto_indisponivel)
            greenButton.setTextColor(resources.getColor(R.color.gray_text))
            productNotAvailable.visibility = VISIBLE
            cl_prices_module.visibility = GONE
            qtyWrapper.visibility = GONE
            product_price_box_footer.visibility = GONE
            subscriptionDiscountWidget.visibility = GONE
        }
    }

    /**
     * Starts the who-saw request for this sku; its OnWhoSawProductsLoaded emission comes back
     * through handleState and fills the carousel.
     */
    private fun loadWhoSawCarousel(sku: String) {
        viewModelProduct.getWhoSawProducts(
            sku = sku
        ).observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    /**
     * Sets the given product again and scrolls back to the top when the emission itself is
     * OnProductRemovedFromStack; every emission is still passed to handleState.
     */
    private fun onProductRemovedFromStack(product: Product) {
        viewModelProduct.setProduct(
            product
        ).observe(viewLifecycleOwner) {
            if (it is ProductState.OnProductRemovedFromStack) scrollView.scrollToTop()
            handleState(it)
        }
    }

    private fun setupSpecifications(product: Product) {
        product.shipping_infos?.let {
            val stringBuilder = StringBuilder()
            for (i in it.indices) {
                stringBuilder.append(it[i].title + "\n\n" + it[i].description + "\n\n\n")
            }
        }

        // Every semicolon ends a line; for example "a;b" becomes "a;" and "b" on two lines.
        product.description?.let {
            tv_description.text = it.replace(";", ";\n")
        }

        // Each key and value pair becomes one line by joining them with <br> and rendering the
        // result through HtmlCompat in legacy mode.
        product.specifications?.let {
            val stringBuilder = StringBuilder()
            for ((key, value) in it) {
                stringBuilder.append("$key: $value<br>")
            }
            tv_specification.text =
                HtmlCompat.fromHtml(stringBuilder.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Both overloads clear the loading indicator before showing the dialog; this one shows a plain
     * message with no title.
     */
    private fun showError(message: String) {
        loading.visibility = GONE
        MaterialDialog(requireContext()).show {
            message(text = message)
            positiveButton(R.string.ok) { dialog ->
                dialog.dismiss()
            }
        }
    }

    /**
     * Uses the HTTP status code as the title and the exception's message as the body.
     */
    private fun showError(e: HttpException) {
        loading.visibility = GONE
        MaterialDialog(requireContext()).show {
            title(text = e.code().toString())
            message(text = e.message())
            positiveButton(R.string.ok) { dialog ->
                dialog.dismiss()
            }
        }
    }

    /**
     * Shows only the name and the text sections; prices, stock and images come from their own
     * states.
     */
    private fun setupForProductLoad(product: Product) {
        prodName.text = product.name
        setupSpecifications(product)
    }

    private fun setupForUiComponents() {
        rv_products_who_bought.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rv_products_who_bought.adapter = whosawAdapter
        // Same lookup as the pager's page click: the view model's photo at the pager's current
        // page opens in the zoom overlay, and a missing URL shows the not-available toast.
        zoomImage.setOnClickListener {
            val photosSize = viewModelProduct.photos
            val url = photosSize[viewPager.currentItem].url
            if (url != null) {
                showWebView(true, url)
            } else showPhotoNotAvailable()
        }
        closeZoomedPhotoWebView.setOnClickListener { showWebView(false) }
        // Quantity changes are handled by separate listener classes that receive this fragment.
        rl_qty_minus.setOnClickListener(DecreaseQtyClickListener(this))
        rl_qty_plus.setOnClickListener(IncreaseQtyClickListener(this))

        iv_description_plus.setOnClickListener { showDescription() }
        iv_description_minus.setOnClickListener { hideDescription() }
        iv_specification_plus.setOnClickListener { showSpecification() }
        iv_specification_minus.setOnClickListener { hideSpecification() }

        // The cast to ProductState.Loaded assumes the view model's current state is Loaded when
        // the button is tapped; any other state makes the cast throw.
        addProductToSubscription.setOnClickListener {
            // The product on screen, as setProduct last loaded it.
            val product = (viewModelProduct.state.value as ProductState.Loaded).product
            fun subscribeProduct(
                productName: String,
                productPrice: BigDecimal,
                productQuantity: Int,
                productImageUrl: String,
                productVariationId: Long?,
                productSku: String
            ) {
                // Adds the selected sku and quantity to the subscription, then opens its detail.
                AddProductClickListener(this@SubscriptionProductFragment).onClick(addProductToSubscription)
            }

            // Strips an "x" so a display such as "2x" parses as 2; any other non-digit text would
            // make toInt throw.
            val quantity = tv_qty.text.toString().replace("x", "").toInt()

            // Each tap starts a new request for frequencies and a new observer bound to the view
            // lifecycle.
            viewModelSubscription.availableSubscriptionFrequencies().observe(
                viewLifecycleOwner
            ) { availableFrequencies ->
                when (availableFrequencies) {
                    is SubscriptionAPIState.Loading -> setupForLoading()
                    is SubscriptionAPIState.NoFrequencyAvailable -> {
                        showError("Não foi possível obter as frequências de assinatura disponíveis.")
                    }
                    is SubscriptionAPIState.AvailableFrequencies -> {
                        val frequencies = availableFrequencies.frequencies?.frequency ?: emptyList()
                        // No frequencies, or a first frequency with qty 0, counts as the product
                        // not being available for subscription.
                        if (frequencies.isEmpty() || frequencies.first().qty == 0) {
                            val title = getString(R.string.ops)
                            MaterialDialog(requireContext()).show {
                                message(text = getString(R.string.message_product_out_of_subscription))
                                title(text = title)
                                positiveButton(R.string.ok) { dialog -> dialog.dismiss() }
                            }
                        } else {
                            val productImage = product.photos?.firstOrNull()

                            val productHasStock = product.totalStock > 0
                            // The stock flag uses the product's total stock, while the quantity
                            // cap below uses the first variation's stock.
                            val availableNewItems = if (productHasStock) "(produto disponível)" else "(produto não disponível)"

                            val productOfStock = "${getString(R.string.no_estoque)} ${product.totalStock}" ?: "(Estoque não disponibilizado pela loja)"
                            // Adds an installment line only when the product has one; a missing
                            // count shows as 1 and a missing price as zero.
                            val productInstallmentBestOption = if (product.installment != null) {
                                "Depois ${
                                    (product.price ?: BigDecimal.ZERO).formatPrice()
                                } / Parcelado: ${product.installment?.count ?: 1}x de ${
                                    (product.installment?.price ?: BigDecimal.ZERO).formatPrice()
                                } "
                            } else ""

                            val productStock = "${product.variations?.firstOrNull()?.totalStock ?: 0}"
                            // The confirmation text has two forms: with a variation it uses the
                            // first variation's price and names it in the question, without one it
                            // uses the product's price. trimIndent strips the shared indentation,
                            // and the promotional line stays blank when there is no promotional
                            // price.
                            val message =
                                product.variations?.firstOrNull()?.let { variation ->
                                    """
                                            $availableNewItems
                                            
                                            $productOfStock
                                            
                                            ${if (product.promotional_price != null) "Promocional ${(product.promotional_price ?: BigDecimal.ZERO).formatPrice()}" else ""}
                                            ${if (product.promotional_price != null) "Regular ${(product.variations?.firstOrNull()?.price ?: BigDecimal.ZERO).formatPrice()}" else "A partir de ${(product.variations?.firstOrNull()?.price ?: BigDecimal.ZERO).formatPrice()}"}
                                            $productInstallmentBestOption
                                             
                                             Deseja incluir o produto ${product.name} (${variation.name}) em assinatura?
                                            """.trimIndent()
                                } ?: run {
                                    """
                                            $availableNewItems
                                            $productOfStock
                                            ${if (product.promotional_price != null) "Promocional ${(product.promotional_price ?: BigDecimal.ZERO).formatPrice()}" else ""}
                                            ${if (product.promotional_price != null) "Regular ${(product.price ?: BigDecimal.ZERO).formatPrice()}" else "A partir de ${(product.price ?: BigDecimal.ZERO).formatPrice()}"}
                                            $productInstallmentBestOption
                                             
                                             Deseja incluir o produto ${product.name} em assinatura?
                                            """.trimIndent()
                                }
                            val title = "Dados do Produto"

                            MaterialDialog(requireContext()).show {
                                title(text = title)
                                message(text = message)
                                positiveButton(R.string.sim) { dialog ->
                                    dialog.dismiss()
                                    // Only products with total stock above zero are subscribed;
                                    // otherwise the user is offered the store's product page
                                    // instead.
                                    if (productHasStock) {
                                        // The quantity is capped at the first variation's stock,
                                        // so stock 3 with 5 requested gives 3. The promotional
                                        // price wins over the regular one, and the first
                                        // variation's sku wins over the product's.
                                        subscribeProduct(
                                            productName = product.name ?: "",
                                                productPrice = product.promotional_price ?: product.price ?: BigDecimal.ZERO,
                                                productQuantity = if (productStock.toInt() < quantity) productStock.toInt() else quantity,
                                                productImageUrl = productImage?.url ?: "",
                                                productVariationId = product.variations?.firstOrNull()?.id?.toLongOrNull(),
                                                productSku = product.variations?.firstOrNull()?.sku ?: product.sku ?: ""
                                            )
                                    } else {
                                        val buttonMessage = "${getString(R.string.comprar_no_site_da_loja)} ${product.name}"
                                        MaterialDialog(requireContext()).show {
                                            title(res = R.string.ops)
                                            message(text = buttonMessage)
                                            positiveButton(R.string.comprar) {
                                                // Turns the product name into a lowercase slug with
                                                // hyphens for spaces, for example "Big Bag" becomes
                                                // "big-bag".
                                                val urlBuilder = product.name?.lowercase()?.replace(" ", "-") ?: ""
                                                val cleanStr: String = urlBuilder.replace("[^\\w\\s]", "")
                                                viewModelSubscription.openLink("https://www.store.example/$cleanStr")
                                            }
                                            negativeButton(R.string.cancelar) { dialog ->
                                                dialog.dismiss()
                                            }
                                        }
                                    }
                                }
                                negativeButton(R.string.cancelar) { dialog -> dialog.dismiss() }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * A short toast is the only feedback when a photo URL is missing.
     */
    private fun showPhotoNotAvailable() {
        Toast.makeText(
            requireContext(),
            getString(R.string.imagem_nao_disponivel),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Products without a sku are ignored. Otherwise the product is looked up by sku, set as the
     * current product, and its states are handled like any other; a lookup error shows a dialog.
     */
    override fun onWhosawProductClicked(product: Product) {
        product.sku?.let {
            viewModelProduct.getProductBySku(
                sku = it
            ).observe(viewLifecycleOwner) { state ->
                state.run {
                    when (state) {
                        is ProductState.OnGetProductBySku -> viewModelProduct.setProduct(
                            state.product
                        ).observe(viewLifecycleOwner) { handleState(state = it) }
                        is ProductState.Error -> {
                            MaterialDialog(requireContext()).show {
                                message(res = R.string.error_on_get_who_saw)
                                positiveButton(R.string.ok) { dialog -> dialog.dismiss() }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Same hand-off as the carousel tap, used when an OnGetProductBySku state arrives through
     * handleState.
     */
    private fun setupForShowWhoSawProduct(product: Product) {
        viewModelProduct.setProduct(
            product
        ).observe(viewLifecycleOwner) { handleState(it) }
    }

    /**
     * Internal so the pager and the zoom button can open the overlay. The URL is needed only when
     * show is true.
     */
    internal fun showWebView(show: Boolean, url: String = "") {
        zoomedPhotoWebView.visibility = if (show) VISIBLE else GONE
        if (!show) {
            // Closing loads an empty page so the previous image does not reappear briefly the next
            // time the overlay opens.
            webView.loadData("<html><body></body></html>", "text/html", null)
            return
        }

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The close button appears only after the first page load finishes.
            override fun onPageFinished(view: WebView, url: String) {
                closeZoomedPhotoWebView.visibility = VISIBLE
            }
        }

        // Initial scale 1 together with overview mode and a wide viewport makes the page start
        // zoomed out to fit; pinch zoom stays on and the on-screen zoom buttons are hidden.
        webView.setInitialScale(1)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.setBackgroundColor(Color.TRANSPARENT)

        // htmlEncode escapes quotes and angle brackets in the URL so it stays inside the src
        // attribute, and width=100% makes the image fill the view's width.
        val html = "<html><body><img src=\"${TextUtils.htmlEncode(url)}\" width=100%/></body></html>"
        webView.loadData(html, "text/html", null)
    }
}
