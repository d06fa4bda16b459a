/*
 * Holds the dialog's single required navigation argument, a PetVerificationFailure, and converts
 * it to and from a Bundle under the key "failure". Both directions choose Parcelable or
 * Serializable storage by checking the argument's class through reflection. PetVerificationFailure
 * implements Parcelable, so the Parcelable branch is the one taken, and the other branches only
 * throw for types that are neither.
 */
package br.com.evvirex.petz.attendance.ui.pet_verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PetVerificationDialogArgs(val failure: PetVerificationFailure) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PetVerificationFailure::class.java)) {
      result.putParcelable("failure", this.failure as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PetVerificationFailure::class.java)) {
      result.putSerializable("failure", this.failure as Serializable)
    } else {
      throw UnsupportedOperationException(PetVerificationFailure::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PetVerificationDialogArgs {
      // Sets the class loader so the Parcelable failure and its nested pet can be rebuilt when the
      // bundle is read.
      bundle.classLoader = PetVerificationDialogArgs::class.java.classLoader
      val __failure : PetVerificationFailure?
      if (bundle.containsKey("failure")) {
        if (Parcelable::class.java.isAssignableFrom(PetVerificationFailure::class.java) ||
            Serializable::class.java.isAssignableFrom(PetVerificationFailure::class.java)) {
          __failure = bundle.get("failure") as PetVerificationFailure?
        } else {
          throw UnsupportedOperationException(PetVerificationFailure::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The argument has no default, so a missing key or a null value both end in
        // IllegalArgumentException.
        if (__failure == null) {
          throw IllegalArgumentException("Argument \"failure\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"failure\" is missing and does not have an android:defaultValue")
      }
      return PetVerificationDialogArgs(__failure)
    }
  }
}
