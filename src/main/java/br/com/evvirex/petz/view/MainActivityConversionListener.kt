/*
 * Handles a conversion callback by showing the loading overlay at once. Half a second later, on
 * the activity's handler, it wraps the action type and link in an ActionLink and passes it to the
 * activity.
 */
package br.com.evvirex.petz.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.ConversionListenerCallBack
import br.com.evvirex.petz.model.actionlink.ActionLink
import timber.log.Timber

class MainActivityConversionListener(val activity: MainActivity) : ConversionListenerCallBack {

    override fun onActionType(actionType: Int, actionLink: String) {
        Timber.d("onActionType: ")
        activity.findViewById<ConstraintLayout>(R.id.loading).visibility = View.VISIBLE
        activity.handler.postDelayed(Runnable {
            // Only the link and type are filled in; the other two fields are left as empty
            // strings.
            val action = ActionLink("", actionLink, "", actionType)
            activity.handleActionLink(action)
        }, 500)
    }
}
