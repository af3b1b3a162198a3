/*
 * Models another user's profile as delivered in JSON, with nested basic, social and status blocks
 * plus optional following, blocking and story info, and exposes it through the ForeignUser
 * properties. Those properties are computed once in the constructor from the nested objects, and
 * copy() recomputes them. writeToParcel and CREATOR carry the same fields through a Parcel, and
 * both must handle them in the same order.
 */
package com.gartatro.android.app.features.profile.foreignprofile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.app.common_models.posts.ChannelStoryViewV3
import com.gartatro.android.app.common_models.posts.UserBlockingInfo
import com.gartatro.android.app.common_models.posts.UserFollowingInfo

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForeignProfileData(
    @JsonProperty("basic")
    val basicData: ForeignProfileBasicData,
    @JsonProperty("social")
    val socialData: ForeignProfileSocialData,
    @JsonProperty("statuses")
    val statuses: ForeignProfileStatusesData?,
    @JsonProperty("following_info")
    val followingInfo: UserFollowingInfo?,
    @JsonProperty("blocking_info")
    val blockingInfo: UserBlockingInfo?,
    @JsonProperty("story_info")
    val channelStoryView: ChannelStoryViewV3?,
) : ForeignUser {
    /**
     * Derived values are set once at construction and are not constructor properties, so the data
     * class equals, hashCode and toString ignore them.
     */
    val key: String = basicData.key
    override val channelKey: ChannelKey = UserChannelKey(key)

    override val name: String = basicData.username

    /**
     * If followingInfo is null, the safe call yields null and the elvis falls back to false.
     */
    override val isFavorite: Boolean = followingInfo?.isFavorite ?: false

    override val imageUrl: String? = basicData.profileImage?.link

    override val description: String? = basicData.about

    /**
     * This stays null when the statuses block is missing, so "unknown" stays distinct from
     * "offline".
     */
    override val isOnline: Boolean? = statuses?.isOnline

    /**
     * Comparing with true maps both null and false to false.
     */
    override val isFollowing: Boolean = followingInfo?.isFollowing == true

    override val isRequested: Boolean = followingInfo?.isRequested == true

    override val isPrivate: Boolean = basicData.isPrivate

    override val multichannelKey: String? = basicData.multichannelKey

    override val isDirectBlocking: Boolean = blockingInfo?.isDirectBlocking == true

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is basic, social, a presence marker with statuses, then the three nullable
     * parcelables. createFromParcel reads in exactly this order, so any change must be made in
     * both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        basicData.writeToParcel(parcel, flags)
        socialData.writeToParcel(parcel, flags)
        // statuses is written inline without type information, so a 0 or 1 marker tells the reader
        // whether a statuses block follows.
        if (statuses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statuses.writeToParcel(parcel, flags)
        }
        // writeParcelable records the class name and handles null itself, so no extra marker is
        // needed here.
        parcel.writeParcelable(followingInfo, flags)
        parcel.writeParcelable(blockingInfo, flags)
        parcel.writeParcelable(channelStoryView, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForeignProfileData> = object : Parcelable.Creator<ForeignProfileData> {
            override fun createFromParcel(parcel: Parcel): ForeignProfileData {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // so the reads happen top to bottom and line up with writeToParcel.
                return ForeignProfileData(
                    basicData = ForeignProfileBasicData.CREATOR.createFromParcel(parcel),
                    socialData = ForeignProfileSocialData.CREATOR.createFromParcel(parcel),
                    statuses = if (parcel.readInt() == 0) null else ForeignProfileStatusesData.CREATOR.createFromParcel(parcel),
                    followingInfo = parcel.readParcelable(ForeignProfileData::class.java.classLoader),
                    blockingInfo = parcel.readParcelable(ForeignProfileData::class.java.classLoader),
                    channelStoryView = parcel.readParcelable(ForeignProfileData::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<ForeignProfileData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
