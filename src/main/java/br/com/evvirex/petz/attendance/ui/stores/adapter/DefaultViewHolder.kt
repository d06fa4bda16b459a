/*
 * Fills a plain store row from a DefaultStore model, showing its preformatted name, address,
 * distance and package-tag visibility. A tap anywhere on the row reports that store to the
 * listener.
 */
package br.com.evvirex.petz.attendance.ui.stores.adapter

import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.databinding.RowAttendanceStoreBinding

class DefaultViewHolder(
  private val binding: RowAttendanceStoreBinding,
  private val onStoreListener: StoresAdapter.OnStoreListener
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(uiModel: StoreUiModel.DefaultStore) = with(uiModel) {
    binding.tvStoreName.text = name
    binding.tvStoreAddress.text = address
    binding.tvStoreDistance.text = distance
    binding.tvPackageTag.visibility = tvPackageVisibility

    // The click listener is reset on each bind, so a recycled row reports the store it shows now.
    itemView.setOnClickListener { onStoreListener.onStoreSelect(store) }
  }
}
