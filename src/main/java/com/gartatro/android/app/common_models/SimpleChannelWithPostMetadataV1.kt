/*
 * Holds one channel entry decoded from JSON, with the timestamps of its latest and last-viewed
 * moments and posts, and lets it travel through an Android Parcel. The key's type decides which of
 * the optional user, user group, hashtag or location fields the ChannelInfoFacade getters read, so
 * each getter switches over the same four types. Writing to and reading from a Parcel follow one
 * fixed field order, with a 0/1 int in front of each nested view to mark whether it is present.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.posts.UserViewV2
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import java.util.Date

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SimpleChannelWithPostMetadataV1(
    @JsonProperty("key") val simpleChannelKey: SimpleChannelKeyV2,
    @JsonProperty("multichannel_key") val multichannelKey: String?,
    @JsonProperty("user") val user: UserViewV2?,
    @JsonProperty("user_group") val userGroup: UserGroupViewV2?,
    @JsonProperty("hashtag") val hashtag: String?,
    @JsonProperty("location") val location: LocationChannelView?,
    @JsonProperty("last_moment_created_at") val lastMomentCreatedAt: Date?,
    @JsonProperty("last_viewed_moment_created_at") val lastViewedMomentCreatedAt: Date?,
    @JsonProperty("last_post_created_at") val lastPostCreatedAt: Date?,
    @JsonProperty("last_viewed_post_created_at") val lastViewedPostCreatedAt: Date?
) : Parcelable, ChannelInfoFacade {
    /**
     * Builds a typed key from the raw key value: a GROUP key with value "g1" becomes
     * GroupChannelKey("g1"). These when expressions have no else, so a new SimpleChannelKeyV2.Type
     * value stops compilation until every getter handles it.
     */
    override val channelKey: ChannelKey
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> UserChannelKey(simpleChannelKey.value)
                SimpleChannelKeyV2.Type.HASHTAG -> HashtagChannelKey(simpleChannelKey.value)
                SimpleChannelKeyV2.Type.GROUP -> GroupChannelKey(simpleChannelKey.value)
                SimpleChannelKeyV2.Type.LOCATION -> LocationChannelKey(simpleChannelKey.value)
            }
        }
    /**
     * Hashtag channels carry no description, and a missing nested view gives null rather than an
     * error.
     */
    override val description: String?
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> user?.description
                SimpleChannelKeyV2.Type.HASHTAG -> null
                SimpleChannelKeyV2.Type.GROUP -> userGroup?.description
                SimpleChannelKeyV2.Type.LOCATION -> location?.description
            }
        }
    override val imageUrl: String?
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> user?.imageUrl
                SimpleChannelKeyV2.Type.HASHTAG -> null
                SimpleChannelKeyV2.Type.GROUP -> userGroup?.imageUrl
                SimpleChannelKeyV2.Type.LOCATION -> location?.imageUrl
            }
        }
    /**
     * A missing nested view counts as not private, so a GROUP key with a null userGroup reports
     * false.
     */
    override val isPrivate: Boolean
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> user?.isPrivate ?: false
                SimpleChannelKeyV2.Type.HASHTAG -> false
                SimpleChannelKeyV2.Type.GROUP -> userGroup?.isPrivate ?: false
                SimpleChannelKeyV2.Type.LOCATION -> location?.isPrivate ?: false
            }
        }
    /**
     * orEmpty keeps the name non-null even when the matching view or hashtag is absent; a USER key
     * with a null user yields an empty name.
     */
    override val name: String
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> user?.name
                SimpleChannelKeyV2.Type.HASHTAG -> hashtag
                SimpleChannelKeyV2.Type.GROUP -> userGroup?.name
                SimpleChannelKeyV2.Type.LOCATION -> location?.name
            }.orEmpty()
        }
    /**
     * Only GROUP keys can yield members; every other type returns null even when userGroup is set.
     */
    val members: UserGroupViewV2.Members?
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> null
                SimpleChannelKeyV2.Type.HASHTAG -> null
                SimpleChannelKeyV2.Type.GROUP -> userGroup?.members
                SimpleChannelKeyV2.Type.LOCATION -> null
            }
        }
    /**
     * Only USER keys can have a full name; all other types give an empty string.
     */
    val fullName: String
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> user?.fullName
                SimpleChannelKeyV2.Type.HASHTAG -> null
                SimpleChannelKeyV2.Type.GROUP -> null
                SimpleChannelKeyV2.Type.LOCATION -> null
            }.orEmpty()
        }
    /**
     * Here null means unknown: hashtags never report favorite status, and a missing view also
     * gives null, unlike isPrivate, which falls back to false.
     */
    override val isFavorite: Boolean?
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> user?.isFavorite
                SimpleChannelKeyV2.Type.HASHTAG -> null
                SimpleChannelKeyV2.Type.GROUP -> userGroup?.isFavorite
                SimpleChannelKeyV2.Type.LOCATION -> location?.isFavorite
            }
        }
    override val isOnline: Boolean?
        get() {
            return when (simpleChannelKey.type) {
                SimpleChannelKeyV2.Type.USER -> user?.isOnline
                SimpleChannelKeyV2.Type.HASHTAG -> null
                SimpleChannelKeyV2.Type.GROUP -> userGroup?.isOnline
                SimpleChannelKeyV2.Type.LOCATION -> location?.isOnline
            }
        }
    /**
     * Each flag passes the latest created-at date and the last-viewed date to a shared helper;
     * either date may be null.
     */
    val hasNewMoments: Boolean
        get() = hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)
    val hasNewPosts: Boolean
        get() = hasNewPosts(lastPostCreatedAt, lastViewedPostCreatedAt)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, because moving one
     * write without its read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(simpleChannelKey, flags)
        parcel.writeString(multichannelKey)
        // The 0/1 marker tells the reader whether a view body follows; the view writes its fields
        // inline rather than through writeParcelable.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (userGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userGroup.writeToParcel(parcel, flags)
        }
        parcel.writeString(hashtag)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        // The dates use Java serialization, and a null date is written as null and read back as
        // null.
        parcel.writeSerializable(lastMomentCreatedAt)
        parcel.writeSerializable(lastViewedMomentCreatedAt)
        parcel.writeSerializable(lastPostCreatedAt)
        parcel.writeSerializable(lastViewedPostCreatedAt)
    }

    companion object CREATOR : Parcelable.Creator<SimpleChannelWithPostMetadataV1> {
        /**
         * Reads the fields in the same order they were written; !! forces the key to be non-null,
         * as the constructor requires.
         */
        override fun createFromParcel(parcel: Parcel): SimpleChannelWithPostMetadataV1 {
            return SimpleChannelWithPostMetadataV1(
                parcel.readParcelable(SimpleChannelWithPostMetadataV1::class.java.classLoader)!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserViewV2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserGroupViewV2.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocationChannelView.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        /**
         * Part of the Parcelable.Creator contract; every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<SimpleChannelWithPostMetadataV1?> {
            return arrayOfNulls(size)
        }
    }
}
