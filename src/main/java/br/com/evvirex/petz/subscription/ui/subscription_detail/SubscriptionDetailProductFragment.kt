/*
 * Shows a subscription's products in a list and turns the remove, increase and decrease actions
 * from the list's view holders into view-model calls. It observes the shared detail view model's
 * state, sends loaded product lists to the adapter and passes loading, item-update and
 * unique-product states to the parent SubscriptionDetailFragment. Each quantity or removal call
 * returns its own LiveData: its success state shows a confirmation bottom sheet and scrolls to the
 * top of the products, and any other state goes through the common state handler. Every parent
 * access is an unchecked cast, so the fragment must be hosted inside a SubscriptionDetailFragment
 * or it throws ClassCastException.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.ISubscriptionProductViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.SubscriptionDetailProductAdapter
import com.afollestad.materialdialogs.MaterialDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class SubscriptionDetailProductFragment : Fragment(R.layout.fragment_subscription_detail_product), ISubscriptionProductViewHolder {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so this fragment and its
     * parent read and change the same subscription and state.
     */
    private val detailViewModel: SubscriptionDetailViewModel by sharedViewModel()
    /**
     * The fragment passes itself as the view holder callback, so taps in the list arrive at
     * removeItem, increaseItem and decreaseItem below.
     */
    private val adapter = SubscriptionDetailProductAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.products)?.adapter = adapter
        view.findViewById<Button>(R.id.addProducts)?.setOnClickListener {
            (parentFragment as SubscriptionDetailFragment).navigateToSubscriptionAddProductsDialog()
        }
        // Observing with the view lifecycle removes the observer when the view is destroyed, which
        // matters because the handler calls requireView.
        detailViewModel.state.observe(viewLifecycleOwner) { handleSubscriptionState(it) }
    }

    private fun handleSubscriptionState(it: SubscriptionState) {
        Timber.d("SubscriptionState: $it")
        // Visibility is recomputed on every state from the view model's current subscription, not
        // from the emitted state.
        requireView().findViewById<ConstraintLayout>(R.id.cl_subscription_products).visibility =
            if (detailViewModel.subscription.status == "no items") View.GONE else View.VISIBLE
        // UpdateProductQuantity is handled the same as UniqueProduct; any state not listed here
        // only updates visibility and is logged.
        if (it is SubscriptionState.OnSubscriptionLoaded) {
            setupForProductsLoaded(
                subscription = it.subscription,
                list = it.createProductsList
            )
        } else if (it is SubscriptionState.LoadingProduct) {
            (parentFragment as SubscriptionDetailFragment).setupForLoading()
        } else if (it is SubscriptionState.ItemUpdated) {
            (parentFragment as SubscriptionDetailFragment).setupForItemUpdated(it.subscription)
        } else if (it is SubscriptionState.UniqueProduct) {
            (parentFragment as SubscriptionDetailFragment).setupForUniqueProduct()
        } else if (it is SubscriptionState.UpdateProductQuantity) {
            (parentFragment as SubscriptionDetailFragment).setupForUniqueProduct()
        }
    }

    private fun setupForProductsLoaded(subscription: Subscription, list: List<CartItemModel>) {
        adapter.submitList(list)
    }

    override fun removeItem(item: CartItemModel) {
        // If nextOrder or its items are null, null == 1 is false and the base order check decides.
        // For example, one matching id in the next order shows the confirmation at once, and a
        // base order of 1 item shows the last-product dialog, while 3 items show the confirmation.
        // If baseOrder.items is null, nothing happens.
        if (detailViewModel.subscription.nextOrder?.items?.filter { product -> product.id == item.id }?.size == 1) {
            showRemoveProductDialog(item)
        } else {
            // The base order must keep at least one product
            detailViewModel.subscription.baseOrder.items?.let { items ->
                if (items.size in 2..Int.MAX_VALUE) {
                    showRemoveProductDialog(item)
                } else {
                    showLastProductDialog()
                }
            }
        }
    }

    override fun increaseItem(item: CartItemModel, quantity: Int) {
        // Each tap adds a new observer to the LiveData returned for that call.
        detailViewModel.increaseProductQuantity(item, quantity).observe(viewLifecycleOwner) {
            if (it is SubscriptionState.ItemIncreased) {
                (parentFragment as SubscriptionDetailFragment).showBottomSheet(getString(R.string.produto_adicionado_com_sucesso))
                (parentFragment as SubscriptionDetailFragment).scrollToProductsTop()
            } else {
                // Non-success states reuse the common handler so loading and update handling stays
                // in one place.
                handleSubscriptionState(it)
            }
        }
    }

    override fun decreaseItem(item: CartItemModel, quantity: Int) {
        detailViewModel.decreaseProductQuantity(item, quantity).observe(viewLifecycleOwner) {
            if (it is SubscriptionState.ItemDecreased) {
                (parentFragment as SubscriptionDetailFragment).showBottomSheet(getString(R.string.produto_retirado_com_sucesso))
                (parentFragment as SubscriptionDetailFragment).scrollToProductsTop()
            } else {
                handleSubscriptionState(it)
            }
        }
    }

    private fun showRemoveProductDialog(item: CartItemModel) {
        MaterialDialog(requireContext()).show {
            message(R.string.tem_certeza_que_deseja_excluir_este_item)
            positiveButton(R.string.sim) {
                // Removal starts before the dialog closes, and the dialog closes whatever the
                // result.
                doRemoveItem(item)
                dismiss()
            }
            negativeButton(R.string.nao) {
                dismiss()
            }
        }
    }

    private fun doRemoveItem(item: CartItemModel) {
        detailViewModel.removeItem(item).observe(viewLifecycleOwner) {
            if (it is SubscriptionState.ProductRemoved) {
                (parentFragment as SubscriptionDetailFragment).showBottomSheet(getString(R.string.produto_removido_com_sucesso))
                (parentFragment as SubscriptionDetailFragment).scrollToProductsTop()
            } else {
                handleSubscriptionState(it)
            }
        }
    }

    /**
     * Only an OK button is offered, so the subscription is left unchanged.
     */
    private fun showLastProductDialog() {
        MaterialDialog(requireContext()).show {
            message(R.string.nao_e_possivel_remover_todos_os_produtos_da_assinatura)
            positiveButton(R.string.ok) {
                dismiss()
            }
        }
    }
}
