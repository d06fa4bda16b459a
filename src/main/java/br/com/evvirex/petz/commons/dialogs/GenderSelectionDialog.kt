/*
 * Shows a full-width dialog with no title and male and female options, and reports the result
 * through callback. The result is the tapped button's displayed text, or null if the dialog is
 * cancelled.
 */
package br.com.evvirex.petz.commons.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import br.com.evvirex.petz.R
import br.com.evvirex.petz.commons.setOnSingleClickListener
import br.com.evvirex.petz.databinding.DialogGenderSelectionBinding

class GenderSelectionDialog(context: Context, val callback: (String?) -> Unit) :
    Dialog(context, R.style.Theme_AppCompat_Light_Dialog) {

    private lateinit var binding: DialogGenderSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogGenderSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These window settings come after setContentView. The transparent background lets the
        // layout's own background show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // dismiss() does not trigger the cancel listener, so a selection calls callback once, with
        // the label text and never with null.
        binding.male.setOnSingleClickListener {
            callback(binding.male.text.toString())
            dismiss()
        }
        binding.female.setOnSingleClickListener {
            callback(binding.female.text.toString())
            dismiss()
        }

        // Cancelling, for example with back, reports null.
        setOnCancelListener {
            callback(null)
        }
    }
}
