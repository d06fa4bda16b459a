/*
 * Hosts the pet editing screens in a navigation host and uses a toolbar as the action bar; the
 * toolbar's navigation button triggers back handling. When navigation reaches the pets edit
 * fragment, the toolbar gets a blue chevron icon, becomes visible and shows the tb_title_meus_pets
 * string.
 */
package br.com.evvirex.petz.pets.pets_edit

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment

import br.com.evvirex.petz.R
import br.com.evvirex.petz.base.BaseActivity

class PetsEditActivity : BaseActivity(R.layout.activity_pets_edit) {
    private lateinit var navHostFragment: NavHostFragment

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbarPetsEdit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavController()
        setSupportActionBar(getToolbar())
        getToolbar()?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupNavController() {
        // The cast throws if no fragment has this id or if that fragment is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_pets_edit) as NavHostFragment
        val navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.petsEditFragment -> {
                    setupForPetsEditFragment()
                }
            }
        }
    }

    private fun setupForPetsEditFragment() {
        getToolbar()?.apply {
            navigationIcon = getDrawable(R.drawable.ic_chevron_left_blue)
            // The built-in title is blanked, and the text shown comes from setToolbarTitle below.
            title = ""
            visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.tb_title_meus_pets))
        }
    }
}
