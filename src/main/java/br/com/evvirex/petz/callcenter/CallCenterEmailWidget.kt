/*
 * Contact-by-email card that inflates its layout on construction. The title row then expands or
 * collapses the email section, and the write-email text opens a send intent. Whether the section
 * is open is held only in its visibility, which the toggle reads and flips, so no separate field
 * has to be kept in step.
 */
package br.com.evvirex.petz.callcenter

import android.content.Context
import android.content.Intent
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

class CallCenterEmailWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.widget_callcenter_email, this)
        findViewById<RelativeLayout>(R.id.emailTitleLayout)
            .setOnClickListener ({ toggleExpandableView() })
        findViewById<TextView>(R.id.writeEmail)
            .setOnClickListener { callEmailIntent() }
    }

    /**
     * Builds a plain-text send intent with a fixed recipient and subject prefix, then wraps it in
     * a chooser so the user picks the app each time.
     */
    private fun callEmailIntent() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@store.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contato app: ")

        context.startActivity(Intent.createChooser(emailIntent, ""))
    }

    private fun toggleExpandableView() {
        val arrowView = findViewById<ImageView>(R.id.iv_callcenter_arrow)
        val expandableView = findViewById<LinearLayout>(R.id.emailExpandedLayout)

        // The arrow is chosen from the visibility before it is flipped below: a visible section is
        // about to collapse, so it gets the down arrow.
        arrowView.setImageDrawable(
            if (expandableView.visibility == View.VISIBLE)
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_blue_down, null)
            else
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_blue_up, null)
        )

        findViewById<LinearLayout>(R.id.emailExpandedLayout).visibility = when(findViewById<LinearLayout>(R.id.emailExpandedLayout).visibility == View.VISIBLE){
            true -> View.GONE
            else -> View.VISIBLE
        }
    }
}
