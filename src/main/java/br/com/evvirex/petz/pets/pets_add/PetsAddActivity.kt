/*
 * Hosts the add-pet navigation graph and keeps the toolbar in step with it. onCreate first hooks a
 * destination listener onto the NavHostFragment's controller, then makes the toolbar the action
 * bar and sends its navigation click to the back action. Whenever the add-pet screen becomes
 * current, the toolbar is shown with a back chevron and the add-new-pet title.
 */
package br.com.evvirex.petz.pets.pets_add

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import br.com.evvirex.petz.R
import br.com.evvirex.petz.base.BaseActivity

class PetsAddActivity : BaseActivity(R.layout.activity_pets_add) {

    private lateinit var navHostFragment: NavHostFragment

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbarPetsAdd)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavController()
        setSupportActionBar(getToolbar())
        getToolbar()?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupNavController() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_pets_add)
        // The cast throws if nav_host_pets_add is missing from the layout or is not a
        // NavHostFragment.
        navHostFragment = navHost as NavHostFragment
        navHostFragment
            .navController
            .addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.petsAddFragment) {
                    setupForPetsAddFragment()
                }
            }
    }

    private fun setupForPetsAddFragment() {
        getToolbar()?.apply {
            navigationIcon = getDrawable(R.drawable.ic_chevron_left)
            title = ""
            visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.adicionar_novo_pet))
        }
    }

}
