/*
 * Shows a product's price box: the variation picker, main price, struck-through old price,
 * installment line, discount footer, stock-driven visibility, a quantity editor and a hidden debug
 * label. The host calls setFragment, setProduct and setVariation() to pick the current variation,
 * then setupUi and setupVariationsSpinner; most update methods do nothing while mVariation is
 * null, so it must be set before setupUi. When the user picks another spinner entry, the listener
 * stores that variation, refreshes the texts, shows a progress dialog and hides the price views.
 * It then posts work on the fragment's activity handler: the subscription discount after 150 ms
 * and the visibility restore after 800 ms. The fragment, as ProductPriceBoxInterface, gets
 * callbacks to refresh its own views and record analytics.
 */
package br.com.evvirex.petz.view.modules.product;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.installment.Installment;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.product.ProductFragment;
import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;

import timber.log.Timber;

public class ProductPriceBoxModule extends RelativeLayout {

	private Context mContext;
	private Product mProduct;
	private Variation mVariation;
    @BindView(br.com.evvirex.petz.R.id.product_amount_editor) ProductPriceBoxAmountEditorModule product_amount_editor;
    @BindView(R.id.product_price_box_footer) ProductPriceBoxFooterModule product_price_box_footer;
	@BindView(R.id.cl_prices_module) ConstraintLayout cl_prices_module;
	@BindView(R.id.tv_prod_main_price) TextView tv_prod_main_price;
    @BindView(br.com.evvirex.petz.R.id.tv_over_main_price) TextView tv_promotional_label;
    @BindView(br.com.evvirex.petz.R.id.rl_spinner_wrapper) RelativeLayout rl_spinner_wrapper;
	@BindView(br.com.evvirex.petz.R.id.spinner_variations) Spinner spinner_variations;
	@BindView(br.com.evvirex.petz.R.id.rl_product_not_available_message) RelativeLayout rl_product_not_available_message;
    @BindView(br.com.evvirex.petz.R.id.tv_installments) TextView tv_installments;
    @BindView(br.com.evvirex.petz.R.id.tv_prod_main_price_currency) TextView tv_prod_main_price_currency;
	@BindView(br.com.evvirex.petz.R.id.tv_price_with_discount) TextView tv_price_with_discount;
    @BindView(R.id.tv_api_discount_percentage) TextView tv_api_discount_percentage;
    @BindView(br.com.evvirex.petz.R.id.tv_debug) TextView tv_debug;
	@BindView(R.id.arrow) ImageView arrow;
	private int mQty = 1;
	private ProductPriceBoxInterface productPriceBoxInterface;
	/**
	 * True until the first onItemSelected after setProduct; that callback is skipped.
	 */
	private boolean firstSelection = true;
	/**
	 * Total stock of the current variation, set by updateStockAmount and used as the upper bound
	 * in increaseAmount.
	 */
	private int mStock;
	private ProductFragment mFragment;
	/**
	 * Row view from the last user selection; the delayed task makes it visible again.
	 */
	private View mSpinnerItem;
	/**
	 * Number of taps on the debug label, stops growing at 10.
	 */
	private int easterEggDebug = 0;
	/**
	 * Stock flag copied from the variation in updateStockAmount; after the delay it decides
	 * whether prices and label reappear.
	 */
	private boolean inStock;

	public ProductPriceBoxModule(Context context) {
		super(context);
		Timber.d("Module_ProductPriceBox: ");
		bind(context);
	}

	public ProductPriceBoxModule(Context context, AttributeSet attrs) {
		super(context, attrs);
		Timber.d("Module_ProductPriceBox: ");
		bind(context);
	}

	public ProductPriceBoxModule(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Timber.d("Module_ProductPriceBox: ");
		bind(context);
	}

	/**
	 * Must run before a spinner selection, getInStock or updateSubscriptionDiscount, since those
	 * use the fragment's handler and callbacks.
	 */
	public void setFragment(ProductFragment fragment) {
		this.mFragment = fragment;
		this.productPriceBoxInterface = fragment;
	}


	/**
	 * Callbacks the host fragment implements to refresh views outside this box when the variation
	 * changes.
	 */
	public interface ProductPriceBoxInterface {

        void updateExclusiveOfferViews(Variation variation);
        void updateProductViews();
		void onShowDiscountBadge(Variation mVariation);
		void onShowInStock(Variation mVariation);
        void updateSubscriptionDiscount(Variation currentVariation);
        void registerProductViewed();
	}

    /**
     * Returns nothing: it forwards the current variation to the host, and does nothing if none is
     * set.
     */
    public void getInStock(){
        Timber.d("getInStock: ");
        if (mVariation != null) {
            productPriceBoxInterface.onShowInStock(mVariation);
        }
    }

