/*
 * Holds an order summary (client, amounts, delivery details, shipping options, cart items, address
 * and pickup store), filled from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel lays the fields out in constructor order, and CREATOR.createFromParcel
 * reads them back by position in that same order, so the two methods must change together. Each
 * nullable non-string value is preceded by an int flag: 1 when present, 0 when null.
 */
package br.com.evvirex.petz.model.order

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.model.ShippingOption
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default (null, or 0 for billingFrequency), so Kotlin also generates a
 * no-argument constructor, and keys missing from the JSON keep these defaults.
 */
data class BaseOrder(
        @Expose
        @SerializedName("clientId")
        var clientId:Long? = null,
        @Expose
        @SerializedName("zipCode")
        var zipCode:String? = null,
        @Expose
        @SerializedName("currency")
        var currency:String? = null,
        @Expose
        @SerializedName("shipping")
        var shipping:String? = null,
        @Expose
        @SerializedName("shippingOptions")
        var shippingOptions:List<ShippingOption>? = null,
        @Expose
        @SerializedName("subscriptionDiscount")
        var subscriptionDiscount:Double? = null,
        @Expose
        @SerializedName("expectedDeliveryDate")
        var expectedDeliveryDate:String? = null,
        @Expose
        @SerializedName("itemsSubtotal")
        var itemsSubtotal:Double? = null,
        @Expose
        @SerializedName("discount")
        var discount:Double? = null,
        @Expose
        @SerializedName("total")
        var total:Double? = null,
        @Expose
        @SerializedName("possiblePickupDiscountPercentage")
        var possiblePickupDiscountPercentage:Double? = null,
        @Expose
        @SerializedName("items")
        var items:List<CartItemModel>? = null,
        @Expose
        @SerializedName("billingFrequency")
        var billingFrequency:Int = 0,
        @Expose
        @SerializedName("shippingAddress")
        var shippingAddress: Address? = null,
        @Expose
        @SerializedName("deliveryTime")
        var deliveryTime: Int? = null,
        @Expose
        @SerializedName("getDeliveryTimeDecimal")
        var getDeliveryTimeDecimal: Double? = null,
        @Expose
        @SerializedName("storeName")
        var storeName: String? = null,
        @Expose
        @SerializedName("storeId")
        var storeId: String? = null,
        @Expose
        @SerializedName("pickupStore")
        var pickupStore: PetzStore? = null

):Parcelable {

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where the
    // Parcelable machinery looks for the factory.
    companion object CREATOR : Parcelable.Creator<BaseOrder> {
        override fun createFromParcel(parcel: Parcel): BaseOrder {
            // Arguments are positional, so each read must match both the constructor parameter
            // order and the write order. For example, clientId 42 is stored as 1 then 42L, while
            // null is stored as a lone 0 and no long is read.
            return BaseOrder(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // count followed by each option written with writeParcelable
                    val size = parcel.readInt()
                    // A size of 0 gives an empty list, which is distinct from the null case where
                    // the flag itself was 0.
                    ArrayList<ShippingOption>(size).apply {
                        repeat(size) {
                            // Options were written with writeParcelable, which includes the class
                            // name, so they must be read with readParcelable and a class loader.
                            // The non-null assertion throws if an entry decodes as null.
                            add(parcel.readParcelable<ShippingOption>(BaseOrder::class.java.classLoader)!!)
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<CartItemModel>(size).apply {
                        repeat(size) {
                            // Items were written with writeToParcel directly, with no class name,
                            // so they are rebuilt through CartItemModel's CREATOR. For two items
                            // the stream holds 1, 2, then both items' bytes back to back.
                            add(CartItemModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.readInt(),
                if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) PetzStore.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BaseOrder?> {
            return arrayOfNulls(size)
        }
    }

    // Adding or reordering a field here without the same change in createFromParcel shifts every
    // later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        clientId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:run {
            parcel.writeInt(0)
        }

        // Strings carry no flag because writeString records null itself and readString returns it.
        parcel.writeString(zipCode)
        parcel.writeString(currency)
        parcel.writeString(shipping)

        // An empty list writes 1 followed by size 0, so it comes back as an empty list rather than
        // null.
        shippingOptions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(value in it){
                parcel.writeParcelable(value,flags)
            }
        }?:run{
           parcel.writeInt(0)
        }

        subscriptionDiscount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:run{
            parcel.writeInt(0)
        }

        parcel.writeString(expectedDeliveryDate)

        itemsSubtotal?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:run{
            parcel.writeInt(0)
        }

        discount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:run{
            parcel.writeInt(0)
        }

        total?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:run{
            parcel.writeInt(0)
        }

        possiblePickupDiscountPercentage?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?:run{
            parcel.writeInt(0)
        }

        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(value in it){
                value.writeToParcel(parcel,0)
            }
        }?:run{
            parcel.writeInt(0)
        }

        // The field is non-nullable, so it is written raw with no presence flag and read back with
        // a plain readInt.
        parcel.writeInt(billingFrequency)

        shippingAddress?.let{
            parcel.writeInt(1)
            // Address writes its fields inline, and the reader calls Address.CREATOR directly to
            // match.
            it.writeToParcel(parcel,0)
        }?:run{
            parcel.writeInt(0)
        }

        deliveryTime?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run{
            parcel.writeInt(0)
        }

        getDeliveryTimeDecimal?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?:run{
            parcel.writeInt(0)
        }

        parcel.writeString(storeName)
        parcel.writeString(storeId)

        // This is the last field of the stream. PetzStore is written inline and read back through
        // its CREATOR after the flag.
        pickupStore?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:run{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        // 0 declares no special contents such as file descriptors.
        return 0
    }
}
