package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceGroup(
    val id: Long? = null,
    val attendances: List<Attendance> = emptyList(),
    val attendanceAction: AttendanceAction = AttendanceAction.NEW
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceGroup> = object : Parcelable.Creator<AttendanceGroup> {
            override fun createFromParcel(`in`: Parcel): AttendanceGroup {
                // A flag of 0 restores a null id. Any other flag is followed by the long id.
                val id = if (`in`.readInt() != 0) {
                    `in`.readLong()
                } else {
                    null
                }

                val attendances = mutableListOf<Attendance>()
                var attendancesCount = `in`.readInt()
                while (attendancesCount != 0) {
                    attendances.add(Attendance.CREATOR.createFromParcel(`in`))
                    attendancesCount--
                }

                // valueOf throws IllegalArgumentException if the name matches no AttendanceAction
                // constant.
                val attendanceAction = AttendanceAction.valueOf(`in`.readString()!!)
                return AttendanceGroup(id, attendances, attendanceAction)
            }

            override fun newArray(size: Int): Array<AttendanceGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds each attendance's own final value. An empty group gives 0.0.
     */
    fun calcFinalValue(): Double = attendances.sumOf { it.calcFinalValue() }

    /**
     * Flattens the services of every attendance and drops null entries.
     */
    fun allServices() = attendances.flatMap { it.allServices() }.filterNotNull()

    fun removeServiceAttendance(serviceAttendanceId: Long?) {
        attendances.forEach { it.removeService(serviceAttendanceId) }
    }

    fun updateServicesPrice(raceServices: List<BreedServices>) {
        this.attendances.forEachIndexed { index, attendance ->
            raceServices.find { it.breedId == index.toLong() }?.let { breedServices ->
                attendance.updateServicesPrice(breedServices)
            }
        }
    }

    fun updatePets(pets: List<Pet>) {
        // Every pet is handed to every attendance, giving pets × attendances calls in total.
        pets.forEach { pet ->
            attendances.forEach { attendance ->
                attendance.updatePetWithSameId(pet)
            }
        }
    }

    /**
     * True when any service has a packageId above 0. The service list is rebuilt on each read.
     */
    val hasAnyPackageId: Boolean
        get() = allServices().any { it.packageId > 0 }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(attendances.size)
        attendances.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeString(attendanceAction.name)
    }
}
