/*
 * Models one location channel read from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must stay in lockstep: each field is written and
 * read in the same order. The nullable badge and pinned values get an int presence marker first,
 * and the polygon gets its point count first. Any added, removed or reordered field needs the same
 * change on both sides.
 */
package com.gartatro.android.app.common_models.location

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GeoLocation
import java.util.Date

/**
 * Unknown JSON properties are ignored, so extra server fields do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedLocationChannelViewV1(
    @JsonProperty("permissions")
    val permissions: LocationChannelViewPermissionsV1,
    @JsonProperty("channel_key")
    val key: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("favorite")
    val isFavorite: Boolean,
    @JsonProperty("online")
    val isOnline: Boolean,
    @JsonProperty("badge")
    val badge: LocationChannelBadgeV1?,
    @JsonProperty("pinned")
    val pinned: Boolean?,
    @JsonProperty("last_post_created_at")
    val lastPostCreatedAt: Date?,
    @JsonProperty("last_viewed_post_created_at")
    val lastPostViewedAt: Date?,
    @JsonProperty("last_moment_created_at")
    val lastMomentCreatedAt: Date?,
    @JsonProperty("last_viewed_moment_created_at")
    val lastMomentViewedAt: Date?,
    @JsonProperty("num_channels_in_multichannel")
    val channelCount: Int = 0,
    @JsonProperty("polygon")
    val polygon: List<GeoLocation>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Permissions go first because createFromParcel reads them first, and they write their own
        // fields straight into the same parcel.
        permissions.writeToParcel(dest, flags)
        dest.writeString(key)
        dest.writeString(name)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isOnline) 1 else 0)
        // A nullable badge is written as a presence int: 0 for null, or 1 followed by the badge's
        // own fields.
        badge.let { nnBadge ->
            dest.writeInt(if (nnBadge == null) 0 else 1)
            nnBadge?.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        pinned.let { nnPinned ->
            dest.writeInt(if (nnPinned == null) 0 else 1)
            nnPinned?.let {
                dest.writeInt(if (nnPinned) 1 else 0)
            }
        }
        // Dates go through the Serializable path, which can carry null as well as a value, so they
        // need no presence marker.
        dest.writeSerializable(lastPostCreatedAt)
        dest.writeSerializable(lastPostViewedAt)
        dest.writeSerializable(lastMomentCreatedAt)
        dest.writeSerializable(lastMomentViewedAt)
        dest.writeInt(channelCount)
        // The point count comes first so the reader knows how many GeoLocation records follow; an
        // empty polygon writes only 0.
        dest.writeInt(polygon.size)
        polygon.forEach { location ->
            location.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedLocationChannelViewV1> {
        override fun createFromParcel(parcel: Parcel): FeedLocationChannelViewV1 {
            val permissionsParam = LocationChannelViewPermissionsV1.CREATOR.createFromParcel(parcel)
            // key and name are non-null and were written as strings, so readString returns a value
            // here when the parcel came from writeToParcel.
            val keyParam = parcel.readString()!!
            val nameParam = parcel.readString()!!
            val isFavoriteParam = parcel.readInt() != 0
            val isOnlineParam = parcel.readInt() != 0
            val badgeParam = parcel.readInt().let { nnNullable ->
                if (nnNullable == 0) null else LocationChannelBadgeV1.CREATOR.createFromParcel(parcel)
            }
            // Matches the pinned encoding: a leading 0 means null, otherwise the next int decides
            // true or false.
            val pinnedParam = parcel.readInt().let { nnNullable ->
                if (nnNullable == 0) null else parcel.readInt() != 0
            }
            val lastPostCreatedAtParam = parcel.readSerializable() as Date?
            val lastPostViewedAtParam = parcel.readSerializable() as Date?
            val lastMomentCreatedAtParam = parcel.readSerializable() as Date?
            val lastMomentViewedAtParam = parcel.readSerializable() as Date?
            val channelCountParam = parcel.readInt()
            val polygonSize = parcel.readInt()
            // List builds the points in index order and reads exactly polygonSize GeoLocation
            // records from the parcel.
            val polygonParam = List(polygonSize) { GeoLocation.CREATOR.createFromParcel(parcel) }

            return FeedLocationChannelViewV1(
                permissionsParam,
                keyParam,
                nameParam,
                isFavoriteParam,
                isOnlineParam,
                badgeParam,
                pinnedParam,
                lastPostCreatedAtParam,
                lastPostViewedAtParam,
                lastMomentCreatedAtParam,
                lastMomentViewedAtParam,
                channelCountParam,
                polygonParam
            )
        }

        override fun newArray(size: Int): Array<FeedLocationChannelViewV1?> = arrayOfNulls(size)
    }
}
