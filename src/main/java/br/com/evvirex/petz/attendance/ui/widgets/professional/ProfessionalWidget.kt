/*
 * A RelativeLayout that inflates the professional attendance layout, hosts a RecyclerView fed by
 * ProfessionalsAdapter, and turns the adapter's row clicks into ProfessionalAction values passed
 * to a single listener. The adapter callbacks are set once in init and read actionListener only
 * when a click happens, so setActionListener can be called any time after construction. update
 * hands the list straight to the adapter, while showErrorMessage and hideErrorMessage toggle both
 * the error text and the adapter's error flag together.
 */
package br.com.evvirex.petz.attendance.ui.widgets.professional

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.evvirex.petz.attendance.ui.custom.CustomLayoutManager
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalAction
import br.com.evvirex.petz.attendance.ui.widgets.professional.adapter.ProfessionalItem
import br.com.evvirex.petz.attendance.ui.widgets.professional.adapter.ProfessionalsAdapter
import br.com.evvirex.petz.databinding.WidgetProfessionalAttendanceBinding

class ProfessionalWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetProfessionalAttendanceBinding

    private val professionalsAdapter = ProfessionalsAdapter()

    private var actionListener: ((ProfessionalAction) -> Unit)? = null

    init {
        // Passing this with attachToRoot true adds the inflated views as children of this layout.
        binding = WidgetProfessionalAttendanceBinding.inflate(LayoutInflater.from(context), this, true)

        // Each callback uses a null-safe invoke on actionListener, so clicks made before
        // setActionListener is called are silently dropped.
        professionalsAdapter.onProfessionalClickListener = {
            actionListener?.invoke(ProfessionalAction.OnProfessionalClick(it.professional))
        }

        professionalsAdapter.onNoProfessionalClickListener = {
            actionListener?.invoke(ProfessionalAction.OnNoProfessionalClick)
        }

        professionalsAdapter.onFavoriteClickListener = {
            actionListener?.invoke(ProfessionalAction.OnFavoriteClick(it.professional))
        }

        binding.rvProfessionals.apply {
            adapter = professionalsAdapter
            layoutManager = CustomLayoutManager(context)
            setHasFixedSize(true)
        }
    }

    fun setActionListener(listener: (ProfessionalAction) -> Unit) {
        actionListener = listener
    }

    /**
     * Replaces the favorite callback set in init, so afterwards favorite clicks go to this
     * listener and no longer produce OnFavoriteClick for the action listener.
     */
    fun setFavoriteClickListener(listener: (ProfessionalItem) -> Unit) {
        professionalsAdapter.onFavoriteClickListener = listener
    }

    fun update(professionalItems: List<ProfessionalItem>) {
        professionalsAdapter.setProfessionals(professionalItems)
    }

    fun showErrorMessage() {
        binding.tvError.visibility = View.VISIBLE
        professionalsAdapter.isErrorLayout = true
        // A full refresh rebinds every visible row so each holder redraws its border for the new
        // error flag.
        professionalsAdapter.notifyDataSetChanged()
    }

    fun hideErrorMessage() {
        binding.tvError.visibility = View.GONE
        professionalsAdapter.isErrorLayout = false
        professionalsAdapter.notifyDataSetChanged()
    }
}
