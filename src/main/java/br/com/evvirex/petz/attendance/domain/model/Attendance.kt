/*
 * Models one attendance for a pet and its services, and lets it pass between Android components as
 * a Parcelable. The CREATOR reads the fields back in the same order that writeToParcel writes
 * them. Each nullable object is preceded by an int flag, 1 or 0. The pricing, duration and package
 * helpers all work from allServices, which puts the default service ahead of the additional ones.
 * The mutating helpers either replace the pet or the additional service list, or push breed data
 * into the Service objects already held.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import kotlin.math.ceil

data class Attendance(
    val id: Long? = null,
    val date: Calendar? = null,
    var pet: Pet?,
    var store: Store? = null,
    val professional: Professional? = null,
    val defaultService: Service? = null,
    var additionalServices: List<Service> = emptyList(),
    var observation: String? = null,
    val attendanceGroup: AttendanceGroup,
    val isEditing: Boolean = false,
    val paymentType: PaymentType = PaymentType.UNKNOWN,
    val status: ScheduleStatus = ScheduleStatus.UNKNOWN
) : Parcelable {

    /**
     * MILLIS_PER_HOUR is SECONDS * SECONDS * MILLIS, that is 60 * 60 * 1000 = 3,600,000, and
     * durationInHours divides by it.
     */
    companion object {
        const val MINUTE = 60
        const val HOUR = 1
        const val SECONDS = MINUTE
        const val MILLIS = 1000
        const val MILLIS_PER_HOUR = SECONDS * SECONDS * MILLIS

        @JvmField
        val CREATOR: Parcelable.Creator<Attendance> = object : Parcelable.Creator<Attendance> {
            override fun createFromParcel(source: Parcel): Attendance = with(source) {

                // Every read must mirror the order in writeToParcel, because one extra or missing
                // read shifts all the fields after it.
                val itemId: Long? = if (readInt() != 0) readLong() else null
                val itemDate = readSerializable() as Calendar?
                val itemPet = if (readInt() != 0) Pet.CREATOR.createFromParcel(source) else null
                val itemStore = if (readInt() != 0) Store.CREATOR.createFromParcel(source) else null
                val itemProfessional = if (readInt() != 0) Professional.CREATOR.createFromParcel(source)
                else null
                val itemService = if (readInt() != 0) Service.CREATOR.createFromParcel(source) else null
                // The count written ahead of the list tells how many Service entries follow it.
                val additionalCount = readInt()
                val itemAdditionalServices = mutableListOf<Service>()

                for (i in 0 until additionalCount) {
                    itemAdditionalServices.add(Service.CREATOR.createFromParcel(source))
                }

                val itemObservation = readString()
                val itemAttendanceGroup = AttendanceGroup.CREATOR.createFromParcel(source)
                val itemIsEditing = readInt() != 0
                // Enums travel by name, so renaming a constant makes valueOf throw on parcels
                // written with the old name.
                val itemPaymentType = PaymentType.valueOf(readString()!!)
                val itemScheduleStatus = ScheduleStatus.valueOf(readString()!!)

                Attendance(
                    id = itemId,
                    date = itemDate,
                    pet = itemPet,
                    store = itemStore,
                    professional = itemProfessional,
                    defaultService = itemService,
                    additionalServices = itemAdditionalServices,
                    observation = itemObservation,
                    attendanceGroup = itemAttendanceGroup,
                    isEditing = itemIsEditing,
                    paymentType = itemPaymentType,
                    status = itemScheduleStatus
                )
            }


            override fun newArray(size: Int): Array<Attendance?> = arrayOfNulls(size)
        }
    }

    /**
     * A service in a package (packageId > 0), a null default service or a null finalValue each add
     * 0.0 to the sum.
     */
    fun calcFinalValue() = allServices().sumOf { service -> service?.let { if (it.packageId > 0) 0.0 else it.finalValue ?: 0.0 } ?: 0.0 }

    fun calcDiscount() = allServices().sumOf { service -> service?.let { if (it.packageId > 0) 0.0 else it.discount ?: 0.0 } ?: 0.0 }

    fun allServices(): List<Service?> {
        return listOf(defaultService) + additionalServices
    }

    fun calcTotalDuration(): Long {
        // Each additional duration is converted to Int and summed as an Int, then added to the
        // default service's Long duration.
        return (defaultService?.durationMs ?: 0L) + additionalServices.sumOf { it.durationMs.toInt() }
    }

    /**
     * The result rounds up, so 5,400,000 ms is 1.5 hours and yields 2, and a zero duration yields
     * 0.
     */
    fun durationInHours(): Int {
        return ceil(
            (calcTotalDuration().toDouble() / MILLIS_PER_HOUR)
        ).toLong().toInt()
    }

    /**
     * Only the first service with a matching serviceAttendanceId is removed, by assigning a new
     * list, and no match leaves the list unchanged.
     */
    fun removeService(serviceAttendanceId: Long?) {
        val service = this.additionalServices.firstOrNull { it.serviceAttendanceId == serviceAttendanceId }
        service?.let {
            additionalServices = additionalServices - service
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The presence flag is written as 1 followed by the value, or as 0 alone, which is what
        // createFromParcel expects.
        id?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeSerializable(date)
        pet?.let {
            writeInt(1)
            pet!!.writeToParcel(this, 0)
        } ?: writeInt(0)
        store?.let {
            writeInt(1)
            store!!.writeToParcel(this, 0)
        } ?: writeInt(0)
        professional?.let {
            writeInt(1)
            professional.writeToParcel(this, 0)
        } ?: writeInt(0)
        defaultService?.let {
            writeInt(1)
            defaultService.writeToParcel(this, 0)
        } ?: writeInt(0)
        writeInt(additionalServices.count())
        for (service in additionalServices) {
            service.writeToParcel(this, 0)
        }
        writeString(observation)
        attendanceGroup.writeToParcel(this, 0)
        writeInt(if (isEditing) 1 else 0)
        writeString(paymentType.name)
        writeString(status.name)
    }

    fun updateServicesPrice(raceServices: BreedServices) {
        val services: List<Service?> = allServices()
        // Matches by id and calls updateData on the objects already held, so this attendance's own
        // instances receive the breed data, and ids the attendance lacks are skipped.
        val serviceDefault: Service? = services.firstOrNull { it?.id == raceServices.serviceDefault.id }
        serviceDefault?.updateData(raceServices.serviceDefault)

        raceServices.serviceGroups.forEach { servicesGroup ->
            servicesGroup.services?.forEach { service ->
                val serviceUpdated = services.firstOrNull{it?.id == service.id}
                serviceUpdated?.updateData(service)
            }
        }
    }

    fun updatePetWithSameId(pet: Pet) {
        if (this.pet?.id == pet.id) {
            this.pet = pet
        }
    }

    fun getAllServicesFromPackage(): Boolean {
        // With no non-null services this returns true, because all on an empty list is true.
        return this.allServices().filterNotNull().all { it.packageId > 0 }
    }
}
