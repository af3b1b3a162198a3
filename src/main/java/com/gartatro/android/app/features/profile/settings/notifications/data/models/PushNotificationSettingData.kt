/*
 * Holds a user's push notification preferences, each of which may be null, and lets them be passed
 * through an Android Parcel. Four preferences take a Mode audience and three are on/off flags.
 * castFromUiSetting turns one PushNotificationUiSetting choice into an instance with only that
 * field set. writeToParcel and CREATOR.createFromParcel must handle the seven fields in the same
 * order.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data.models

import android.os.Parcel
import android.os.Parcelable

data class PushNotificationSettingData(
    var onFollowing: Boolean? = null,
    var onPostComment: Mode? = null,
    var onPostLike: Mode? = null,
    var onPostSharing: Mode? = null,
    var onMention: Mode? = null,
    var onFavoriteUserPost: Boolean? = null,
    var onPeriodicActivityReminders: Boolean? = null,
) : Parcelable {
    enum class Mode {
        EVERYONE, NO_ONE, MUTUAL_FOLLOWERS, FOLLOWERS
    }

    companion object {
        /**
         * Sets only the field tied to uiSetting and leaves the other six null. mode is used only
         * for the four Mode fields and state only for the three Boolean ones. For example,
         * (ON_POST_LIKE, FOLLOWERS, true) gives onPostLike = FOLLOWERS, and true is ignored.
         */
        fun castFromUiSetting(
            uiSetting: PushNotificationUiSetting,
            mode: Mode? = null,
            state: Boolean? = null,
        ): PushNotificationSettingData =
            when (uiSetting) {
                PushNotificationUiSetting.ON_FOLLOW -> PushNotificationSettingData(onFollowing = state)
                PushNotificationUiSetting.ON_POST_COMMENT -> PushNotificationSettingData(onPostComment = mode)
                PushNotificationUiSetting.ON_POST_LIKE -> PushNotificationSettingData(onPostLike = mode)
                PushNotificationUiSetting.ON_POST_SHARING -> PushNotificationSettingData(onPostSharing = mode)
                PushNotificationUiSetting.ON_MENTION -> PushNotificationSettingData(onMention = mode)
                PushNotificationUiSetting.ON_FAVORITE_USER_POST -> PushNotificationSettingData(onFavoriteUserPost = state)
                PushNotificationUiSetting.ON_PERIODIC_ACTIVITY -> PushNotificationSettingData(
                    onPeriodicActivityReminders = state
                )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationSettingData> =
            object : Parcelable.Creator<PushNotificationSettingData> {
                // Reads the fields in the exact order writeToParcel wrote them. Each field starts
                // with a presence int, where 0 means null. Mode.valueOf throws
                // IllegalArgumentException if a stored name matches no constant.
                override fun createFromParcel(parcel: Parcel) =
                    PushNotificationSettingData(
                        onFollowing = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        onPostComment = if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!),
                        onPostLike = if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!),
                        onPostSharing = if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!),
                        onMention = if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!),
                        onFavoriteUserPost = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        onPeriodicActivityReminders = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    )

                override fun newArray(size: Int) = arrayOfNulls<PushNotificationSettingData?>(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Each field is written as a presence int (0 for null, 1 for present). Only a present field is
     * followed by its value: 1 or 0 for a Boolean, the constant's name for a Mode. onFollowing =
     * false writes 1 then 0, while null writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (onFollowing == null) 0 else 1)
        onFollowing?.let {
            out.writeInt((if (it) 1 else 0))
        }
        out.writeInt(if (onPostComment == null) 0 else 1)
        onPostComment?.let {
            out.writeString(it.name)
        }
        out.writeInt(if (onPostLike == null) 0 else 1)
        onPostLike?.let {
            out.writeString(it.name)
        }
        out.writeInt(if (onPostSharing == null) 0 else 1)
        onPostSharing?.let {
            out.writeString(it.name)
        }
        out.writeInt(if (onMention == null) 0 else 1)
        onMention?.let {
            out.writeString(it.name)
        }
        out.writeInt(if (onFavoriteUserPost == null) 0 else 1)
        onFavoriteUserPost?.let {
            out.writeInt((if (it) 1 else 0))
        }
        out.writeInt(if (onPeriodicActivityReminders == null) 0 else 1)
        onPeriodicActivityReminders?.let {
            out.writeInt((if (it) 1 else 0))
        }
    }
}
