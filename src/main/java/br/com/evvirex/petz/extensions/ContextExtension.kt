/*
 * Context helpers that show or hide the soft keyboard through InputMethodManager and build a
 * tinted copy of a drawable resource.
 */
package br.com.evvirex.petz.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view has to be attached to a window for the keyboard to
    // hide.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, 0)
}

fun Context.getDrawableWithTint(
    @DrawableRes drawableId: Int,
    @ColorInt color: Int
): Drawable? {
    val drawable =
        AppCompatResources.getDrawable(this, drawableId)
    var tintedDrawable: Drawable? = null

    drawable?.let {
        // Tinting a new instance from the constant state, mutated first, keeps the tint off other
        // drawables loaded from the same resource.
        it.constantState?.newDrawable()?.let { pressedState ->
            val wrapDrawable = DrawableCompat.wrap(pressedState.mutate())
            DrawableCompat.setTint(wrapDrawable, color)

            tintedDrawable = wrapDrawable
        }
    }

    // Returns null when the resource can't be loaded or has no constant state.
    return tintedDrawable
}
