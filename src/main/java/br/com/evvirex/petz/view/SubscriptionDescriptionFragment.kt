/*
 * Describes the subscription service and offers a button to subscribe. On view creation it fills
 * the title with the current cart's recurring discount and styles the start of the subtitle. The
 * button closes this screen and opens the subscription tab. Toolbar, bottom navigation and
 * progress calls are all passed on to the host activity and navigation helper.
 */
package br.com.evvirex.petz.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.textBoldColored
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.presenter.SubscriptionDescriptionContract
import br.com.evvirex.petz.presenter.SubscriptionDescriptionPresenter
import br.com.evvirex.petz.presenter.utils.NavigationUtils

/**
 * Screen that displays a description of the subscription service
 */
class SubscriptionDescriptionFragment : BaseFragment(), SubscriptionDescriptionContract.View {

    /**
     * Stays null until onViewCreated; onPrepareOptionsMenu dereferences it with !!, so menu
     * preparation before the view exists throws.
     */
    private var mPresenter: SubscriptionDescriptionPresenter? = null


    companion object {
        @JvmStatic
        fun newInstance(): SubscriptionDescriptionFragment {
            return SubscriptionDescriptionFragment()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The presenter gets the fragment's user visible hint each time the options menu is
        // prepared.
        mPresenter!!.prepareFragment(userVisibleHint)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_subscription_description, container, false)
        // The inflated root's tag becomes this fragment's TAG.
        setTAG(view.tag.toString())

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter = SubscriptionDescriptionPresenter(this, MyRepository.getInstance())

        val discount = shoppingCartDi.sc.recurrentSubscriptionDiscount
        // The discount comes from the shared cart and is formatted into the string resource's
        // placeholder.
        val title = getString(R.string.recurrent_subscription_discount_description, discount)

        requireView().findViewById<TextView>(R.id.title1_2).text = title

        val subtitle = getString(R.string.a_assinatura_petz_flexivel_voce_pode_alterar_sempre_que_precisar)
        val textBold = requireView().findViewById<TextView>(R.id.subtitle3)
        // Characters 0 to 29 of the subtitle are bolded in brand blue; this fixed range depends on
        // the wording of the string resource.
        textBold.textBoldColored(subtitle, R.color.colorBrandBlue, 0, 29)

        requireView().findViewById<Button>(R.id.buttonBecomeSubscriber).setOnClickListener {
            acceptSubscription()
        }
    }

    override fun showProgress(message: String?) {
        mBaseActivity.showProgress(message)
    }

    override fun hideLoading() {
        mBaseActivity.hideLoading()
    }

    override fun setupToolbar(visible: Boolean,
                              title: String?,
                              showNavigationUp: Boolean,
                              showSearchMenu: Boolean,
                              showShoppingCartMenu: Boolean) {
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
    }

    override fun setupNavigationBottom(visible: Boolean) {
        navigationDi.navigationUtils.showNavigationBottom(visible)

    }

    fun acceptSubscription() {
        // Does nothing while the activity is not visible, so no fragment transaction runs in the
        // background.
        if (!mApplication!!.isActivityVisible) {
            return
        }
        // This screen is popped first so the subscription tab opens in its place.
        mBaseActivity.supportFragmentManager.popBackStack()
        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_SUBSCRIPTION)
    }
}
