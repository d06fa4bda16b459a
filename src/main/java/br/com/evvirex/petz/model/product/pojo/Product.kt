/*
 * Defines a product model that Gson fills from JSON, using the keys in each SerializedName
 * annotation, and that Android passes between components as a Parcelable. writeToParcel writes
 * every field in one fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence, so the two lists must always change together. Nullable objects and collections are
 * stored as an int presence flag, followed by a size and the elements when present. Nullable
 * booleans are stored as a presence flag plus a 0 or 1 value. The companion CREATOR exposes the
 * Creator where the Android framework looks for it.
 */
package br.com.evvirex.petz.model.product.pojo

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.model.installment.Installment
import br.com.evvirex.petz.model.photo.Photo
import br.com.evvirex.petz.model.shipping.ShippingInfo
import br.com.evvirex.petz.model.variation.Variation
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so the compiler also generates a no-argument
 * constructor. As a data class, equals, hashCode and copy cover every one of these fields,
 * including the lists and the specifications map.
 */
data class Product(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
    @SerializedName("photos")
    var photos: List<Photo>? = null,
    @SerializedName("price")
    var price: BigDecimal? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("availability")
    var availability: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("variations")
    var variations: List<Variation>? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("installment")
    var installment: Installment? = null,
    @SerializedName("totalStock")
    var totalStock: Int = 0,
    @SerializedName("subscriptionDiscountPercentage")
    var subscriptionDiscountPercentage: BigDecimal? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("rating")
    var rating: BigDecimal? = null,
    @SerializedName("specifications")
    var specifications: Map<String, String>? = null,
    @SerializedName("inStock")
    var inStock: Boolean? = null,
    @SerializedName("has_variations")
    var has_variations: Boolean? = null,
    @SerializedName("shipping_infos")
    var shipping_infos: List<ShippingInfo>? = null,
    @SerializedName("categories")
    var categories: List<Category>? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("current")
    var current: Boolean? = null,
    @SerializedName("promotional_price")
    var promotional_price: BigDecimal? = null,
    @SerializedName("apiDiscountPercentage")
    var apiDiscountPercentage: BigDecimal? = null,
    @SerializedName("badgeDiscountPercentage")
    var badgeDiscountPercentage: BigDecimal? = null,
    @SerializedName("apiDiscountText")
    var apiDiscountText: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("percentualDiscountForSubs")
    var percentualDiscountForSubs: BigDecimal? = null,
    @SerializedName("priceForSubs")
    var priceForSubs: BigDecimal? = null,
    @SerializedName("isExclusiveOffer")
    var isExclusiveOffer:Boolean = false
) : Parcelable {
    // Returning 0 marks the parcel as holding no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is ignored here, and nested photos, installment, shipping infos and
    // categories are written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(sku)
        parcel.writeString(name)
        parcel.writeString(barcode)

        // Nullable collections are written as a presence flag, then size and elements
        val photos = this.photos
        // For two photos this writes 1, then 2, then each photo's own fields. A null list writes
        // only 0, while an empty list writes 1 then 0, so null and empty stay distinct after
        // reading.
        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            for (photo in photos) {
                photo.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // writeSerializable accepts null, which is why the nullable BigDecimal fields need no
        // presence flag of their own.
        parcel.writeSerializable(price)
        parcel.writeString(brand)
        parcel.writeString(availability)
        parcel.writeString(description)

        val variations = this.variations
        if (variations != null) {
            parcel.writeInt(1)
            parcel.writeInt(variations.size)
            for (variation in variations) {
                // Variations go through Java serialization rather than a writeToParcel of their
                // own, so the reader must use readSerializable for them.
                parcel.writeSerializable(variation)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(currency)

        val installment = this.installment
        // Installment has no size, only the presence flag followed by its own parcel fields.
        if (installment != null) {
            parcel.writeInt(1)
            installment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(totalStock)
        parcel.writeSerializable(subscriptionDiscountPercentage)
        parcel.writeString(token)
        parcel.writeSerializable(rating)

        val specifications = this.specifications
        if (specifications != null) {
            parcel.writeInt(1)
            parcel.writeInt(specifications.size)
            // Each entry is written as key then value, so a map of n entries takes 2n strings
            // after the size.
            for ((key, value) in specifications) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }

        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (inStock != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (inStock == true) 1 else 0)
        } else
            parcel.writeInt(0)

        if (has_variations != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(has_variations == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        val shipping_infos = this.shipping_infos
        if (shipping_infos != null) {
            parcel.writeInt(1)
            parcel.writeInt(shipping_infos.size)
            for (info in shipping_infos) {
                info.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        val categories = this.categories
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(thumbnail)

        if (current != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (current == true) 1 else 0)
        } else
            parcel.writeInt(0)


        parcel.writeSerializable(promotional_price)
        parcel.writeSerializable(apiDiscountPercentage)
        parcel.writeSerializable(badgeDiscountPercentage)

        parcel.writeString(apiDiscountText)
        parcel.writeString(category)

        parcel.writeInt(quantity)
        parcel.writeSerializable(percentualDiscountForSubs)
        parcel.writeSerializable(priceForSubs)
        // This field is non-null, so it takes a single int with no presence flag.
        parcel.writeInt(if (isExclusiveOffer) 1 else 0)
    }

    // Kotlin evaluates named arguments in the order they appear at the call site, so the order of
    // the arguments below is the read order and must match writeToParcel exactly.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel) : Product {
            val product = Product(
                id = parcel.readInt(),
                sku = parcel.readString(),
                name = parcel.readString(),
                barcode = parcel.readString(),
                photos = if (parcel.readInt() != 0) {
                    // The count-down loop reads exactly size photos. A size of 0 produces an empty
                    // list, not null.
                    var size = parcel.readInt()
                    val list = ArrayList<Photo>(size)
                    while (size != 0) {
                        list.add(Photo.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    list
                } else null,
                price = parcel.readSerializable() as BigDecimal?,
                brand = parcel.readString(),
                availability = parcel.readString(),
                description = parcel.readString(),
                variations = if (parcel.readInt() != 0) {
                    // Each element is cast to non-null Variation, matching the non-null elements
                    // that writeToParcel serialized.
                    var size = parcel.readInt()
                    val list = ArrayList<Variation>(size)
                    while (size != 0) {
                        list.add(parcel.readSerializable() as Variation)
                        size--
                    }
                    list
                } else null,
                currency = parcel.readString(),
                installment = if (parcel.readInt() != 0) Installment.CREATOR.createFromParcel(parcel) else null,

                totalStock = parcel.readInt(),
                subscriptionDiscountPercentage = parcel.readSerializable() as BigDecimal?,
                token = parcel.readString(),
                rating = parcel.readSerializable() as BigDecimal?,

                specifications = if (parcel.readInt() != 0) {
                    // A LinkedHashMap keeps entries in the order they were written, which is the
                    // iteration order of the source map.
                    var size = parcel.readInt()
                    val map = LinkedHashMap<String, String>(size)
                    while (size != 0) {
                        // Calling set evaluates the key read before the value read, which mirrors
                        // the key-then-value write order.
                        map[parcel.readString()!!] = parcel.readString()!!
                        size--
                    }
                    map
                } else null,

                inStock = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                has_variations = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

                shipping_infos = if (parcel.readInt() != 0) {
                    // Shipping infos are read with their own CREATOR, mirroring info.writeToParcel
                    // on the write side.
                    var size = parcel.readInt()
                    val list = ArrayList<ShippingInfo>(size)
                    while (size != 0) {
                        list.add(ShippingInfo.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    list
                } else null,
                categories = if (parcel.readInt() != 0) {
                    // Categories likewise use Category.CREATOR, pairing with
                    // category.writeToParcel.
                    var size = parcel.readInt()
                    val list = ArrayList<Category>(size)
                    while (size != 0) {
                        list.add(Category.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    list
                } else null,
                thumbnail = parcel.readString(),
                current = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

                promotional_price = parcel.readSerializable() as BigDecimal?,
                apiDiscountPercentage = parcel.readSerializable() as BigDecimal?,
                badgeDiscountPercentage = parcel.readSerializable() as BigDecimal?,

                apiDiscountText = parcel.readString(),
                category = parcel.readString(),
                quantity = parcel.readInt(),
                percentualDiscountForSubs = parcel.readSerializable() as BigDecimal?,
                priceForSubs = parcel.readSerializable() as BigDecimal?,
                isExclusiveOffer = parcel.readInt() != 0
            )
            // The whole object is built in a single constructor call, so no field keeps its
            // default unless it was written that way.
            return product
        }

        /**
         * The array is filled with nulls and sized as the framework requests.
         */
        override fun newArray(size: Int) = arrayOfNulls<Product>(size)
    }

    companion object {
        /**
         * JvmField turns CREATOR into a plain static field on Product instead of a getter on the
         * companion, which is the form the framework reads by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
