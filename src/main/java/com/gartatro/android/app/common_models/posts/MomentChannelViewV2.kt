/*
 * Holds the JSON summary of one channel's latest moment, maps unknown JSON keys away, and exposes
 * it through MomentView so lists can treat it like any other moment. Most MomentView calls read
 * fields straight through: ids and owner come from channelKey, images from the latest moment
 * image, and the creation date from lastMomentCreatedAt. The object also crosses process
 * boundaries as a Parcelable, where writeToParcel and CREATOR must read and write the same fields
 * in the same order with the same null markers.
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

@JsonIgnoreProperties(ignoreUnknown = true)
data class MomentChannelViewV2(
    @JsonProperty("channel_key")
    val channelKey: ChannelKey,
    @JsonProperty("channel_name")
    val channelName: String,
    @JsonProperty("channel_image")
    val channelImage: ProfileImage?,
    @JsonProperty("moment_image")
    val lastMomentImage: String?,
    @JsonProperty("moment_image_dimensions")
    val lastMomentImageDimensions: Dimensions?,
    @JsonProperty("moment_created_at")
    val momentCreatedAt: Date?,
    @JsonProperty("multichannel_key")
    val multichannelKey: String? = null,
    @JsonProperty("last_moment_created_at")
    val lastMomentCreatedAt: Date?,
    @JsonProperty("moment_poster_name")
    val posterName: String,
    @JsonProperty("moment_author_image")
    val momentAuthorImage: ProfileImage?,
    @JsonProperty("last_viewed_moment_created_at")
    val lastViewedMomentCreatedAt: Date?,
    @JsonProperty("moment_key")
    val lastMomentKey: String,
    @JsonProperty("favorite")
    val favorite: Boolean?,
    @JsonProperty("size")
    val size: Int? = null
) : MomentView, Parcelable {

    override fun channelKey(): ChannelKey {
        return channelKey
    }

    /**
     * The id is the channel key value, the same value getOwnerId returns, so two views of one
     * channel share an id even if their latest moments differ.
     */
    override fun momentId(): String {
        return channelKey.value
    }

    /**
     * Yields an image only when both the URL and its dimensions are present; either one null gives
     * null.
     */
    override fun getMomentMiniatureImage(): ImageEntity? {
        return if (lastMomentImage != null && lastMomentImageDimensions != null) {
            ImageEntity(lastMomentImage, lastMomentImageDimensions)
        } else {
            null
        }
    }

    /**
     * Builds the same entity as the miniature, so preview and miniature never differ for this
     * type.
     */
    override fun getMomentPreviewImage(): ImageEntity? {
        return if (lastMomentImage != null && lastMomentImageDimensions != null) {
            ImageEntity(lastMomentImage, lastMomentImageDimensions)
        } else {
            null
        }
    }

    override fun getMomentFullImageUrl(): String? {
        return lastMomentImage
    }

    override fun getProfileImage(): String? {
        return channelImage?.imageUrl
    }

    override fun getOwnerId(): String {
        return channelKey.value
    }

    override fun getOwnerUserName(): String {
        return channelName
    }

    /**
     * Viewed is exactly the negation of the shared hasNewStories check on the latest-moment and
     * last-viewed dates.
     */
    override fun isViewed(): Boolean {
        return !hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)
    }

    override fun isFavorite(): Boolean {
        return favorite ?: false
    }

    /**
     * Uses data-class equality, so every constructor field must match, including favorite and
     * size; an instance of another MomentView type never matches.
     */
    override fun isSame(momentView: MomentView): Boolean {
        return this == momentView
    }

    /**
     * Returns the latest moment's date rather than momentCreatedAt, so isActiveStory judges the
     * channel by its newest moment.
     */
    override fun createdAt(): Date? {
        return lastMomentCreatedAt
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable nested objects and boxed values are written as an int flag, 0 for null and 1 for
     * present, followed by the value; createFromParcel reads the flag first to decide whether to
     * read more.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(channelName)
        if (channelImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channelImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(lastMomentImage)
        if (lastMomentImageDimensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastMomentImageDimensions.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(momentCreatedAt)
        parcel.writeString(multichannelKey)
        parcel.writeSerializable(lastMomentCreatedAt)
        parcel.writeString(posterName)
        if (momentAuthorImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            momentAuthorImage.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(lastViewedMomentCreatedAt)
        parcel.writeString(lastMomentKey)
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Favorite takes two ints: the presence flag, then 1 for true or 0 for false.
            parcel.writeInt(if (favorite) 1 else 0)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentChannelViewV2> = object : Parcelable.Creator<MomentChannelViewV2> {
            // Arguments follow the constructor order, which matches the write order; the non-null
            // strings are cast because they were written from non-null fields.
            override fun createFromParcel(parcel: Parcel): MomentChannelViewV2 {
                return MomentChannelViewV2(
                    parcel.readParcelable<ChannelKey>(MomentChannelViewV2::class.java.classLoader) as ChannelKey,
                    parcel.readString() as String,
                    if (parcel.readInt() == 0) null else ProfileImage.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Dimensions.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString() as String,
                    if (parcel.readInt() == 0) null else ProfileImage.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readString() as String,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<MomentChannelViewV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
