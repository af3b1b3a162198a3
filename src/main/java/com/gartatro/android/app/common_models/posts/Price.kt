/*
 * Carries a numeric amount with an optional unit and symbol, mapped from JSON and made Parcelable;
 * ProductClip writes and reads two of these inline inside its own parcel.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Price(
    @JsonProperty("amount")
    val amount: Double,

    @JsonProperty("unit")
    val unit: String? = null,

    @JsonProperty("symbol")
    val symbol: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // unit and symbol may be null: writeString accepts null and readString gives it back. The
        // order amount, unit, symbol must match on both sides.
        parcel.writeString(unit)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
