/*
 * Hosts the pickup store screen: it inflates activity_stores and sets up its toolbar, whose
 * chevron navigation icon triggers back navigation. The toolbar shows either a custom title text
 * or an icon, never both at once. setActivityTitle picks which one based on whether a title is
 * given.
 */
package br.com.evvirex.petz.pickupstores

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.evvirex.petz.R
import kotlinx.android.synthetic.main.activity_stores.*

class PickupStoresActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stores)

        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar.navigationIcon = getDrawable(R.drawable.ic_new_chevron)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        setActivityTitle(getString(R.string.minhas_assinaturas))
    }

    private fun setActivityTitle(title: String?) {
        // Clearing the framework title keeps it from being drawn alongside the custom
        // toolbar_title text.
        super.setTitle(null)
        if (title != null) {
            toolbar.findViewById<TextView>(br.com.petz.R.id.toolbar_title).apply {
                text = title
                visibility = View.VISIBLE
            }
            toolbar.findViewById<ImageView>(R.id.toolbar_icon).apply {
                visibility = View.GONE
            }
        } else {
            toolbar.findViewById<TextView>(br.com.petz.R.id.toolbar_title).apply {
                visibility = View.GONE
            }
            toolbar.findViewById<ImageView>(R.id.toolbar_icon).apply {
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * RESULT_STORE equals the extra key the fragment stores the chosen store under, and
         * SUCCESSFUL_ACTION is the result code the fragment sets.
         */
        const val RESULT_STORE = "resultStore"
        const val SUCCESSFUL_ACTION = 1
    }
}
