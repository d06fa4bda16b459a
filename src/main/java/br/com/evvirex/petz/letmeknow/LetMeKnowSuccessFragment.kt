/*
 * Inflates the success layout and wires its OK button, which leaves this screen by popping the
 * fragment back stack and then notifying the shared navigation helper.
 */
package br.com.evvirex.petz.letmeknow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evvirex.petz.databinding.FragmentLetMeKnowSuccessBinding
import br.com.evvirex.petz.view.BaseFragment

/**
 * Confirms that the back-in-stock alert was registered; OK returns past the form to the product.
 */
class LetMeKnowSuccessFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLetMeKnowSuccessBinding.inflate(inflater, container, false)
        binding.btnOk.setOnClickListener {
            // The count is read before popBackStack, so backPressed gets one less than the depth
            // before the pop; e.g. 3 entries give backPressed(2).
            val count = mBaseActivity.supportFragmentManager.backStackEntryCount
            mBaseActivity.supportFragmentManager.popBackStack()
            navigationDi.navigationUtils.backPressed(count - 1)
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = LetMeKnowSuccessFragment()
    }
}
