/*
 * A user profile that Jackson builds from JSON and that Android can pass between components as a
 * Parcelable. The ChannelProfile members are derived from the parsed fields once, at construction.
 * The new-moment and new-post flags are recomputed on every read by comparing the last-created
 * dates with the last-viewed dates. toUserView copies a subset of the fields into a UserView.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and the same 1/0
 * presence markers, because the parcel stores values by position and carries no field names.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.UserBlockingInfo
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import java.util.Date

/**
 * Unknown JSON keys are skipped, so extra server fields do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserWithPostDatesMetaViewV1(
        @param:JsonProperty("last_viewed_moment_created_at")
        val lastViewedMomentCreatedAt: Date?,
        @param:JsonProperty("last_viewed_post_created_at")
        val lastViewedPostCreatedAt: Date?,
        @param:JsonProperty("last_moment_created_at")
        val lastMomentCreatedAt: Date?,
        @param:JsonProperty("last_post_created_at")
        val lastPostCreatedAt: Date?,
        @JsonProperty("permissions")
        val permissions: UserPermissionsViewV1,
        @JsonProperty("stats")
        val stats: UserViewStats?,
        @JsonProperty("chat_messages_allowed")
        val chatMessagesAllowed: Boolean,
        @JsonProperty("is_online")
        override val isOnline: Boolean?,
        @JsonProperty("has_confirmed_identity")
        val hasConfirmedIdentity: Boolean,
        @JsonProperty("blocking_info")
        val blockingInfo: UserBlockingInfo?,
        @JsonProperty("followers")
        val followers: Int?,
        @JsonProperty("following")
        val following: UserFollowingInfo?,
        @JsonProperty("deactivated")
        val isDeactivated: Boolean,
        @JsonProperty("banned")
        val isBanned: Boolean,
        @JsonProperty("is_private")
        override val isPrivate: Boolean,
        @JsonProperty("profile_image")
        val profileImage: ProfileImage?,
        @JsonProperty("full_name")
        val fullName: String?,
        @JsonProperty("username")
        val userName: String,
        @JsonProperty("key")
        val key: String
) : ChannelProfile, Parcelable {
    // Body initializers run in the primary constructor, so copy() recomputes these derived values
    // from the new fields.
    override val channelKey: ChannelKey = UserChannelKey(key)

    // This is null when profileImage is null or has no URL.
    override val imageUrl: String? = profileImage?.imageUrl

    override val name: CharSequence = userName

    override val isFavorite: Boolean? = following?.isFavorite

    // Nothing in this class assigns it, so it stays null. As a body property, it is left out of
    // equals, copy and the parcel.
    override var description: String? = null
        private set

    // It is evaluated on each access, so it follows the current dates. How null dates count is
    // decided by hasNewStories.
    val hasNewMoments: Boolean
        get() = hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)

    val hasNewPosts: Boolean
        get() {
            return hasNewPosts(lastPostCreatedAt, lastViewedPostCreatedAt)
        }

    // The profile image is rebuilt from its URL alone. Permissions, stats, followers and the four
    // dates are not carried into the UserView.
    fun toUserView(): UserView {
        return UserView(
                key = key,
                username = userName,
                fullName = fullName,
                profileImage = imageUrl?.let {
                    LegacyProfileImage.createFromImageUrl(it)
                },
                isOnline = isOnline,
                blockingInfo = blockingInfo,
                chatMessagesAllowed = chatMessagesAllowed,
                followingInfo = following,
                hasConfirmedIdentity = hasConfirmedIdentity,
                isBanned = isBanned,
                isDeactivated = isDeactivated,
                isPrivate = isPrivate,
        )
    }

    // This returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeSerializable also accepts a null Date, and readSerializable then returns null.
        out.writeSerializable(lastViewedMomentCreatedAt)
        out.writeSerializable(lastViewedPostCreatedAt)
        out.writeSerializable(lastMomentCreatedAt)
        out.writeSerializable(lastPostCreatedAt)
        // permissions is non-null, so it is written with no presence marker.
        permissions.writeToParcel(out, flags)
        // A null value writes only 0. A present value writes 1 followed by its own fields, and the
        // reader reads the marker first and then reads the object only when the marker is
        // non-zero.
        stats?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(if (chatMessagesAllowed) 1 else 0)
        // The three states become int pairs: null writes 0, true writes 1,1 and false writes 1,0.
        isOnline?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeInt(if (hasConfirmedIdentity) 1 else 0)
        blockingInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        followers?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        following?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(if (isDeactivated) 1 else 0)
        out.writeInt(if (isBanned) 1 else 0)
        out.writeInt(if (isPrivate) 1 else 0)
        profileImage?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // Only fullName may be null here. userName and key are read back with !!.
        out.writeString(fullName)
        out.writeString(userName)
        out.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserWithPostDatesMetaViewV1> {
            override fun createFromParcel(parcel: Parcel): UserWithPostDatesMetaViewV1 {
                return UserWithPostDatesMetaViewV1(
                        lastViewedMomentCreatedAt = parcel.readSerializable() as Date?,
                        lastViewedPostCreatedAt = parcel.readSerializable() as Date?,
                        lastMomentCreatedAt = parcel.readSerializable() as Date?,
                        lastPostCreatedAt = parcel.readSerializable() as Date?,
                        permissions = UserPermissionsViewV1.CREATOR.createFromParcel(parcel),
                        stats = if (parcel.readInt() == 0) null else UserViewStats.CREATOR.createFromParcel(parcel),
                        chatMessagesAllowed = parcel.readInt() != 0,
                        isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        hasConfirmedIdentity = parcel.readInt() != 0,
                        blockingInfo = if (parcel.readInt() == 0) null else UserBlockingInfo.CREATOR.createFromParcel(parcel),
                        followers = if (parcel.readInt() == 0) null else parcel.readInt(),
                        following = if (parcel.readInt() == 0) null else UserFollowingInfo.CREATOR.createFromParcel(parcel),
                        isDeactivated = parcel.readInt() != 0,
                        isBanned = parcel.readInt() != 0,
                        isPrivate = parcel.readInt() != 0,
                        profileImage = if (parcel.readInt() != 0) {
                            ProfileImage.CREATOR.createFromParcel(parcel)
                        } else null,
                        fullName = parcel.readString(),
                        userName = parcel.readString()!!,
                        key = parcel.readString()!!
                )
            }

            // The slots stay null until the caller fills them.
            override fun newArray(size: Int): Array<UserWithPostDatesMetaViewV1?> {
                return arrayOfNulls(size)
            }

        }
    }
}
