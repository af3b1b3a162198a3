/*
 * Holds one channel's story summary read from JSON and exposes it through MomentView, so it can be
 * handled like other moment views. Jackson fills the fields by their snake_case keys and skips
 * unknown keys. The Parcelable part writes and reads the same fields in one fixed order so the
 * object can pass through a Parcel. Viewed state comes from passing lastMomentCreatedAt and
 * lastViewedMomentCreatedAt to hasNewStories.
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

@JsonIgnoreProperties(
    ignoreUnknown = true
)
/**
 * lastMomentCreatedAt feeds createdAt and both new-story checks, while momentCreatedAt, likes,
 * size, views and momentKey are only carried through the parcel and read by no method below.
 */
data class ChannelStoryViewV3(
    @JsonProperty("channel_key")
    val channelKey: ChannelKey,
    @JsonProperty("channel_image")
    val channelImage: String? = null,
    @JsonProperty("channel_name")
    val channelName: String,
    @JsonProperty("favorite")
    val favorite: Boolean,
    @JsonProperty("likes")
    val likes: Int,
    @JsonProperty("size")
    val size: Int,
    @JsonProperty("views")
    val views: Int,
    @JsonProperty("moment_key")
    val momentKey: String,
    @JsonProperty("moment_image")
    val lastMomentImageUrl: String?,
    @JsonProperty("moment_poster_name")
    val lastMomentPosterName: String,
    @JsonProperty("moment_author_image")
    val lastMomentAuthorProfileImage: ProfileImage?,
    @JsonProperty("moment_image_dimensions")
    val lastMomentImageDimensions: Dimensions?,
    @JsonProperty("last_moment_created_at")
    val lastMomentCreatedAt: Date?,
    @JsonProperty("last_viewed_moment_created_at")
    val lastViewedMomentCreatedAt: Date?,
    @JsonProperty("moment_created_at")
    val momentCreatedAt: Date?
) : Parcelable, MomentView {

    override fun channelKey(): ChannelKey {
        return channelKey
    }

    /**
     * Both url and dimensions must be present; if either is null there is no image at all rather
     * than one without a size.
     */
    override fun getMomentMiniatureImage(): ImageEntity? {
        return if (lastMomentImageUrl != null && lastMomentImageDimensions != null) {
            ImageEntity(lastMomentImageUrl, lastMomentImageDimensions)
        } else {
            null
        }
    }

    /**
     * Built from the same two fields in the same way as the miniature.
     */
    override fun getMomentPreviewImage(): ImageEntity? {
        return if (lastMomentImageUrl != null && lastMomentImageDimensions != null) {
            ImageEntity(lastMomentImageUrl, lastMomentImageDimensions)
        } else {
            null
        }
    }

    override fun getMomentFullImageUrl(): String? {
        return lastMomentImageUrl
    }

    override fun getProfileImage(): String? {
        return channelImage
    }

    /**
     * The owner is the channel itself, so the id is the raw value of its key.
     */
    override fun getOwnerId(): String {
        return channelKey.value
    }

    override fun getOwnerUserName(): String {
        return channelName
    }

    /**
     * Negates the same call with the same two dates that hasNewStories() returns, so the two
     * methods always give opposite answers.
     */
    override fun isViewed(): Boolean {
        return !hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)
    }

    /**
     * Returns null whatever momentKey holds; momentKey is not offered as an id here.
     */
    override fun momentId(): String? {
        return null
    }

    /**
     * Never null here although the interface allows it, since the value is the one isViewed
     * negates.
     */
    override fun hasNewStories(): Boolean? {
        return hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)
    }

    override fun isFavorite(): Boolean {
        return favorite
    }

    /**
     * Uses the last moment's time, not momentCreatedAt.
     */
    override fun createdAt(): Date? {
        return lastMomentCreatedAt
    }

    /**
     * Data-class equality: true only for another ChannelStoryViewV3 whose every constructor field
     * matches, so a changed like or view count makes the same channel count as different.
     */
    override fun isSame(momentView: MomentView): Boolean {
        return this == momentView
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel field for field; adding or
     * moving one write without its read shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(channelKey, flags)
        out.writeString(channelImage)
        out.writeString(channelName)
        // True goes out as 1 and false as 0; the reader maps any nonzero int back to true.
        out.writeInt(if (favorite) 1 else 0)
        out.writeInt(likes)
        out.writeInt(size)
        out.writeInt(views)
        out.writeString(momentKey)
        out.writeString(lastMomentImageUrl)
        out.writeString(lastMomentPosterName)
        // A leading int marks presence: 0 means null and nothing follows, 1 means the object's own
        // fields follow, which createFromParcel checks before calling the matching CREATOR.
        if (lastMomentAuthorProfileImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastMomentAuthorProfileImage.writeToParcel(out, flags)
        }
        if (lastMomentImageDimensions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastMomentImageDimensions.writeToParcel(out, flags)
        }
        // Dates go through Java serialization, which accepts null and is read back as Date?.
        out.writeSerializable(lastMomentCreatedAt)
        out.writeSerializable(lastViewedMomentCreatedAt)
        out.writeSerializable(momentCreatedAt)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ChannelStoryViewV3> = object : Parcelable.Creator<ChannelStoryViewV3> {
            override fun createFromParcel(parcel: Parcel): ChannelStoryViewV3 {
                // Reads in write order; the !! on channelKey, channelName, momentKey and
                // lastMomentPosterName throws if the parcel held null for these non-null fields.
                return ChannelStoryViewV3(
                    parcel.readParcelable<ChannelKey>(ChannelStoryViewV3::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ProfileImage.CREATOR!!.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Dimensions.CREATOR!!.createFromParcel(parcel) else null,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?

                )
            }

            override fun newArray(size:Int): Array<ChannelStoryViewV3?> {
                return arrayOfNulls(size)
            }
        }
    }
}
