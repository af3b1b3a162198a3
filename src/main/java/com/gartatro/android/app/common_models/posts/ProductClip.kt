/*
 * Describes a product clip, a ClipView subtype named "product" for Jackson type naming, with key,
 * title, description, a price and a user price, a link and media strings. Parcelling writes the
 * fields in a fixed order and embeds both Price values by calling their writeToParcel directly,
 * with no class name or null marker. CREATOR.createFromParcel therefore has to read them back in
 * the same order through Price.CREATOR.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("product")
data class ProductClip(
    @JsonProperty("key")
    val key: String,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("price")
    val price: Price,

    @JsonProperty("user_price")
    val userPrice: Price,

    @JsonProperty("url")
    val url: String,

    @JsonProperty("media")
    val media: List<String>
) : ClipView(ClipView.Type.PRODUCT), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(description)
        // Price is written inline rather than with writeParcelable, so the reader must call
        // Price.CREATOR at exactly this point, price first, then userPrice.
        price.writeToParcel(parcel, flags)
        userPrice.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeStringList(media)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductClip> {
            override fun createFromParcel(parcel: Parcel): ProductClip {
                // Each !! throws if the slot holds null. Parcels produced by writeToParcel never
                // hold null here, because every field written is non-null.
                return ProductClip(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Price.CREATOR.createFromParcel(parcel),
                    Price.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ProductClip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
