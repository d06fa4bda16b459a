/*
 * Lets the user pick a delivery day and then a time window for the current shopping cart, with all
 * fetching and saving done by the presenter. Opening the view asks for the day options by cart id.
 * setScheduleDaysList installs the days adapter and selects the first day, which asks for that
 * day's time windows. setScheduleTimesList then installs the time adapter, and tapping a time
 * saves the schedule at once. On success the returned cart replaces shoppingCartDi.sc and the
 * shopping cart tab is shown.
 */
package br.com.evvirex.petz.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.FragmentScheduleCalendarBinding
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.model.shoppingcart.DeliveryDay
import br.com.evvirex.petz.model.shoppingcart.DeliveryWindow
import br.com.evvirex.petz.presenter.ScheduleCalendarContract
import br.com.evvirex.petz.presenter.ScheduleCalendarPresenter
import br.com.evvirex.petz.presenter.utils.DialogUtils
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.presenter.utils.PreferenceHelper
import br.com.evvirex.petz.view.adapters.CalendarDaysAdapter
import br.com.evvirex.petz.view.adapters.CalendarTimeAdapter

import timber.log.Timber

/**
 * Screen used to schedule the delivery of the shopping cart
 */
class ScheduleCalendarFragment : BaseFragment(), ScheduleCalendarContract.View,
        CalendarDaysAdapter.CalendarDaysAdapterInterface,
        CalendarTimeAdapter.CalendarTimesAdapterInterface {

    /**
     * Created in onCreateView, so any use before the view is inflated throws.
     */
    private lateinit var mPresenter: ScheduleCalendarPresenter

    private var _binding: FragmentScheduleCalendarBinding? = null
    /**
     * The getter throws outside the onCreateView to onDestroyView window, so presenter callbacks
     * read _binding directly and skip their work when it is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentScheduleCalendarBinding.inflate(inflater)
        mPresenter = ScheduleCalendarPresenter(mBaseActivity.mApplication, this, MyRepository.getInstance())
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the current cart has no id; the same lookup is repeated in onSelectDay and
        // onSelectTime.
        val shoppingCartId = shoppingCartDi.sc.shoppingCartId!!
        mPresenter.getScheduleDaysOptions(shoppingCartId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setScheduleDaysList(deliveryDays: List<DeliveryDay>) {
        // The presenter may answer after the view is destroyed; in that case the result is
        // dropped.
        val currentBinding = _binding ?: return
        currentBinding.rcvDays.adapter = CalendarDaysAdapter(this, deliveryDays)
        // Selecting index 0 loads the first day's times without a tap, so the list must hold at
        // least one day.
        onSelectDay(deliveryDays[0], 0)
    }

    override fun setScheduleTimesList(deliveryTimes: List<DeliveryWindow>,
                                      selectedDay: DeliveryDay,
                                      selectedDayPosition: Int) {
        // The position is passed to the adapter together with the day so a time tap can report
        // which day it belongs to.
        _binding?.rcvTime?.adapter = CalendarTimeAdapter(this, deliveryTimes, selectedDay, selectedDayPosition)
    }

    override fun onSuccessScheduled(cart: ShoppingCart) {
        // The cart returned by the server replaces the shared one, so the cart tab shows the new
        // delivery schedule.
        shoppingCartDi.sc = cart
        mBaseActivity.supportFragmentManager.popBackStack()
        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_SHOPPING_CART)
    }

    override fun onSetShippingFail(message: String) {
        Timber.d("onSetShippingFail: ")
        // Returns without a dialog when the fragment is no longer attached.
        DialogUtils.getInstance().showOkDialog(context ?: return,
                "Ops...",
                message)
    }


    override fun doTokenLogout() {
        mainActivityControlInterface.tokenLogout()
    }

    override fun error(e: RestError) {
        Timber.e("error: %s", if (e != null) e.error else "")

        // No navigation or dialogs are done while the activity is not visible.
        if (!mApplication!!.isActivityVisible) {
            return
        }

        // With a null name and no flags, only the top back stack entry is popped.
        mBaseActivity.supportFragmentManager.popBackStack(null, 0)

        // For error code -60 the cart is dropped from preferences and from memory, the error text
        // is put on the activity intent as "error", and the user is sent home with a dialog asking
        // them to repeat the purchase.
        if (e != null && e.code != null && e.code == -60) {
            PreferenceHelper.getInstance().storeShoppingCart(null, mBaseActivity)
            shoppingCartDi.sc = null
            mBaseActivity.intent.putExtra("error", e.error)
            navigationDi.navigationUtils.showFragment(R.id.navigation_home)
            DialogUtils.getInstance().showOkDialog(mBaseActivity,
                    "Ops...",
                    "Desculpe, ocorreu um erro. Por favor, repita sua compra.")

        } else {
            // Any other error shows a dialog whose button resets the cart and returns to the home
            // tab.
            DialogUtils.getInstance().showOkDialog(mBaseActivity, "Ops...",
                    "Algo deu errado, por favor tente novamente.",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            DialogUtils.getInstance().dismiss()

                            mainActivityControlInterface.resetShoppingCart()

                            // Checked again because the button can be pressed long after the error
                            // arrived.
                            if (!mApplication!!.isActivityVisible) {
                                return
                            }
                            if (mBaseActivity.supportFragmentManager.fragments.size > 0) {
                                mBaseActivity.supportFragmentManager.fragments[0].setUserVisibleHint(true)
                            }
                            mBaseActivity.supportFragmentManager.popBackStack(null, 0)
                            navigationDi.navigationUtils.showFragment(R.id.navigation_home)
                        }
                    })
        }
    }

    override fun showProgress(message: String?) {
        Timber.d("showProgress: ")
        // The loading overlay belongs to this fragment's layout, not the activity's progress view.
        _binding?.clLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        Timber.d("hideLoading: ")
        _binding?.clLoading?.visibility  = View.GONE
    }

    override fun setupToolbar(visible: Boolean, title: String?, showNavigationUp: Boolean, showSearchMenu: Boolean, showShoppingCartMenu: Boolean) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s",
                visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
    }

    override fun setupNavigationBottom(visible: Boolean) {
        Timber.d("setupNavigationBottom: %s", visible)
        navigationDi.navigationUtils.showNavigationBottom(visible)
    }

    /**
     * Reached from both the automatic first-day selection and the day adapter; each call reloads
     * the time list for that day.
     */
    override fun onSelectDay(day: DeliveryDay, position: Int) {
        val shoppingCartId = shoppingCartDi.sc.shoppingCartId!!
        mPresenter.getScheduleTimeOptions(shoppingCartId, day, position)
    }

    /**
     * Picking a time submits the schedule right away, with no separate confirm step.
     */
    override fun onSelectTime(time: DeliveryWindow, day: DeliveryDay) {
        val shoppingCartId = shoppingCartDi.sc.shoppingCartId!!
        mPresenter.setScheduleShipping(shoppingCartId, day, time)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ScheduleCalendarFragment {
            Timber.d("newInstance: ")
            return ScheduleCalendarFragment()
        }
    }

}
