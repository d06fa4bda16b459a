/*
 * Holds the pet type dialog's one navigation argument, a flag that picks attendance types instead
 * of pet types. It converts the flag to and from a Bundle under the key loadAttendanceTypes.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_type

import android.os.Bundle

import androidx.navigation.NavArgs

data class PetTypeDialogArgs(
    val loadAttendanceTypes: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("loadAttendanceTypes", this.loadAttendanceTypes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetTypeDialogArgs {
            bundle.classLoader = PetTypeDialogArgs::class.java.classLoader
            val __loadAttendanceTypes : Boolean
            // A bundle without the key falls back to false, the same as the constructor default.
            if (bundle.containsKey("loadAttendanceTypes")) {
                __loadAttendanceTypes = bundle.getBoolean("loadAttendanceTypes")
            } else {
                __loadAttendanceTypes = false
            }
            return PetTypeDialogArgs(__loadAttendanceTypes)
        }
    }
}
