/*
 * Fragment helpers for hiding the keyboard, showing a timed bottom-sheet message, toggling the
 * action bar up button, checking runtime permissions and showing a CustomDialog.
 */
package br.com.evvirex.petz.extensions

import android.content.pm.PackageManager
import android.os.Handler
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.dialog.CustomDialog

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Exposed to Java as hideKeyboardOf.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(owner: Fragment) = owner.hideKeyboard()

fun Fragment.showBottomSheet(message: String) {
    // A Handler built with no arguments binds to the calling thread's looper, so this must run on
    // a thread that has one, normally the main thread.
    val handler = Handler()

    requireView().findViewById<RelativeLayout>(R.id.bottomSheet)?.setOnClickListener {
        // Tapping the sheet cancels every pending step, so a tap before the sheet appears also
        // stops it from showing.
        handler.removeCallbacksAndMessages(null)

        requireView().findViewById<RelativeLayout>(R.id.bottomSheet)?.slideDown()
    }

    handler.postDelayed({
        // Skips everything if the fragment's view was destroyed during the delay.
        val root = view ?: return@postDelayed
        val subText = root.findViewById<TextView>(R.id.bottomSheetMessage)
        subText.text = message

        root.findViewById<RelativeLayout>(R.id.bottomSheet)?.slideUp()

        handler.postDelayed({
            // requireView throws once the view is gone, and that exception is swallowed here.
            try {
                requireView().findViewById<RelativeLayout>(R.id.bottomSheet)?.slideDown()
            } catch (e: Exception) {
            }
        }, resources.getInteger(R.integer.subscriptionBottomSheetDuration).toLong())
    }, resources.getInteger(R.integer.subscriptionBottomSheetDelay).toLong())
}

fun Fragment.setDisplayHomeAsUpEnabled(display: Boolean) {
    // Throws ClassCastException if the host isn't an AppCompatActivity; without a support action
    // bar nothing happens.
    val activity = requireActivity() as AppCompatActivity
    val actionBar = activity.supportActionBar

    actionBar?.setDisplayHomeAsUpEnabled(display)
}

fun Fragment.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        requireContext(),
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.isAllPermissionsGranted(permissions: List<String>) =
    permissions.all { this.isPermissionGranted(it) }

fun Fragment.showCustomAlert(builder: CustomDialog.Builder) {
    // Uses the dialog's class name as its tag in the parent fragment manager.
    CustomDialog(builder).show(parentFragmentManager, CustomDialog::class.java.name)
}
