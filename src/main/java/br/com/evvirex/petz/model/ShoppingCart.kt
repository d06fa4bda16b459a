/*
 * Holds a shopping cart as Gson maps it from JSON, and moves it between Android components as a
 * Parcelable. Two computed properties derive the total unit count from items and the selected
 * shipping price from shippingOptions. The private Parcel constructor reads values in exactly the
 * order writeToParcel writes them. Nullable primitives and nested objects are preceded by an int
 * presence flag, where 1 means present and 0 means null, while strings and BigDecimals rely on
 * Parcel's own null handling. CREATOR is the static entry point Android uses to rebuild the
 * object.
 */
package br.com.evvirex.petz.model

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.model.ShippingOption
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is a nullable var defaulting to null, so Kotlin generates a no-arg constructor
 * and any key missing from the JSON stays null. The parameter order also matters, because the
 * Parcel constructor passes its values positionally.
 */
data class ShoppingCart(

        @SerializedName("shoppingCartId")
        var shoppingCartId: Long? = null,

        @SerializedName("clientId")
        var clientId: Long? = null,

        @SerializedName("addressId")
        var addressId: Long? = null,

        @SerializedName("zipCode")
        var zipCode: String? = null,

        @SerializedName("coupon")
        var coupon: String? = null,

        @SerializedName("couponLabel")
        var couponLabel: String? = null,

        @SerializedName("currency")
        var currency: String? = null,

        @SerializedName("subscription")
        var subscription: Boolean? = null,

        @SerializedName("shipping")
        var shipping: String? = null,

        @SerializedName("storeName")
        var storeName: String? = null,

        @SerializedName("shippingOptions")
        var shippingOptions: List<ShippingOption>? = null,

        @SerializedName("possiblePickupDiscountPercentage")
        var possiblePickupDiscountPercentage: Double? = null,

        @SerializedName("installments")
        var installments: Long? = null,

        @SerializedName("installmentValue")
        var installmentValue: BigDecimal? = null,

        @SerializedName("couponDiscount")
        var couponDiscount: BigDecimal? = null,

        @SerializedName("itemsSubtotal")
        var itemsSubtotal: BigDecimal? = null,

        @SerializedName("pickupDiscount")
        var pickupDiscount: BigDecimal? = null,

        @SerializedName("discount")
        var discount: BigDecimal? = null,

        @SerializedName("total")
        var total: BigDecimal? = null,

        @SerializedName("subscriptionDiscount")
        var subscriptionDiscount: BigDecimal? = null,

        @SerializedName("items")
        var items: MutableList<CartItemModel>? = null,

        @SerializedName("storeId")
        var storeId: String? = null,

        @SerializedName("billingFrequency")
        var billingFrequency: Int? = null,

        @SerializedName("nextBillingDate")
        var nextBillingDate: String? = null,

        @SerializedName("expectedDeliveryDate")
        var expectedDeliveryDate: String? = null,

        @SerializedName("expectedDeliveryWindow")
        var expectedDeliveryWindow: String? = null,

        @SerializedName("shippingAddress")
        var shippingAddress: Address? = null,

        @SerializedName("deliveryTime")
        var deliveryTime: Int? = null,

        @SerializedName("deliveryTimeDecimal")
        var deliveryTimeDecimal: Float? = null,

        @SerializedName("pickupStore")
        var pickupStore: PetzStore? = null,

        @SerializedName("stock")
        var stock: Int? = null,

        @SerializedName("recurrentSubscriptionDiscount")
        var recurrentSubscriptionDiscount: Double? = null,

        @SerializedName("newSubscriptionDiscount")
        var newSubscriptionDiscount : Double? = null


) : Parcelable {
    val qtyOfItems: Int
        get() {
            // This is recomputed on every access and is not cached. For example, items with
            // quantities 2 and 3 give 5, and a null items list gives 0.
            var quantity = 0
            // Because items is a mutable property, Kotlin cannot smart-cast it after the check,
            // which is why !! follows.
            if (items != null) {
                for (i in items!!.indices) {
                    quantity += items!![i].quantity
                }
            }
            return quantity
        }

    // Price of the first shipping option whose trimmed name equals the selected shipping
    val shippingPrice: Double
        get() {
            // Stays 0.0 when there are no options or none matches the selected shipping name.
            var price = 0.0
            if (shippingOptions != null) {
                for (i in shippingOptions!!.indices) {
                    // The trim removes every character up to and including space, so control
                    // characters go too. A null name or null shipping compares as empty, so a null
                    // shipping matches an option whose name is blank. For example, " Express"
                    // matches "Express ".
                    if (shippingOptions!![i].name.orEmpty().trim { it <= ' ' } == shipping.orEmpty().trim { it <= ' ' }) {
                        // The break keeps the first matching option, and a null price on that
                        // option yields 0.0.
                        price = shippingOptions!![i].price?.toDouble() ?: 0.0
                        break
                    }
                }
            }
            return price
        }

    // Each read mirrors one write in writeToParcel, in the same sequence. Reordering, adding or
    // removing a field on only one side shifts every later read onto the wrong bytes.
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The count was written right after the presence flag, so it is read before the
                // elements.
                val size = parcel.readInt()
                val list = ArrayList<ShippingOption?>(size)
                // Elements were written with writeParcelable, which records their class, so
                // readParcelable needs a class loader to find ShippingOption.
                repeat(size) { list.add(parcel.readParcelable(ShoppingCart::class.java.classLoader)) }
                // Elements are kept as read, nulls included
                @Suppress("UNCHECKED_CAST")
                list as List<ShippingOption>
            } else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() != 0) {
                // The list is rebuilt with the size that writeToParcel stored just before the
                // elements.
                val size = parcel.readInt()
                val list = ArrayList<CartItemModel>(size)
                // Items were written by calling their own writeToParcel directly, without any
                // class marker, so they must be read back through CartItemModel.CREATOR.
                repeat(size) { list.add(CartItemModel.CREATOR.createFromParcel(parcel)) }
                list
            } else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0)  parcel.readInt() else null,
            if (parcel.readInt() != 0)  parcel.readFloat() else null,
            if (parcel.readInt() != 0) PetzStore.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    // Writes fields in constructor order. Any new property must be written and read at the same
    // relative position in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Presence flag first, then the value, because a primitive long cannot carry null. The
        // Parcel constructor checks the flag before reading the value.
        if (shoppingCartId != null) {
            parcel.writeInt(1)
            parcel.writeLong(shoppingCartId!!)
        } else
            parcel.writeInt(0)

        if (clientId != null) {
            parcel.writeInt(1)
            parcel.writeLong(clientId!!)
        } else
            parcel.writeInt(0)

        if (addressId != null) {
            parcel.writeInt(1)
            parcel.writeLong(addressId!!)
        } else
            parcel.writeInt(0)

        parcel.writeString(zipCode)
        parcel.writeString(coupon)
        parcel.writeString(couponLabel)
        parcel.writeString(currency)

        // A nullable Boolean takes two ints: the presence flag, then 1 or 0. The reader turns the
        // second int back with readInt() != 0.
        if (subscription != null) {
            parcel.writeInt(1)
            val bool = if (subscription!!) 1 else 0
            parcel.writeInt(bool)
        } else
            parcel.writeInt(0)

        parcel.writeString(shipping)
        parcel.writeString(storeName)

        // Writes flag, then size, then each option. Null elements are accepted by writeParcelable
        // and come back as null.
        if (shippingOptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(shippingOptions!!.size)
            shippingOptions!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else
            parcel.writeInt(0)

        if (possiblePickupDiscountPercentage != null) {
            parcel.writeInt(1)
            parcel.writeDouble(possiblePickupDiscountPercentage!!)
        } else
            parcel.writeInt(0)

        if (installments != null) {
            parcel.writeInt(1)
            parcel.writeLong(installments!!)
        } else
            parcel.writeInt(0)

        // BigDecimal goes through Java serialization, and writeSerializable also accepts null. The
        // matching reads cast the result back to BigDecimal?.
        parcel.writeSerializable(installmentValue)
        parcel.writeSerializable(couponDiscount)
        parcel.writeSerializable(itemsSubtotal)
        parcel.writeSerializable(pickupDiscount)
        parcel.writeSerializable(discount)
        parcel.writeSerializable(total)
        parcel.writeSerializable(subscriptionDiscount)

        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            // Each item writes itself with flags 0 and no type information. The reader relies on
            // every element being a CartItemModel.
            for (i in items!!.indices) items!![i].writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        parcel.writeString(storeId)

        if (billingFrequency != null) {
            parcel.writeInt(1)
            parcel.writeInt(billingFrequency!!)
        } else
            parcel.writeInt(0)

        parcel.writeString(nextBillingDate)
        parcel.writeString(expectedDeliveryDate)
        parcel.writeString(expectedDeliveryWindow)

        // Address is written inline, without a class name, so the constructor must use
        // Address.CREATOR at this exact position.
        if (shippingAddress != null) {
            parcel.writeInt(1)
            shippingAddress!!.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        if (deliveryTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(deliveryTime!!)
        } else
            parcel.writeInt(0)

        if (deliveryTimeDecimal != null) {
            parcel.writeInt(1)
            parcel.writeFloat(deliveryTimeDecimal!!)
        } else
            parcel.writeInt(0)

        // Same inline scheme as shippingAddress. PetzStore.CREATOR rebuilds it on the read side.
        if (pickupStore != null) {
            parcel.writeInt(1)
            pickupStore!!.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        if (stock != null) {
            parcel.writeInt(1)
            parcel.writeInt(stock!!)
        } else {
            parcel.writeInt(0)
        }



        // These two Double fields are the last in the stream, so a new field appended here must
        // also be read last in the constructor.
        if (recurrentSubscriptionDiscount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(recurrentSubscriptionDiscount!!)
        } else
            parcel.writeInt(0)

        if (newSubscriptionDiscount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(newSubscriptionDiscount!!)
        } else
            parcel.writeInt(0)




    }

    // Returns 0, meaning no special objects such as file descriptors are in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Lets Android build a single ShoppingCart through the private constructor, and allocates
    // empty arrays for typed-array reads.
    class Creator : Parcelable.Creator<ShoppingCart> {
        override fun createFromParcel(parcel: Parcel): ShoppingCart {
            return ShoppingCart(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCart> = Creator()
    }
}