    public void updateSubscriptionDiscount(){
        Timber.d("updateSubscriptionDiscount: ");
        if (mVariation != null) {
            productPriceBoxInterface.updateSubscriptionDiscount(mVariation);
        }
    }

	public int getStock() {
		return mStock;
	}

	public Variation getVariation() {
		Timber.d( "getVariation: ");
		return mVariation;
	}

	/**
	 * Only moves the spinner; mVariation changes through the selection listener, and not at all if
	 * this is the first selection since setProduct.
	 */
	public void setVariation(int position) {
		spinner_variations.setSelection(position);
	}

	private void bind(Context context) {
		Timber.d( "bind: ");
		mContext = context;
		// Inflates the layout with this view as parent, then binds the annotated fields; a tap on
		// the arrow opens the spinner dropdown.
		ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(
			      Context.LAYOUT_INFLATER_SERVICE))
			.inflate(br.com.evvirex.petz.R.layout.include_product_price_box, this));
		arrow.setOnClickListener(v -> {
			spinner_variations.performClick();
		});
	}
	
	/**
	 * Resets firstSelection so the callback fired by the next adapter setup is ignored; neither
	 * mVariation nor any view is refreshed here.
	 */
	public void setProduct(Product product) {
		firstSelection = true;
		this.mProduct = product;
	}

	private void setupPriceBoxFooter() {
	    Timber.d( "setupPriceBoxFooter: ");

	    // The footer shows only when the API gives a discount percentage and the variation is in
	    // stock, e.g. 15.4 is written as "15% OFF"; the price-with-discount text is always
	    // cleared.
	    if(mVariation != null && (mVariation.getApiDiscountPercentage() != null && mVariation.isInStock())){
            product_price_box_footer.setDiscountText(mVariation.getApiDiscountText());
            product_price_box_footer.setApiDiscountPercentage(String.format("%.0f%s", mVariation.getApiDiscountPercentage(), "% OFF"));
            product_price_box_footer.setPriceWithDiscount("");
            product_price_box_footer.setVisibility(VISIBLE);
        }
	    else {
            product_price_box_footer.setVisibility(GONE);
        }
	}

	public void setupVariationsSpinner() {
		Timber.d( "setupVariationsSpinner: ");
		try {
		    // The picker appears only for products flagged as having variations with at least one
		    // entry; otherwise its wrapper is hidden. Any exception here is logged and leaves the
		    // wrapper unchanged.
		    if (mProduct != null && mProduct.getHas_variations() && mProduct.getVariations() != null && mProduct.getVariations().size() > 0) {
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(),
						br.com.evvirex.petz.R.layout.spinner_item, AppUtils.getVariationsNames(mProduct));
				dataAdapter.setDropDownViewResource(br.com.evvirex.petz.R.layout.custom_spinner_item);
				spinner_variations.setAdapter(dataAdapter);
				spinner_variations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, final View spinnerItem,
							int position, long id) {
						// The first callback comes from the initial adapter selection, not from the user
						if (!firstSelection) {
							Timber.d( "onItemSelected: ");
							// The spinner position is used directly as an index into
							// mProduct.getVariations().
							final Variation variation = mProduct.getVariations().get(position);
							// Price views stay hidden while the progress dialog shows; the 800 ms
							// task brings them back depending on stock.
							showVariationInfo(false);
							product_amount_editor.setVisibility(View.VISIBLE);
							rl_product_not_available_message.setVisibility(GONE);
							mSpinnerItem = spinnerItem;
							setVariation(variation);
							showProgressOnSelection(true);
							startProgressDismissCounter();
							setupPriceBoxFooter();
							productPriceBoxInterface.updateExclusiveOfferViews(variation);
							productPriceBoxInterface.updateProductViews();
							productPriceBoxInterface.onShowDiscountBadge(variation);
							productPriceBoxInterface.registerProductViewed();
                            AnalyticsManager.track(mContext, "Product Viewed",
                                    AnalyticsManager.getVariationViewed(mContext, mProduct, position, variation));
							FirebaseAnalyticsManager.logProductChangeVariationEvent(mProduct, variation);
						}
						// Cleared after every callback, so only the first one after setProduct is
						// skipped.
						firstSelection = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						Timber.d( "onNothingSelected: ");
					}
				});
		        rl_spinner_wrapper.setVisibility(View.VISIBLE);
			} else {
				rl_spinner_wrapper.setVisibility(GONE);
			}
		} catch (Exception e) {
			Timber.e(e, "setupVariationsSpinner: ");
		}
	}

	/**
	 * Picks the variation flagged current, or the AppUtils fallback, without touching any view.
	 */
	public void setVariation() {
        Timber.d("setVariation: ");
		mVariation = getCurrentVariation();
	}

	/**
	 * Quantity, stock, installments, label and price refresh at once; the subscription discount
	 * callback is deferred by 150 ms.
	 */
	private void setVariation(Variation variation) {
		mVariation = variation;
		resetQty();
		updateStockAmount();
		updateInstallments();
		updatePromotionalLabel();
		updatePrice();
		mFragment.mBaseActivity.handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				updateSubscriptionDiscount();
			}
		}, 150);
	}

	/**
	 * After 800 ms, closes the dialog and applies availability first, then shows prices and label
	 * only if inStock, so an out-of-stock variation keeps them hidden.
	 */
	private void startProgressDismissCounter() {
		Timber.d( "startProgressDismissCounter: ");
		mFragment.mBaseActivity.handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				showProgressOnSelection(false);
				updateProductAvailability();
				showSpinnerItem(true);
				showVariationInfo(inStock);
				updateDebug();
			    productPriceBoxInterface.onShowInStock(mVariation);
                productPriceBoxInterface.onShowDiscountBadge(mVariation);
			}
		}, 800);
	}

	/**
	 * Writes a one-line state summary into the debug label, which setupDebugLabel hides.
	 */
	private void updateDebug(){
		Timber.d( "updateDebug: ");
		boolean hasPromotional = (mVariation != null && mVariation.getPromotional_price() != null);
		boolean hasInstallment = mVariation != null && mVariation.getInstallment() != null;
		tv_debug.setText(String.format("debug: inStock: %s; stock: %s; hasVar: %s; promo: %s, inst: %s", inStock, mStock, mProduct != null && mProduct.getHas_variations(), hasPromotional, hasInstallment));
	}
	
	/**
	 * Full refresh from the current mVariation, without the progress dialog or delay used on
	 * selection; the footer is skipped while no product is set.
	 */
	public void setupUi() {
		Timber.d( "setupUi: ");
		setupDebugLabel();
		resetQty();
		updateStockAmount();
		updateProductAvailability();
		updateInstallments();
		updatePromotionalLabel();
		updatePrice();
		updateDebug();
		if (mProduct != null) setupPriceBoxFooter();
	}

    private void setupDebugLabel() {
		Timber.d( "setupDebugLabel: ");
        tv_debug.setVisibility(GONE);
    }


    /**
     * Sets both the local count and the editor back to 1.
     */
    public void resetQty() {
		Timber.d( "resetQty: ");
		mQty = 1;
		product_amount_editor.resetAmount();
	}


	/**
	 * The promotional price is shown when present; otherwise the regular price.
	 */
	private void updatePrice(){
		Timber.d( "updatePrice: ");
		if (mVariation != null){
            tv_prod_main_price.setText(
                    (mVariation.getPromotional_price() != null)
                            ? AppUtils.formatBigDecimalNumber(mVariation.getPromotional_price())
                            : AppUtils.formatBigDecimalNumber(mVariation.getPrice())
            );
		}
	}

	private void updatePromotionalLabel() {
		Timber.d( "updatePromotionalLabel: ");
		tv_promotional_label.setText(getFormattedPromotionalLabel());
	}

	/**
	 * The old price appears in the label only when a promotional price exists; otherwise the label
	 * is empty.
	 */
	private SpannableString getFormattedPromotionalLabel() {
		Timber.d( "getFormattedPromotionalLabel: ");
		if (mVariation != null && mVariation.getPromotional_price() != null) {
			return getPromotionalSpannable(mVariation.getPrice());
		}
		return new SpannableString("");
	}

	/**
	 * Strikes from index 3 to length minus 5, which in "de R$ X por:" covers "R$ X" and leaves "de
	 * " and " por:" plain. The null branch strikes an empty string, range 0 to 0.
	 */
	private SpannableString getPromotionalSpannable(BigDecimal price) {
		Timber.d( "getPromotionalSpannable: ");
		return (price != null)
				? AppUtils.makeStrikethrough(makePromotionalLabel(price),3,  makePromotionalLabel(price).length() - 5)
				: AppUtils.makeStrikethrough(makePromotionalLabel(null), 0, makePromotionalLabel(null).length());
	}

	private String makePromotionalLabel(BigDecimal price) {
		Timber.d( "makePromotionalLabel: ");
		return (price != null)
				? String.format("de R$ %s por:", AppUtils.formatBigDecimalNumber(price))
				: "";
	}

	private void showSpinnerItem(boolean show) {
		Timber.d( "showSpinnerItem: ");
		mSpinnerItem.setVisibility(show ? VISIBLE : INVISIBLE);
	}

	private void showPricesModule(boolean show) {
		Timber.d( "showPricesModule: ");
		cl_prices_module.setVisibility(show ? VISIBLE : INVISIBLE);
	}

	/**
	 * Shows or dismisses an "Aguarde..." progress dialog through DialogUtils.getInstance().
	 */
	private void showProgressOnSelection(boolean show) {
		Timber.d( "showProgressOnSelection: ");
		if (show) {
			DialogUtils.getInstance().showProgress(getContext(), "Aguarde...");
		} else {
			DialogUtils.getInstance().dismiss();
		}
	}

	/**
	 * Counts taps up to 10; each tap after that sets the debug text color to gray_text.
	 */
	@OnClick(br.com.evvirex.petz.R.id.tv_debug) public void easterEggDebug(){
		if (easterEggDebug < 10) {
			easterEggDebug++;
		} else {
			tv_debug.setTextColor(mContext.getResources().getColor(br.com.evvirex.petz.R.color.gray_text));
		}
	}

	private void showVariationInfo(boolean show) {
	    showPromotionalLabel(show);
	    showPricesModule(show);
		// Installments also need an installment whose count is not 1, the same rule
		// updateInstallments uses.
		showInstallments(show && mVariation != null && mVariation.getInstallment() != null && mVariation.getInstallment().getCount() != 1);
	}

	private void showInstallments(boolean show) {
		Timber.d( "showInstallments: ");
		tv_installments.setVisibility(show ? VISIBLE : INVISIBLE);
	}

	private void showPromotionalLabel(boolean show) {
		Timber.d( "showPromotionalLabel: ");
		tv_promotional_label.setVisibility(show ? VISIBLE : INVISIBLE);
	}

	private void updateInstallments() {
		Timber.d( "updateInstallments: ");
		if (mVariation != null) {
			Installment installment = mVariation.getInstallment();
			tv_installments.setVisibility((installment == null || mVariation.getInstallment().getCount() == 1) ? INVISIBLE : VISIBLE);
			tv_installments.setText(getFormattedInstallmentLabel(installment));
		}
	}

	/**
	 * For count 3 the label reads "ou 3x de R$ ..."; the bold ranges run from index 3 to just past
	 * the "x" (the "3x") and from "R$" to the end.
	 */
	private SpannableString getFormattedInstallmentLabel(Installment installment) {
		Timber.d( "getFormattedInstallmentLabel: ");
		if (installment == null)  return new SpannableString("");
		String installmentLabel = String.format("ou %sx de R$ %s", installment.getCount(),
				AppUtils.formatBigDecimalNumber(installment.getPrice()));
		return AppUtils.makeTextBoldTwice(installmentLabel, 3, installmentLabel.indexOf("x")+1, installmentLabel.indexOf("R$"), installmentLabel.length());
	}

	/**
	 * With no variation, mStock and inStock keep their earlier values.
	 */
	private void updateStockAmount() {
		Timber.d( "updateStockAmount: ");
		if (mVariation != null) {
			mStock = mVariation.getTotalStock();
			inStock = mVariation.isInStock();
		}
	}

	private void updateProductAvailability() {
		Timber.d( "updateProductAvailability: ");
		// Out of stock: show the unavailable message and hide prices and amount editor
		if (mVariation != null) {
			rl_product_not_available_message.setVisibility(mVariation.isInStock() ? GONE : VISIBLE);
			cl_prices_module.setVisibility(mVariation.isInStock() ? View.VISIBLE : GONE);
			product_amount_editor.setVisibility(mVariation.isInStock() ? View.VISIBLE : GONE);
		}
	}


	/**
	 * Returns the first variation marked current; with none, with no variation list, or with a
	 * null product, falls back to AppUtils.getVariationFromProduct.
	 */
	private Variation getCurrentVariation() {
		Timber.d( "getCurrentVariation: ");
		Variation variation = null;
		if (mProduct != null) {
			if (mProduct.getHas_variations() && mProduct.getVariations() != null && mProduct.getVariations().size() > 0) {

                for (int i = 0; i < mProduct.getVariations().size(); ++i){
                    if (mProduct.getVariations().get(i).isCurrent()) {
                        variation = mProduct.getVariations().get(i);
                        return variation;
                    }
                }
			}
		}
		return getVariationFromProduct();
	}
	
	private Variation getVariationFromProduct() {
		Timber.d( "getVariationFromProduct: ");
		return AppUtils.getVariationFromProduct(mProduct);
	}

	public void decreaseAmount() {
		Timber.d( "decreaseAmount: ");
		product_amount_editor.decreaseAmount();
	}
	
	public void increaseAmount() {
	    Timber.d( "increaseAmount: ");
        // The bound is mStock, so it reflects the variation last passed through updateStockAmount.
        product_amount_editor.increaseAmount(mStock);
	}
	
	/**
	 * Reads the editor's quantity, not mQty.
	 */
	public int getQty() {
		Timber.d( "getQty: ");
		return product_amount_editor.getQuantity();
	}

}
