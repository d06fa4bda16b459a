/*
 * Shows one service as a row with its name, first letter capitalized, and a package flag shown
 * only when isFromPackage returns true. Setting service redraws the row, while a null service
 * leaves the views as they were.
 */
package br.com.evvirex.petz.attendance.ui.widgets.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.databinding.WidgetServiceRowBinding

import java.util.Locale

class ServiceRowWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: WidgetServiceRowBinding =
        WidgetServiceRowBinding.inflate(LayoutInflater.from(context), this, true)

    var service: Service? = null
        set(value) {
            field = value
            render()
        }

    init {
        render()
    }

    private fun render() {
        service?.let {
            binding.tvServiceName.text = it.name?.capitalize(Locale.ROOT)
            // INVISIBLE rather than GONE keeps the flag's space reserved when it is hidden.
            binding.tvPackageFlag.visibility =
                if (it.isFromPackage()) VISIBLE else INVISIBLE
        }
    }

    companion object {

        /**
         * Sample service named only by name, copied from Service.EMPTY.
         */
        val DEBUG_VALUE = Service.EMPTY.copy(
            name = "Bath"
        )
    }

}
