/*
 * Call-center screen that inflates its layout and registers the root view's tag through setTAG. It
 * passes false to showNavigationBottom, sets the toolbar title, and sends taps on the chat widget
 * to the online chat tab. Each resume reports a Contact screen view to analytics.
 */
package br.com.evvirex.petz.callcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.AnalyticsManager
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.view.BaseFragment
import kotlin.jvm.JvmStatic

class CallCenterFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_callcenter, container, false)
        // The layout root must carry a tag; a null tag becomes the text null here.
        setTAG(view.tag.toString())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationDi.getNavigationUtils().showNavigationBottom(false)
        mBaseActivity.setupBaseToolbar(
            true,
            getString(R.string.tb_title_callcenter),
            true,
            false,
            false
        )

        // The listener goes on the chat widget itself rather than through its init method.
        requireView().findViewById<CallCenterChatWidget>(R.id.callcenter_chat)
            .setOnClickListener {
                // Opens the call center chat screen
                navigationDi.getNavigationUtils()
                    .animateToFragment(NavigationUtils.TAB_ONLINE_CHAT)
            }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the chat tab logs the screen again.
        AnalyticsManager.trackScreen(mContext, "Contact", "other")
    }

    companion object {

        @JvmStatic
        fun newInstance(): CallCenterFragment {
            return CallCenterFragment()
        }
    }
}
