/*
 * Error-handling helpers for activities. handleError picks one reaction per exception type. A
 * TokenExpiredException broadcasts a logout and finishes the activity. An HttpException or
 * UnknownHostException opens a blocking dialog that finishes the activity. A SomeApiException
 * shows its message in a long toast. Any other exception gets no reaction.
 */
package br.com.evvirex.petz.commons.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.exception.SomeApiException
import br.com.evvirex.petz.commons.exception.TokenExpiredException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

const val TOKEN_EXPIRED_BROADCAST = "TOKEN_EXPIRED_BROADCAST"

fun FragmentActivity.hasNotPermission(permission: String): Boolean {
    // The permission is queried an extra time only to build this log line.
    Timber.d("checking PERMISSION ${permission} : ${ActivityCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED}")
    return ActivityCompat.checkSelfPermission(
        this,
        permission
    ) != PackageManager.PERMISSION_GRANTED
}

fun FragmentActivity.serviceUnavaliable() {
    AlertDialog.Builder(this).run {
        setTitle(R.string.str_warning)
        setMessage(getString(R.string.service_unavaliable_message))
        // Because the dialog cannot be cancelled, OK is the only way out, and OK always finishes
        // the activity.
        setCancelable(false)
        setPositiveButton(R.string.ok) { di, i ->
            finish()
            di.dismiss()
        }
    }.create().show()
}

fun FragmentActivity.internetFailure() {
    AlertDialog.Builder(this).run {
        setTitle(R.string.str_warning)
        setMessage(getString(R.string.internet_failure_message))
        setCancelable(false)
        setPositiveButton(R.string.ok) { di, i ->
            finish()
            di.dismiss()
        }
    }.create().show()
}

fun FragmentActivity.doLogout() {
    // LocalBroadcastManager delivers this only to receivers in this process registered for
    // TOKEN_EXPIRED_BROADCAST.
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(TOKEN_EXPIRED_BROADCAST))
    finish()
}

fun FragmentActivity.handleError(e: Exception) {
    when (e) {
        is TokenExpiredException -> doLogout()
        is HttpException -> serviceUnavaliable()
        is UnknownHostException -> internetFailure()
        is SomeApiException -> Toast.makeText(this, e.message, Toast.LENGTH_LONG)
            .show()
    }
}
