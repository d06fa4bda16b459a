/*
 * Contact-by-phone card that works like the email card: the title row expands or collapses the
 * phone section, and the make-call text opens the dialer. Whether the section is open is held only
 * in its visibility.
 */
package br.com.evvirex.petz.callcenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import br.com.evvirex.petz.R

class CallCenterPhoneWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.widget_callcenter_phone, this)

        findViewById<RelativeLayout>(R.id.phoneTitleLayout)
            .setOnClickListener ({ toggleExpandableView() })
        findViewById<TextView>(R.id.makeCall)
            .setOnClickListener { callPhoneIntent() }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call, so no call permission is needed.
     */
    private fun callPhoneIntent() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:00000000000")
        context.startActivity(callIntent)
    }

    private fun toggleExpandableView() {
        val arrowView = findViewById<ImageView>(R.id.iv_callcenter_arrow_down)
        val expandableView = findViewById<LinearLayout>(R.id.ll_callcenter_phone_expanded)

        // The arrow is picked before visibility flips: a GONE section shows the up arrow and then
        // becomes VISIBLE.
        arrowView.setImageDrawable(
            if (expandableView.visibility == View.VISIBLE)
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_blue_down, null)
            else
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_blue_up, null)
        )

        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        findViewById<LinearLayout>(R.id.ll_callcenter_phone_expanded)
            .visibility = when(findViewById<LinearLayout>(R.id.ll_callcenter_phone_expanded).visibility == View.VISIBLE){
            true -> View.GONE
            else -> View.VISIBLE
        }
    }
}
