/*
 * Models a multichannel collection that is read from JSON and passed between Android components as
 * a Parcelable. Jackson maps the snake_case JSON keys to constructor parameters and ignores
 * unknown keys; channelCount has a Kotlin default of 0. The key is wrapped in a
 * CollectionChannelKey for use wherever a ChannelInfoFacade is expected. The private Parcel
 * constructor and writeToParcel share one field order: key, owner, name, favorite flag,
 * count-prefixed list of SimpleChannelView, channelCount, then four nullable dates.
 */
package com.gartatro.android.app.common_models.collections

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.CollectionChannelKey
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class MultichannelView (
        @JsonProperty("key")
        val key: String,
        @JsonProperty("owner")
        val owner: String,
        @JsonProperty("name")
        override val name: String,
        @JsonProperty("favorite")
        override val isFavorite: Boolean,
        @JsonProperty("last_channels")
        val lastChannels: List<SimpleChannelView>,
        @JsonProperty("channel_count")
        val channelCount: Int = 0,

        @JsonProperty("last_moment_created_at")
        val lastMomentCreatedAt: Date?,
        @JsonProperty("last_viewed_moment_created_at")
        val lastViewedMomentCreatedAt: Date?,

        @JsonProperty("last_post_created_at")
        val lastPostCreatedAt: Date?,
        @JsonProperty("last_viewed_post_created_at")
        val lastViewedPostCreatedAt: Date?,
): ChannelInfoFacade {
    /**
     * Mirrors writeToParcel step by step; the dates come back through readSerializable casts, so a
     * null written for a date is restored as null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<SimpleChannelView>(count).apply {
                    // The count read just before decides how many SimpleChannelView entries are
                    // consumed before channelCount is read.
                    repeat(count) {
                        this.add(
                                SimpleChannelView.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            },
            parcel.readInt(),
        parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(owner)
        parcel.writeString(name)
        parcel.writeInt(if (this.isFavorite) 1 else 0)
        // The list size and channelCount are written as separate values; for example, two listed
        // channels and a channelCount of 9 write 2, the two entries, then 9.
        parcel.writeInt(this.lastChannels.size)
        for (lastChannel in lastChannels) {
            lastChannel.writeToParcel(parcel, flags)
        }

        parcel.writeInt(channelCount)

        // Each nullable Date is written as a Serializable in the order the constructor reads them
        // back.
        parcel.writeSerializable(lastMomentCreatedAt)
        parcel.writeSerializable(lastViewedMomentCreatedAt)
        parcel.writeSerializable(lastPostCreatedAt)
        parcel.writeSerializable(lastViewedPostCreatedAt)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Built from key in the class body, so it is not part of equals, hashCode or copy.
     */
    override val channelKey: ChannelKey = CollectionChannelKey(key)
    /**
     * Collections supply no description, image or online state and are never private, so these
     * getters return constants.
     */
    override val description: String?
        get() = null

    override val imageUrl: String?
        get() = null

    override val isOnline: Boolean?
        get() = null
    override val isPrivate: Boolean
        get() = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultichannelView> {
            override fun createFromParcel(parcel: Parcel): MultichannelView {
                return MultichannelView(parcel)
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<MultichannelView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
