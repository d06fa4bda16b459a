package br.com.evvirex.petz.attendance.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import br.com.evvirex.petz.R

/**
 * Alert of the attendance screens: a title, a message, a main button and, when the builder gives
 * a second action, a second button. The main button runs firstButtonOnClick and onPrimaryDismissed,
 * then closes the dialog.
 */
class CustomDialog(private val builder: Builder = Builder()) : DialogFragment() {

    data class Builder(
        val titleRes: Int? = null,
        val messageRes: Int? = null,
        val message: String? = null,
        val textSecondaryRes: Int? = null,
        val positiveButton: Int? = null,
        val positiveButtonResId: Int? = null,
        val isCancelable: Boolean = true,
        val cancelable: Boolean = true,
        val onPrimaryDismissed: (() -> Unit)? = null,
        val firstButtonOnClick: (() -> Unit)? = null,
        val secondButtonOnClick: (() -> Unit)? = null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore) through the empty constructor, it has
        // lost the builder's texts and callbacks, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = builder.isCancelable && builder.cancelable
        view.findViewById<TextView>(R.id.tv_confirmation_name).run {
            isVisible = builder.titleRes != null
            builder.titleRes?.let { setText(it) }
        }
        view.findViewById<TextView>(R.id.confirmation_text).text =
            builder.message ?: builder.messageRes?.let { getString(it) }
        view.findViewById<View>(R.id.iv_confirmation_cancel_close).run {
            isVisible = isCancelable
            setOnClickListener { dismiss() }
        }
        view.findViewById<TextView>(R.id.positiveButton).run {
            setText(builder.positiveButton ?: builder.positiveButtonResId ?: builder.textSecondaryRes ?: R.string.ok)
            setOnClickListener {
                dismiss()
                builder.firstButtonOnClick?.invoke()
                builder.onPrimaryDismissed?.invoke()
            }
        }
        view.findViewById<TextView>(R.id.negativeButton).run {
            isVisible = builder.secondButtonOnClick != null
            setText(R.string.back)
            setOnClickListener {
                dismiss()
                builder.secondButtonOnClick?.invoke()
            }
        }
    }
}
