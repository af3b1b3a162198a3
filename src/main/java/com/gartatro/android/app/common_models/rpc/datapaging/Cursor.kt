/*
 * Holds the paging positions "after" and "before" as strings, either of which may be null. It is
 * read from JSON with unknown fields ignored, and the parcel constructor restores what
 * writeToParcel wrote.
 */
package com.gartatro.android.app.common_models.rpc.datapaging

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Cursor(@JsonProperty("after")  val after:  String? = null,
                  @JsonProperty("before") val before: String? = null) : Parcelable {

    /**
     * Positions are read back in the same order they were written, after first. A null position
     * stays null after the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(after)
        out.writeString(before)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cursor> {
        override fun createFromParcel(parcel: Parcel): Cursor {
            return Cursor(parcel)
        }

        override fun newArray(size: Int): Array<Cursor?> {
            return arrayOfNulls(size)
        }
    }
}
