/*
 * Holds a channel's key, name, optional multichannel key, online flag and image URL, read from
 * JSON by Jackson (unknown fields ignored) and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, with the nullable
 * online flag stored as a presence int followed by a value int.
 */
package com.gartatro.android.app.common_models.collections

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey

@JsonIgnoreProperties(ignoreUnknown = true)
data class SimpleChannelView(
    @JsonProperty("channel_key") override val channelKey: ChannelKey,
    @JsonProperty("name") override val name: String,
    @JsonProperty("multichannel_key") val multichannelKey: String?,
    @JsonProperty("online") override val isOnline: Boolean?,
    @JsonProperty("image") override val imageUrl: String?
) : ChannelInfoFacade, CollectionChannelView {
    /**
     * These fixed values are neither read from JSON nor written to the parcel, so every instance,
     * even one rebuilt from a parcel, reports no description, not private and no favorite state.
     */
    override val description: String? = null
    override val isPrivate: Boolean = false
    override val isFavorite: Boolean? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(channelKey, flags)
        out.writeString(name)
        out.writeString(multichannelKey)
        // Null, true and false become 0; 1,1; 1,0, which createFromParcel reads back in that
        // order.
        if (isOnline == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOnline) 1 else 0)
        }
        out.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleChannelView> = object : Parcelable.Creator<SimpleChannelView> {
            override fun createFromParcel(parcel: Parcel): SimpleChannelView {
                return SimpleChannelView(
                    parcel.readParcelable(SimpleChannelView::class.java.classLoader) as ChannelKey,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SimpleChannelView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
