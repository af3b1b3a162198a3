/*
 * Models a user decoded from JSON through Jackson property names, presents it through the
 * ForeignUser interface, and flattens it into an Android Parcel. The interface values are derived
 * once from the constructor fields when an instance is created, so copy() recomputes them.
 * writeToParcel and CREATOR.createFromParcel form a pair: every field is written and read in the
 * same fixed order, and each nullable object or nullable Boolean is preceded by an int flag, 0 for
 * null and 1 for present.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ProfileImage
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser

data class UserViewV2(
    @JsonProperty("key")
    val key: String,
    @JsonProperty("username")
    val username: String,
    @JsonProperty("full_name")
    val fullName: String? = null,
    @JsonProperty("profile_image")
    val profileImage: ProfileImage? = null,
    @JsonProperty("is_private")
    override val isPrivate: Boolean,
    @JsonProperty("is_online")
    override val isOnline: Boolean?,
    @JsonProperty("banned")
    val isBanned: Boolean,
    @JsonProperty("deactivated")
    val isDeactivated: Boolean,
    @JsonProperty("chat_messages_allowed")
    val chatMessagesAllowed: Boolean,
    @JsonProperty("has_confirmed_identity")
    val hasConfirmedIdentity: Boolean,
    @JsonProperty("following")
    val followingInfo: UserFollowingInfo? = null,
    @JsonProperty("blocking_info")
    val blockingInfo: UserBlockingInfo? = null,
    @JsonProperty("stats")
    val stats: UserViewV2Stats? = null,
) : ForeignUser {

    /**
     * Built from key at construction, so it always matches key for the same instance.
     */
    override val channelKey: ChannelKey = UserChannelKey(key)

    override val imageUrl: String? = profileImage?.imageUrl

    override val name: String = username

    override val description: String? = fullName

    /**
     * A null followingInfo gives false through the == true comparison; the same holds for
     * isFollowing and isRequested below.
     */
    override val isFavorite: Boolean = followingInfo?.isFavorite == true

    override val isFollowing: Boolean = followingInfo?.isFollowing == true

    override val isRequested: Boolean = followingInfo?.isRequested == true

    /**
     * No multichannel key is carried for this type; it is always null.
     */
    override val multichannelKey: String? = null

    /**
     * False when blockingInfo is null.
     */
    override val isDirectBlocking: Boolean = blockingInfo?.isDirectBlocking == true

    override fun describeContents(): Int = 0

    /**
     * The order here is the wire format, and createFromParcel reads by position, so adding or
     * moving a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.key)
        parcel.writeString(this.username)
        parcel.writeString(this.fullName)
        // Flag 0 means null and nothing follows; flag 1 is followed by the ProfileImage's own
        // parcel data.
        if (this.profileImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.profileImage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPrivate) 1 else 0)
        // isOnline takes one int when null and two when set; for example, false is written as 1
        // then 0.
        if (this.isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }
        parcel.writeInt(if (isBanned) 1 else 0)
        parcel.writeInt(if (isDeactivated) 1 else 0)
        parcel.writeInt(if (chatMessagesAllowed) 1 else 0)
        parcel.writeInt(if (hasConfirmedIdentity) 1 else 0)
        if (this.followingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.followingInfo.writeToParcel(parcel, flags)
        }
        if (this.blockingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.blockingInfo.writeToParcel(parcel, flags)
        }
        if (this.stats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.stats.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserViewV2> = object : Parcelable.Creator<UserViewV2> {
            // Each argument consumes the next values in write order. key and username use !!, so a
            // parcel with null at either string position throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = UserViewV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfileImage.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UserFollowingInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserBlockingInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserViewV2Stats.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<UserViewV2?> = arrayOfNulls(size)
        }
    }
}
