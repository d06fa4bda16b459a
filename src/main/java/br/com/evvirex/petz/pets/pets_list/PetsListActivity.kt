/*
 * Hosts the pets list navigation graph and styles the shared toolbar. onCreate first finds the nav
 * host and registers a destination listener, then installs the toolbar as the support action bar.
 * The listener restyles the toolbar each time the pets list destination becomes current, and the
 * toolbar's navigation icon acts as back.
 */
package br.com.evvirex.petz.pets.pets_list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import br.com.evvirex.petz.R
import br.com.evvirex.petz.base.BaseActivity

class PetsListActivity : BaseActivity(R.layout.activity_pets_list) {

    private lateinit var navHostFragment: NavHostFragment

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbarPetsList)

    private fun getToolbarLogo(): ImageView = findViewById(R.id.toolbar_icon)

    private fun getToolbarTitle(): TextView = findViewById(br.com.petz.R.id.toolbar_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupNavController()

        setSupportActionBar(getToolbar())
        // The toolbar's navigation icon does the same thing as the system back action.
        getToolbar()?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_pets_list) as NavHostFragment
        this.navHostFragment = navHostFragment
        // Only the pets list destination is handled. Any other destination leaves the toolbar
        // exactly as the previous destination left it.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.petsListFragment -> {
                    setupForPetsFragment()
                }
            }
        }
    }

    private fun setupForPetsFragment() {
        getToolbar()?.apply {
            navigationIcon = getDrawable(R.drawable.ic_chevron_left_blue)
            // The built-in title is blanked so that only the custom title TextView shows text, and
            // the logo is hidden in its place.
            title = ""
            visibility = View.VISIBLE
            getToolbarLogo().visibility = View.GONE
            getToolbarTitle().text = getString(R.string.tb_title_meus_pets)
            getToolbarTitle().visibility = View.VISIBLE
        }
    }
}
