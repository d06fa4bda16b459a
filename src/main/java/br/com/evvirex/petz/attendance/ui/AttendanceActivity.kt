/*
 * Hosts the attendance screen: it inflates the binding, sets up the toolbar with a custom title
 * and up indicator, and watches layout passes to tell whether the soft keyboard is open. Each
 * layout pass publishes the keyboard state as a local broadcast. Up navigation first tries the nav
 * host and finishes the activity when nothing can be popped. A new intent carrying the
 * "reloadPets" extra makes the shared view model fetch pets again.
 */
package br.com.evvirex.petz.attendance.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.ActivityAttendanceBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AttendanceActivity : AppCompatActivity() {

    companion object {
        const val PERMISSION_ID = 42
    }
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    private val viewModel: AttendanceViewModel by viewModel()

    private lateinit var binding: ActivityAttendanceBinding

    private var keyboardListenersAttached = false

    /**
     * Compares the usable display height from getMetrics with the real height from getRealMetrics;
     * the gap is the soft buttons bar. For example, real 2400 minus usable 2274 gives 126. When
     * there is no gap, the result is 0.
     */
    private fun getSoftbuttonsbarHeight(): Int {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics);
        val usableHeight = metrics.heightPixels;
        // The same DisplayMetrics object is overwritten here, so usableHeight has to be read
        // before this call.
        windowManager.defaultDisplay.getRealMetrics(metrics);
        val realHeight = metrics.heightPixels;
        return if (realHeight > usableHeight)
            realHeight - usableHeight
        else
            0
    }

    /**
     * Runs on every global layout pass. The visible frame's bottom moves up when the keyboard
     * covers the window, so root height minus rect.bottom is the covered height. Comparing it with
     * the bar height keeps a navigation bar alone from counting as a keyboard. For example, with
     * root 2400, bottom 2274 and bar 126, the covered height is 126, so the keyboard is closed.
     * With bottom 1400, the covered height is 1000, so it is open.
     */
    private val keyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            binding.rootLayout.getWindowVisibleDisplayFrame(rect)

            val softbuttonsbarHeight: Int = getSoftbuttonsbarHeight()

            val screenHeight: Int = binding.rootLayout.rootView.height
            val keypadHeight: Int = screenHeight - rect.bottom
            // keypadHeight <= softbuttonsbarHeight -> teclado fechado
            broadcastKeyboardEvent(keypadHeight <= softbuttonsbarHeight)
        }

    /**
     * Receivers must register with LocalBroadcastManager for the "KeyboardBroadcast" action and
     * read the boolean extra "isKeyboardClosed".
     */
    private fun broadcastKeyboardEvent(isKeyboardClosed: Boolean) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("KeyboardBroadcast").apply {
            putExtra("isKeyboardClosed", isKeyboardClosed)
        })
    }

    /**
     * The flag prevents the same listener from being added twice, and onDestroy relies on it to
     * decide whether removal is needed.
     */
    private fun attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return
        }

        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenersAttached = true
    }


    override fun onDestroy() {
        super.onDestroy()

        if (keyboardListenersAttached) {
            // Removing the listener stops the view tree observer from keeping a reference to a
            // listener that captures this activity.
            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before attachKeyboardListeners runs, because both the listener
        // and the attach step read binding.rootLayout.
        binding = ActivityAttendanceBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_main)
        setSupportActionBar(toolbar)
        // The built-in title is hidden so that the toolbar_title TextView set below shows the
        // screen name.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_new_chevron)
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.banho_e_tosa)

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        attachKeyboardListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(br.com.petz.R.id.nav_host_fragment)
        Timber.d("I have to close schedules activity")
        // Returns true when the nav controller popped a destination. Otherwise the activity
        // finishes and the method returns false.
        return if (!navController.navigateUp()) {
            finish()
            false
        } else {
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extra is removed after use so that this intent object no longer carries the reload
        // flag.
        if (intent != null && intent.hasExtra("reloadPets")) {
            intent.removeExtra("reloadPets")
            viewModel.fetchPets()
        }
    }

}
