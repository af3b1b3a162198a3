/*
 * Holds a user record that Jackson builds from JSON and exposes it through the ForeignUser
 * interface. At construction it turns the nested following and blocking objects into flat
 * true/false flags. It also travels between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must always change together. Each nullable value is preceded by an int flag: 0
 * means null, 1 means present.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.LegacyProfileImage
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser

data class UserView(
    @param:JsonProperty("key") val key: String,
    @param:JsonProperty("username") val username: String,
    @param:JsonProperty("full_name") val fullName: String? = null,
    @param:JsonProperty("profile_image") val profileImage: LegacyProfileImage? = null,
    @param:JsonProperty("is_private") override val isPrivate: Boolean,
    @param:JsonProperty("is_online") override val isOnline: Boolean?,
    @param:JsonProperty("banned") val isBanned: Boolean,
    @param:JsonProperty("deactivated") val isDeactivated: Boolean,
    @param:JsonProperty("chat_messages_allowed") val chatMessagesAllowed: Boolean,
    @param:JsonProperty("has_confirmed_identity") val hasConfirmedIdentity: Boolean,
    @param:JsonProperty("following") val followingInfo: UserFollowingInfo? = null,
    @param:JsonProperty("blocking_info") val blockingInfo: UserBlockingInfo? = null,
    @param:JsonProperty("followers") val followers: Int? = null
) : ForeignUser, Parcelable {
    /**
     * Not written to the parcel, so a copy rebuilt by createFromParcel starts with null here; the
     * private setter limits changes to this class.
     */
    override var multichannelKey: String? = null
        private set
    /**
     * These derived values are not parcelled either, but createFromParcel calls the constructor,
     * which computes them again from the restored fields.
     */
    override val channelKey: ChannelKey = UserChannelKey(key)
    override val imageUrl: String? = profileImage?.link
    override val name: String = username
    override val description: String? = fullName
    /**
     * A missing followingInfo counts as not favorite, not following and not requested.
     */
    override val isFavorite: Boolean = followingInfo?.isFavorite ?: false
    override val isFollowing: Boolean = followingInfo?.isFollowing ?: false
    override val isRequested: Boolean = followingInfo?.isRequested ?: false
    override val isDirectBlocking: Boolean = blockingInfo?.isDirectBlocking ?: false

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(username)
        parcel.writeString(fullName)
        // When the flag is 0 nothing else is written for this field; when it is 1, the nested
        // object's own fields follow directly in the same parcel.
        if (profileImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profileImage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPrivate) 1 else 0)
        // A present value costs two ints, the flag and then the value: false writes 1,0, while
        // null writes only 0.
        if (isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline == true) 1 else 0)
        }
        parcel.writeInt(if (isBanned) 1 else 0)
        parcel.writeInt(if (isDeactivated) 1 else 0)
        parcel.writeInt(if (chatMessagesAllowed) 1 else 0)
        parcel.writeInt(if (hasConfirmedIdentity) 1 else 0)
        if (followingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            followingInfo.writeToParcel(parcel, flags)
        }
        if (blockingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            blockingInfo.writeToParcel(parcel, flags)
        }
        // For example, 42 followers writes 1,42 and null writes 0.
        if (followers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followers)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserView> = object : Parcelable.Creator<UserView> {
            override fun createFromParcel(parcel: Parcel): UserView {
                // Kotlin evaluates arguments in the order they are written at the call site, and
                // this list follows writeToParcel's order. The !! on key and username assumes
                // those strings were written non-null.
                return UserView(
                    key = parcel.readString()!!,
                    username = parcel.readString()!!,
                    fullName = parcel.readString(),
                    profileImage = if (parcel.readInt() == 0) null else LegacyProfileImage.CREATOR.createFromParcel(parcel),
                    isPrivate = parcel.readInt() != 0,
                    isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isBanned = parcel.readInt() != 0,
                    isDeactivated = parcel.readInt() != 0,
                    chatMessagesAllowed = parcel.readInt() != 0,
                    hasConfirmedIdentity = parcel.readInt() != 0,
                    followingInfo = if (parcel.readInt() == 0) null else UserFollowingInfo.CREATOR.createFromParcel(parcel),
                    blockingInfo = if (parcel.readInt() == 0) null else UserBlockingInfo.CREATOR.createFromParcel(parcel),
                    followers = if (parcel.readInt() == 0) null else parcel.readInt()
               )
            }

            // Returns an array filled with nulls, which the framework then fills in.
            override fun newArray(size: Int): Array<UserView?> = arrayOfNulls(size)
        }
    }
}
