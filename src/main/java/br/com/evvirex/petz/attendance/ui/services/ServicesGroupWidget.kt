/*
 * Shows a list of service groups in a RecyclerView and turns the adapter's clicks into
 * ServicesAction events for one external listener. Assigning list pushes the new data straight to
 * the adapter, with null shown as an empty list. The adapter's click callbacks are wired once in
 * init and read the listener only when a click happens, so setActionListener can be called before
 * or after data arrives.
 */
package br.com.evvirex.petz.attendance.ui.services

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup
import br.com.evvirex.petz.attendance.ui.custom.CustomLayoutManager
import br.com.evvirex.petz.attendance.ui.services.adapter.ServiceGroupsAdapter
import br.com.evvirex.petz.databinding.WidgetServicesGroupBinding

class ServicesGroupWidget @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
  /**
   * Passing true attaches the inflated layout to this FrameLayout, so the widget needs no further
   * addView call.
   */
  private val binding = WidgetServicesGroupBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
  )
  private val serviceGroupsAdapter = ServiceGroupsAdapter()

  private var servicesActionListener: ((ServicesAction) -> Unit)? = null

  var list: List<ServiceGroup>? = null
    set(value) {
      // The value is stored before render runs, because render reads the field and not the
      // argument.
      field = value
      render()
    }

  init {
    // The listener is looked up at click time, so a click that arrives before setActionListener is
    // ignored.
    serviceGroupsAdapter.onServiceGroupClickListener = {
      servicesActionListener?.invoke(ServicesAction.OnGroupClick(it))
    }

    serviceGroupsAdapter.onServiceClickListener = {
      servicesActionListener?.invoke(ServicesAction.OnServiceClick(it))
    }

    binding.rvServicesGroups.run {
      adapter = serviceGroupsAdapter
      layoutManager = CustomLayoutManager(context)
      setHasFixedSize(true)
      isNestedScrollingEnabled = false
    }

    // At this point list is still null, so the adapter starts with an empty list.
    render()
  }

  /**
   * Only one listener is kept, and a later call replaces the earlier one.
   */
  fun setActionListener(listener: (ServicesAction) -> Unit) {
    servicesActionListener = listener
  }

  private fun render() {
    serviceGroupsAdapter.setOtherServices(list ?: emptyList())
  }

  companion object {
    /**
     * Sample data with one group that holds a single service copied from Service.EMPTY, with the
     * name, prices, duration and package flag overridden.
     */
    val DEBUG_VALUE: List<ServiceGroup> = listOf(
        ServiceGroup(
            null,
            "Service Group",
            listOf(
                Service.EMPTY.copy(
                    name = "Default Service",
                    finalValue = 10.0,
                    value = 20.0,
                    durationString = "00:01:30",
                    usePackage = false
                )
            ),
            true
        )
    )
  }
}
