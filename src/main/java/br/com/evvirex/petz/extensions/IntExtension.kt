package br.com.evvirex.petz.extensions

import android.content.res.Resources

/** dp to pixels on the screen's density, e.g. 4.toPx() is 8 at density 2. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPx")
fun toPx(dp: Int): Int = dp.toPx()

/** pixels to dp on the screen's density. */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
