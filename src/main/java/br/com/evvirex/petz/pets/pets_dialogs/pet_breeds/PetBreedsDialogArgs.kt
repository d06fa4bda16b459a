/*
 * Carries the array of breeds between navigation destinations. toBundle stores it as a Parcelable
 * array under the key "breeds", and fromBundle reads it back into a typed array. fromBundle throws
 * IllegalArgumentException when the key is absent or its value is null.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_breeds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.pets.model.Breed
import kotlin.jvm.JvmStatic

data class PetBreedsDialogArgs(
    val breeds: Array<Breed>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("breeds", this.breeds as Array<out Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetBreedsDialogArgs {
            // Setting the class loader lets the bundle unmarshal the Breed entries.
            bundle.classLoader = PetBreedsDialogArgs::class.java.classLoader
            val __breeds: Array<Breed>?
            if (bundle.containsKey("breeds")) {
                val __array = bundle.getParcelableArray("breeds")
                __breeds = if (__array != null) {
                    // A Parcelable[] cannot be cast to Breed[] on the JVM, so elements are copied
                    // one by one, and a non-Breed element throws ClassCastException.
                    Array(__array.size) {
                        __array[it] as Breed
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"breeds\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still fails, because the property is non-null.
            if (__breeds == null) {
                throw IllegalArgumentException("Argument \"breeds\" is marked as non-null but was passed a null value.")
            }
            return PetBreedsDialogArgs(__breeds)
        }
    }
}
