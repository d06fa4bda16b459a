/*
 * Fills a store row that includes a photo from a NearestStore model, and forwards taps to the
 * listener along with that store. Unlike DefaultViewHolder, it ignores the model's precomputed
 * tvPackageVisibility and works out the tag and label visibility from the store's flags directly.
 */
package br.com.evvirex.petz.attendance.ui.stores.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.RowAttendanceStoreWithImageBinding
import br.com.evvirex.petz.extensions.loadUrl

class NearestViewHolder(
  private val binding: RowAttendanceStoreWithImageBinding,
  private val onStoreListener: StoresAdapter.OnStoreListener
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(uiModel: StoreUiModel.NearestStore) = with(uiModel) {
    binding.storeName.text = name
    binding.tvStoreAddress.text = address
    binding.tvPackageTag.visibility = if (store.hasPackage) View.VISIBLE else View.GONE
    // The near-store label gives way to the package tag: when both flags are true, only the
    // package tag shows.
    binding.tvNearStoreLabel.visibility = if (store.nearStore && !store.hasPackage) {
      View.VISIBLE
    } else View.GONE
    // The labels container is hidden only when both flags are false, so it is never shown empty.
    binding.labels.visibility = if (store.nearStore || store.hasPackage) View.VISIBLE else View.GONE
    binding.ivStore.loadUrl(photoUrl, R.drawable.placeholder_store, R.drawable.placeholder_store)
    itemView.setOnClickListener { onStoreListener.onStoreSelect(store) }
  }
}
