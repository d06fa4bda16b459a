/*
 * Loads an image URL into the view with Picasso, using the default image as both placeholder and
 * error drawable unless others are given.
 */
package br.com.evvirex.petz.extensions

import android.widget.ImageView

import br.com.evvirex.petz.R

import com.squareup.picasso.Picasso

fun ImageView.loadUrl(
    url: String?,
    errorDrawable: Int = R.drawable.default_img,
    placeholder: Int = R.drawable.default_img
) {
    // A null or blank URL leaves the view untouched, without even setting the placeholder.
    if (!url.isNullOrBlank()) {
        Picasso.get().load(url).placeholder(placeholder).error(errorDrawable).into(this)
    }
}
