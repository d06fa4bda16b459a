/*
 * Hosts the subscription screens in a navigation host and keeps a custom toolbar title in step
 * with the current destination. On creation it sets up a back chevron and a default title. It then
 * maps the list and detail destinations to their titles and leaves the title unchanged for any
 * other destination. Fragments can also set the title through onTitleChanged, which goes to the
 * same setter.
 */
package br.com.evvirex.petz.subscription

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.evvirex.petz.R
import com.phelat.navigationresult.FragmentResultActivity
import kotlinx.android.synthetic.main.activity_subscriptions.*

class SubscriptionActivity : FragmentResultActivity(), SubscriptionActivityInterface {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes an empty bundle in place of null, so the superclass never receives a null state.
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        setContentView(R.layout.activity_subscriptions)
        setupToolbar()

        navController = findNavController(R.id.nav_host_subscriptions)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.subscriptionListFragment -> {
                    onTitleChanged(getString(R.string.minhas_assinaturas))
                }

                R.id.subscriptionDetailFragment -> {
                    onTitleChanged(getString(R.string.editar_assinatura))
                }
            }
        }
    }

    private fun setupToolbar() {
        toolbar.navigationIcon = getDrawable(R.drawable.ic_new_chevron)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setActivityTitle(getString(R.string.minhas_assinaturas))
    }

    private fun setActivityTitle(title: String?) {
        // Clears the platform title so only the custom toolbar TextView shows text; a null title
        // hides that view and shows the icon instead.
        super.setTitle(null)
        title?.let {
            toolbar.findViewById<TextView>(br.com.petz.R.id.toolbar_title).run {
                text = title
                visibility = View.VISIBLE
            }
            toolbar.findViewById<ImageView>(R.id.toolbar_icon).visibility = View.GONE
        } ?: run {
            toolbar.findViewById<TextView>(br.com.petz.R.id.toolbar_title).visibility = View.GONE
            toolbar.findViewById<ImageView>(R.id.toolbar_icon).visibility = View.VISIBLE
        }
    }

    override fun onTitleChanged(title: String) {
        setActivityTitle(title)
    }

    override fun getNavHostFragmentId() = R.id.nav_host_subscriptions

    // Plays a reverse slide on close.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

}
