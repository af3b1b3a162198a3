/*
 * Holds one channel's latest moment as read from JSON by Jackson and presents it through the
 * MomentView interface. Image accessors are built from the last moment image URL and its
 * dimensions, the viewed state compares the last moment time with the last viewed one, and both
 * ids come from the channel key. For Parcelable support, writeToParcel writes fields in a fixed
 * order and CREATOR reads them back in that same order, so any field change must update both sides
 * together.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.ProfileImage
import com.gartatro.android.common.utils.hasNewStories
import java.util.Date

/**
 * Unknown JSON properties are skipped, so extra fields in a response do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MomentChannelView(
        @JsonProperty("channel_key") val channelKey: ChannelKey,
        @JsonProperty("channel_name") val channelName: String,
        @JsonProperty("channel_image") val channelImage: String?,
        @JsonProperty("moment_image") val lastMomentImage: String?,
        @JsonProperty("moment_image_dimensions") val lastMomentImageDimensions: Dimensions?,
        @JsonProperty("moment_created_at") val momentCreatedAt: Date?,
        @JsonProperty("multichannel_key") val multichannelKey: String? = null,
        @JsonProperty("last_moment_created_at") val lastMomentCreatedAt: Date?,
        @JsonProperty("moment_poster_name") val posterName: String,
        @JsonProperty("moment_author_image") val momentAuthorImage: ProfileImage?,
        @JsonProperty("last_viewed_moment_created_at") val lastViewedMomentCreatedAt: Date?,
        @JsonProperty("moment_key") val lastMomentKey: String,
        @JsonProperty("favorite") val favorite: Boolean?,
        @JsonProperty("size") val size: Int? = null
) : MomentView, Parcelable {
    override fun channelKey(): ChannelKey = channelKey
    /**
     * The id is the channel key value, the same string getOwnerId returns, so two views of one
     * channel share an id.
     */
    override fun momentId(): String = channelKey.value

    override fun getMomentMiniatureImage(): ImageEntity? {
        // An image is built only when both the URL and its dimensions are present; if either is
        // null the result is null.
        return if (lastMomentImage != null && lastMomentImageDimensions != null) {
            ImageEntity(lastMomentImage, lastMomentImageDimensions)
        } else null
    }

    override fun getMomentPreviewImage(): ImageEntity? {
        // Builds the same entity as getMomentMiniatureImage, a new ImageEntity on each call.
        return if (lastMomentImage != null && lastMomentImageDimensions != null) {
            ImageEntity(lastMomentImage, lastMomentImageDimensions)
        } else null
    }

    override fun getMomentFullImageUrl(): String? {
        return lastMomentImage
    }

    override fun getProfileImage(): String? {
        return channelImage
    }

    override fun getOwnerId(): String {
        return channelKey.value
    }

    override fun getOwnerUserName(): String {
        return channelName
    }

    override fun isViewed(): Boolean {
        // Viewed means hasNewStories finds nothing newer than the last viewed time; how null dates
        // count is decided there.
        return !hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)
    }

    override fun isFavorite(): Boolean {
        // A missing favorite flag counts as not favorite.
        return favorite ?: false
    }

    override fun isSame(momentView: MomentView): Boolean {
        // Uses data-class equality, so every constructor field must match, size and favorite
        // included, and a MomentView of another class is never the same.
        return this == momentView
    }

    override fun createdAt(): Date? {
        // Reports the last moment's time, not momentCreatedAt.
        return lastMomentCreatedAt
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(channelKey, flags)
        out.writeString(channelName)
        out.writeString(channelImage)
        out.writeString(lastMomentImage)
        // Nullable non-string values get a marker int first, 0 for null and 1 for present, which
        // createFromParcel reads before deciding whether to read the value.
        if (lastMomentImageDimensions == null) out.writeInt(0)
        else {
            out.writeInt(1)
            lastMomentImageDimensions.writeToParcel(out, flags)
        }
        // Dates go through writeSerializable, which stores null itself, so they need no marker.
        out.writeSerializable(momentCreatedAt)
        out.writeString(multichannelKey)
        out.writeSerializable(lastMomentCreatedAt)
        out.writeString(posterName)
        if (momentAuthorImage == null) out.writeInt(0)
        else {
            out.writeInt(1)
            momentAuthorImage.writeToParcel(out, flags)
        }
        out.writeSerializable(lastViewedMomentCreatedAt)
        out.writeString(lastMomentKey)
        // A present favorite writes two ints, the marker then 1 or 0: false writes 1,0 and null
        // writes only 0.
        if (favorite == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (favorite) 1 else 0)
        }
        if (size == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentChannelView?> = object : Parcelable.Creator<MomentChannelView?> {
            override fun createFromParcel(parcel: Parcel): MomentChannelView {
                // The non-null assertions match the non-null constructor parameters; a parcel
                // holding null for these fields throws here.
                val channelKey: ChannelKey = parcel.readParcelable(MomentChannelView::class.java.classLoader)!!
                val channelName = parcel.readString()!!
                val channelImage = parcel.readString()
                val lastMomentImage = parcel.readString()
                val lastMomentImageDimensions: Dimensions?
                if (parcel.readInt() == 0) lastMomentImageDimensions = null else lastMomentImageDimensions = Dimensions.CREATOR.createFromParcel(parcel)
                val momentCreatedAt = parcel.readSerializable() as Date?
                val multichannelKey = parcel.readString()
                val lastMomentCreatedAt = parcel.readSerializable() as Date?
                val posterName = parcel.readString()!!
                var momentAuthorImage: ProfileImage? = null
                if (parcel.readInt() != 0) momentAuthorImage = ProfileImage.CREATOR.createFromParcel(parcel)
                val lastViewedMomentCreatedAt = parcel.readSerializable() as Date?
                val lastMomentKey = parcel.readString()!!
                // The marker readInt runs first, and only when it is nonzero does the second
                // readInt supply the value.
                val favorite: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val size: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                return MomentChannelView(channelKey, channelName, channelImage, lastMomentImage, lastMomentImageDimensions,
                        momentCreatedAt, multichannelKey, lastMomentCreatedAt, posterName, momentAuthorImage, lastViewedMomentCreatedAt,
                        lastMomentKey, favorite, size)
            }

            override fun newArray(size: Int): Array<MomentChannelView?> {
                // Returns an array of the requested size filled with nulls, as the nullable
                // Creator type allows.
                return arrayOfNulls(size)
            }
        }
    }
}
