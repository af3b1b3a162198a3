/*
 * Holds a category's key and title, read from JSON and passed between Android components as a
 * Parcelable.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryView(
        @JsonProperty("key") val key: String,
        @JsonProperty("title") val title: String,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, key then title; the !! throws if
     * either string is read back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryView> {
        override fun createFromParcel(parcel: Parcel): CategoryView = CategoryView(parcel)

        override fun newArray(size: Int): Array<CategoryView?> = arrayOfNulls(size)
    }
}
