/*
 * View helpers: loading an image with Picasso, showing toasts and OK dialogs, formatting money in
 * the pt-BR locale, and listening for the text after each edit.
 */
package br.com.evvirex.petz.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import br.com.evvirex.petz.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

/**
 * The pt-BR locale shared by the currency formatting below.
 */
val ptBr = Locale("pt", "BR")

/**
 * Loads the url into the image with the default art as placeholder and error; a blank url shows
 * the default art.
 */
fun ImageView.setImagemUrl(url: String?, callback: Callback? = null) {
    if (url.isNullOrBlank()) {
        setImageResource(R.drawable.default_img)
        // No request is made, but the callback still gets onError, so a caller waiting on the load
        // result is not left hanging.
        callback?.onError(IllegalArgumentException("empty url"))
        return
    }
    Picasso.get().load(url).placeholder(R.drawable.default_img).error(R.drawable.default_img)
        .into(this, callback)
}

fun displayToast(context: Context, message: String) {
    // Always a long toast.
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun displaySuccessDialog(context: Context, message: String) {
    // The OK button has no listener, so tapping it only closes the dialog.
    AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, null).show()
}

fun displayErrorDialog(context: Context, message: String) {
    // Same as the success dialog but with a title string added.
    AlertDialog.Builder(context).setTitle(R.string.ops).setMessage(message)
        .setPositiveButton(R.string.ok, null).show()
}

/** Money in pt-BR, e.g. 1234.5 shows "R$ 1.234,50". */
fun TextView.formatReal(value: Double?) {
    // A null value is shown as zero, for example "R$ 0,00".
    text = NumberFormat.getCurrencyInstance(ptBr).format(value ?: 0.0)
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Only the after-change event is forwarded. A null Editable would reach the lambda as the
        // text "null", because Kotlin's toString on null returns that.
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}
