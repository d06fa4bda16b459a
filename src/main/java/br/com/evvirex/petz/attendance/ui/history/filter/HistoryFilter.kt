/*
 * Holds the history screen's filter state and carries it through Android Parcels. That state is
 * the pet, store and status options on offer, the subset the user picked of each, a sort direction
 * and a page limit. writeToParcel emits the six lists in a fixed order, then the sort name and the
 * limit. CREATOR reads them back in exactly that order, so the two must change together. EMPTY is
 * a filter with no options and every default.
 */
package br.com.evvirex.petz.attendance.ui.history.filter

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.attendance.domain.model.AttendanceStatus
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.Store

data class HistoryFilter(
    val pets: List<Pet>,
    val selectedPets: List<Pet> = listOf(),

    val stores: List<Store>,
    val selectedStores: List<Store> = listOf(),

    val status: List<AttendanceStatus>,
    val selectedStatus: List<AttendanceStatus> = listOf(),

    val sortType: SortType = SortType.DESC,

    val limit: Int = PAGE_SIZE
) : Parcelable {

    /**
     * Counts only picked items. For example, 2 pets, 1 status and 0 stores give 3, and the offered
     * option lists add nothing.
     */
    fun filterCount(): Int {
        return selectedPets.size + selectedStatus.size + selectedStores.size
    }

    // Each list is written as its size followed by the elements, without per-item null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.pets.size)
        for (pet in this.pets) pet.writeToParcel(parcel, 0)
        parcel.writeInt(this.selectedPets.size)
        for (pet in this.selectedPets) pet.writeToParcel(parcel, 0)
        parcel.writeInt(this.stores.size)
        for (store in this.stores) store.writeToParcel(parcel, 0)
        parcel.writeInt(this.selectedStores.size)
        for (store in this.selectedStores) store.writeToParcel(parcel, 0)
        parcel.writeInt(this.status.size)
        for (item in this.status) item.writeToParcel(parcel, 0)
        parcel.writeInt(this.selectedStatus.size)
        for (item in this.selectedStatus) item.writeToParcel(parcel, 0)
        // The sort is stored by constant name, not by its type number, so renaming ASC or DESC
        // makes valueOf fail on parcels written before the rename.
        parcel.writeString(this.sortType.name)
        parcel.writeInt(limit)

    }

    override fun describeContents(): Int = 0

    companion object {
        val EMPTY: HistoryFilter = HistoryFilter(
            pets = emptyList(),
            stores = emptyList(),
            status = emptyList()
        )

        /**
         * Used as limit whenever a filter is built without one, EMPTY included.
         */
        const val PAGE_SIZE = 25

        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryFilter> {
            override fun createFromParcel(parcel: Parcel): HistoryFilter {
                // Each readInt sizes the List builder, which reads that many elements before the
                // next count is read.
                return HistoryFilter(
                    pets = List(parcel.readInt()) { Pet.CREATOR.createFromParcel(parcel) },
                    selectedPets = List(parcel.readInt()) { Pet.CREATOR.createFromParcel(parcel) },
                    stores = List(parcel.readInt()) { Store.CREATOR.createFromParcel(parcel) },
                    selectedStores = List(parcel.readInt()) { Store.CREATOR.createFromParcel(parcel) },
                    status = List(parcel.readInt()) { AttendanceStatus.CREATOR.createFromParcel(parcel) },
                    selectedStatus = List(parcel.readInt()) { AttendanceStatus.CREATOR.createFromParcel(parcel) },
                    sortType = SortType.valueOf(parcel.readString()!!),
                    limit = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HistoryFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class SortType(val type: Int) {
        ASC(0),
        DESC(1)
    }
}
