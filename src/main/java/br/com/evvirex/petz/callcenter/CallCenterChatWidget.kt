/*
 * Custom layout that inflates the chat widget into itself when constructed and connects the
 * chat-now text to a callback supplied later through init.
 */
package br.com.evvirex.petz.callcenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evvirex.petz.R

class CallCenterChatWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.widget_callcenter_chat, this)
    }

    /**
     * Each call replaces the chatNow click listener, and the callback runs on every tap.
     */
    fun init(listener: () -> Unit) {
        findViewById<TextView>(R.id.chatNow)
            .setOnClickListener { listener.invoke() }
    }
}
