/*
 * Holds where a tag sits on a post, as a list of x/y offsets plus an angle, and carries it both as
 * JSON and through Android Parcels. writeToParcel writes the offset count, then each offset's two
 * doubles, then the angle. CREATOR reads them back in exactly that order, so the two sides must
 * change together. TemperatureTag and TimeTag embed this layout inside their own Parcels.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Position state of the tag in a post
 */
data class TagPosition(
    @JsonProperty("coordinates")
    val coordinates: List<Offsets>,
    @JsonProperty("angle")
    val angle: Double
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        coordinates.let {
            // The count goes first so createFromParcel knows how many offsets to read; an empty
            // list writes just 0.
            dest.writeInt(it.size)
            it.map {
                offset ->
                offset.writeToParcel(dest, flags)
            }
        }
        // The angle is written after all offsets, matching the last read in CREATOR.
        dest.writeDouble(angle)
    }

    data class Offsets(
        @JsonProperty("x")
        val xOffset: Double,
        @JsonProperty("y")
        val yOffset: Double
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * xOffset goes in first and yOffset follows it; the reader reads them in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(xOffset)
            dest.writeDouble(yOffset)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Offsets> =
                object : Parcelable.Creator<Offsets> {
                    override fun createFromParcel(source: Parcel): Offsets = Offsets(
                        source.readDouble(),
                        source.readDouble()
                    )

                    override fun newArray(size: Int): Array<Offsets?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagPosition> =
            object : Parcelable.Creator<TagPosition> {
                override fun createFromParcel(source: Parcel): TagPosition = TagPosition(
                    mutableListOf<Offsets>().apply {
                        // Reads the count written by writeToParcel; with 0 no offsets are read and
                        // the angle comes next.
                        val size = source.readInt()
                        repeat(size) {
                            add(Offsets.CREATOR.createFromParcel(source))
                        }
                    },
                    source.readDouble()
                )

                override fun newArray(size: Int): Array<TagPosition?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
