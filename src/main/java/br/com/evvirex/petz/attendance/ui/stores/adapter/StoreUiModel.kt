/*
 * Defines the three row kinds the stores list can show, as a sealed class so a when expression
 * over them can be exhaustive. The store rows derive their display fields from the Store in
 * default constructor values, which callers may override.
 */
package br.com.evvirex.petz.attendance.ui.stores.adapter

import android.location.Location
import android.view.View
import br.com.evvirex.petz.attendance.domain.model.Store

sealed class StoreUiModel {
  class DefaultStore(
    val store: Store,
    val location: Location?,
    val tvPackageVisibility: Int = if (store.hasPackage) View.VISIBLE else View.GONE,
    val name: String? = store.name,
    val address: String? = store.address,
    val distance: String = location?.let { "${store.distance} Km" } ?: ""
  ) : StoreUiModel()

  /**
   * This is a single shared object because the "more" row carries no data.
   */
  object MoreStores : StoreUiModel()

  class NearestStore(
    val store: Store,
    val tvPackageVisibility: Int = if (store.hasPackage) View.VISIBLE else View.GONE,
    val name: String? = store.name,
    val address: String? = store.address,
    val photoUrl: String? = store.photoUrl
  ) : StoreUiModel()
}
