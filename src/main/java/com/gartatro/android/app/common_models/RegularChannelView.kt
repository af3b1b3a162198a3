/*
 * Holds one channel entry read from JSON by Jackson, passes it between Android components as a
 * Parcelable, and exposes it through the ChannelProfile interface. Jackson fills the constructor
 * from snake_case keys and skips unknown keys. The profile members are derived from those values
 * when the object is built. writeToParcel and the private Parcel constructor must handle fields in
 * the same order, and CREATOR is how Android rebuilds the object.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class RegularChannelView(
        @JsonProperty("channel_key")
        override val channelKey: ChannelKey,
        @JsonProperty("name")
        override val name: String,
        @JsonProperty("favorite")
        val favorite: Boolean,
        @JsonProperty("pinned")
        val pinned: Boolean,
        @JsonProperty("online")
        val online: Boolean?,
        @JsonProperty("image")
        val image: String?,
        @JsonProperty("last_moment_created_at")
        val lastMomentCreatedAt: Date?,
        @JsonProperty("last_viewed_moment_created_at")
        val lastViewedMomentCreatedAt: Date?,
        @JsonProperty("last_post_created_at")
        val lastPostCreatedAt: Date?,
        @JsonProperty("last_viewed_post_created_at")
        val lastViewedPostCreatedAt: Date?,
        @JsonProperty("num_channels_in_multichannel")
        val numChannelsInMultichannel: Long?,
        @JsonProperty("followers")
        val followers: Int?,
        @JsonProperty("last_channels")
        val lastChannels: List<ChannelKey>

): Parcelable, ChannelProfile {

    /**
     * The constructor, JSON and parcel never set these, so they start as null and false and can
     * change only inside this class; a parcel round trip resets them.
     */
    override var description: String?=null
        private set
    override var isPrivate: Boolean = false
        private set
    /**
     * Assigned once at construction, so they mirror image, favorite and online under the
     * interface's names.
     */
    override val imageUrl: String? = image
    override val isFavorite: Boolean? = favorite
    override val isOnline = online

    /**
     * Reads in exactly the order writeToParcel writes. Each nullable primitive is preceded by an
     * int flag, where 0 means null and anything else means a value follows.
     */
    private constructor(parcel: Parcel) : this(
            channelKey = parcel.readParcelable(RegularChannelView::class.java.classLoader)!!,
            name = parcel.readString()!!,
            favorite = parcel.readInt() != 0,
            pinned = parcel.readInt() != 0,
            online = if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
            image = parcel.readString(),
            lastMomentCreatedAt = parcel.readSerializable() as Date?,
            lastViewedMomentCreatedAt = parcel.readSerializable() as Date?,
            lastPostCreatedAt = parcel.readSerializable() as Date?,
            lastViewedPostCreatedAt = parcel.readSerializable() as Date?,
            numChannelsInMultichannel = if(parcel.readInt() != 0) parcel.readLong() else null,
            followers = if(parcel.readInt() != 0) parcel.readInt() else null,
            lastChannels = ArrayList<ChannelKey>().apply {
                // The list is stored as its size followed by each key, so a size of 2 reads back
                // two keys.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(RegularChannelView::class.java.classLoader)!!)
                }
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(name)
        parcel.writeInt(if(favorite) 1 else 0)
        parcel.writeInt(if(pinned) 1 else 0)
        // For example, online = false writes 1 then 0, while null writes a single 0 and nothing
        // more.
        if(online == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(online) 1 else 0)
        }
        parcel.writeString(image)
        parcel.writeSerializable(lastMomentCreatedAt)
        parcel.writeSerializable(lastViewedMomentCreatedAt)
        parcel.writeSerializable(lastPostCreatedAt)
        parcel.writeSerializable(lastViewedPostCreatedAt)
        if(numChannelsInMultichannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(numChannelsInMultichannel)
        }
        if(followers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followers)
        }
        parcel.writeInt(lastChannels.size)
        lastChannels.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel machinery looks up by
         * that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegularChannelView> {
            override fun createFromParcel(parcel: Parcel): RegularChannelView {
                return RegularChannelView(parcel)
            }

            override fun newArray(size: Int): Array<RegularChannelView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
