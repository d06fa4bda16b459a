/*
 * Inflates the "more stores" row from the parent's context and, once bound, forwards taps on it to
 * the listener's moreStores callback. The row shows no store data.
 */
package br.com.evvirex.petz.attendance.ui.stores.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R

class MoreViewHolder(
  parent: ViewGroup,
  private val onStoreListener: StoresAdapter.OnStoreListener
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
    .inflate(R.layout.row_services_store_more, parent, false)) {

  fun bind() {
    itemView.setOnClickListener { onStoreListener.moreStores() }
  }
}
