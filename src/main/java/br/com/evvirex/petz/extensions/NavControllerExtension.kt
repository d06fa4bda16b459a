/*
 * Guards navigation behind a destination check: every overload acts only when the controller has
 * no current destination or its id equals the expected one. It then navigates (or navigates up)
 * and returns true; otherwise it returns false and does nothing.
 */
package br.com.evvirex.petz.extensions

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Navigates only when the current destination (if any) is the expected one.
fun NavController.safeNavigate(currentDestinationId: Int, directions: NavDirections): Boolean {

    // A null destination passes the check. With expected A and current B the call returns false,
    // so a repeated call made after the first has already left A does nothing.
    if ((currentDestination != null) && (currentDestination!!.id != currentDestinationId))
        return false

    navigate(directions)
    return true
}

fun NavController.safeNavigate(currentDestinationId: Int, resId: Int): Boolean {

    if ((currentDestination != null) && (currentDestination!!.id != currentDestinationId))
        return false

    navigate(resId)
    return true
}

fun NavController.safeNavigate(currentDestinationId: Int, deepLink: Uri): Boolean {

    if ((currentDestination != null) && (currentDestination!!.id != currentDestinationId))
        return false

    navigate(deepLink)
    return true
}

fun NavController.safeNavigateUp(currentDestinationId: Int): Boolean {

    if ((currentDestination != null) && (currentDestination!!.id != currentDestinationId))
        return false

    navigateUp()
    return true
}
