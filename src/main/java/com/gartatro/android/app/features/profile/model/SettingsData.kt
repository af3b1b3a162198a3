/*
 * Holds a user's settings as decoded from JSON through Jackson's snake_case property names, and
 * flattens them into an Android Parcel so they can be passed between components. SettingsData
 * writes its sections in a fixed order: notifications, profile, privacy settings, agreements, then
 * the version int. Its CREATOR reads them back in that same order by handing the parcel to each
 * nested CREATOR. A parcel carries no field names, so every writeToParcel and its matching
 * createFromParcel must stay in exact step. A field added, removed or reordered on only one side
 * shifts every later read.
 */
package com.gartatro.android.app.features.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every section is non-null, so each one is written inline with no presence marker; only
 * PushNotifications encodes nulls.
 */
data class SettingsData(
    @JsonProperty("notifications") val notifications: Notifications,
    @JsonProperty("profile") val profile: Profile,
    @JsonProperty("privacy_settings") val privacySettings: PrivacySettings,
    @JsonProperty("agreements") val agreements: Agreements,
    @JsonProperty("version") val version: Int
) : Parcelable {

    /**
     * Returns 0 because no section holds file descriptors or other special objects that need
     * flagging.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nested section appends directly to the same dest, so the bytes of the nested sections
     * sit back to back. The version int is always the last value in the record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        notifications.writeToParcel(dest, flags)
        profile.writeToParcel(dest, flags)
        privacySettings.writeToParcel(dest, flags)
        agreements.writeToParcel(dest, flags)
        dest.writeInt(version)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects; the nested classes follow the same pattern.
     */
    companion object CREATOR : Parcelable.Creator<SettingsData> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the sections are read in the
         * same order writeToParcel wrote them, with version last.
         */
        override fun createFromParcel(parcel: Parcel): SettingsData {
            return SettingsData(
                Notifications.CREATOR.createFromParcel(parcel),
                Profile.CREATOR.createFromParcel(parcel),
                PrivacySettings.CREATOR.createFromParcel(parcel),
                Agreements.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        /**
         * Parcel uses this to allocate typed arrays; the slots start as null and are filled later.
         */
        override fun newArray(size: Int): Array<SettingsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two consent flags, each written as one int.
     */
    data class Agreements(
        @JsonProperty("show_in_suggested_users") val isShowInSuggestedUsers: Boolean,
        @JsonProperty("analytic_events_tracking") val isAnalyticsTrackingEnabled: Boolean,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are stored as ints, with 1 for true and 0 for false, in declaration order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isShowInSuggestedUsers) 1 else 0)
            dest.writeInt(if (isAnalyticsTrackingEnabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Agreements> {
            /**
             * Any non-zero int reads back as true, so 1 gives true and 0 gives false.
             */
            override fun createFromParcel(parcel: Parcel): Agreements {
                return Agreements(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Agreements?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only wraps the push settings, so its parcel form is exactly the PushNotifications record.
     */
    data class Notifications(
        @JsonProperty("push") val pushNotifications: PushNotifications
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            pushNotifications.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Notifications> {
            override fun createFromParcel(parcel: Parcel): Notifications {
                return Notifications(
                    PushNotifications.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Notifications?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every push setting is nullable and defaults to null. The parcel format below keeps null
     * distinct from false, or from an access value, so an unset option survives the round trip.
     * Three flags come first, then four FollowerAccessString fields, then seven more flags.
     */
    data class PushNotifications(
        @JsonProperty(value = "on_chat_message")
        val onChatMessage: Boolean? = null,

        @JsonProperty(value = "on_following")
        val onFollowing: Boolean? = null,

        @JsonProperty(value = "on_favorite_user_post")
        val onFavoriteUserPost: Boolean? = null,

        @JsonProperty(value = "on_mention")
        val onMention: FollowerAccessString? = null,

        @JsonProperty(value = "on_post_comment")
        val onPostComment: FollowerAccessString? = null,

        @JsonProperty(value = "on_post_like")
        val onPostLike: FollowerAccessString? = null,

        @JsonProperty(value = "on_post_sharing")
        val onPostSharing: FollowerAccessString? = null,

        @JsonProperty(value = "on_added_to_group")
        val onAddedToGroup: Boolean? = null,

        @JsonProperty(value = "on_group_invite")
        val onGroupInvite: Boolean? = null,

        @JsonProperty(value = "on_group_invite_accept")
        val onGroupInviteAccept: Boolean? = null,

        @JsonProperty(value = "on_group_join_request")
        val onGroupJoinRequest: Boolean? = null,

        @JsonProperty(value = "on_group_join_request_approved")
        val onGroupJoinRequestApproved: Boolean? = null,

        @JsonProperty(value = "on_new_group_member_joined")
        val onNewGroupMemberJoined: Boolean? = null,

        @JsonProperty(value = "periodic_activity_reminders")
        val periodicActivityReminders: Boolean? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is written as a presence int, 0 for null or 1 when set, followed by its value
         * only when set. For example, onChatMessage = false writes 1, 0, while null writes just 0.
         * The record's length therefore depends on how many fields are null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                if (onChatMessage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onChatMessage) 1 else 0)
                }

                if (onFollowing == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onFollowing) 1 else 0)
                }

                if (onFavoriteUserPost == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onFavoriteUserPost) 1 else 0)
                }

                // Access fields are stored by their name string rather than as an int, so the
                // reader restores them with FollowerAccessString.valueOf on that name.
                if (onMention == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(onMention.name)
                }

                if (onPostComment == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(onPostComment.name)
                }

                if (onPostLike == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(onPostLike.name)
                }

                if (onPostSharing == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(onPostSharing.name)
                }

                if (onAddedToGroup == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onAddedToGroup) 1 else 0)
                }

                if (onGroupInvite == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onGroupInvite) 1 else 0)
                }

                if (onGroupInviteAccept == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onGroupInviteAccept) 1 else 0)
                }

                if (onGroupJoinRequest == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onGroupJoinRequest) 1 else 0)
                }

                if (onGroupJoinRequestApproved == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onGroupJoinRequestApproved) 1 else 0)
                }

                if (onNewGroupMemberJoined == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (onNewGroupMemberJoined) 1 else 0)
                }

                // This is the last field. Any new field must be added here and at the same
                // position in createFromParcel, or later reads misalign.
                if (periodicActivityReminders == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (periodicActivityReminders) 1 else 0)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<PushNotifications> {
            /**
             * Each argument first reads the presence int. When it is 0, the value read is skipped
             * because the if short-circuits, so the next int belongs to the following field. For
             * example, the ints 0, 1, 1 give onChatMessage = null and onFollowing = true. Argument
             * order must match the write order above exactly.
             */
            override fun createFromParcel(parcel: Parcel): PushNotifications {
                return parcel.run {
                    PushNotifications(
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else FollowerAccessString.valueOf(readString()!!),
                        if (readInt() == 0) null else FollowerAccessString.valueOf(readString()!!),
                        if (readInt() == 0) null else FollowerAccessString.valueOf(readString()!!),
                        if (readInt() == 0) null else FollowerAccessString.valueOf(readString()!!),
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<PushNotifications?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three strings plus the autoplay flag, all non-null.
     */
    data class Profile(
        @JsonProperty("language") val language: String,
        @JsonProperty("currency") val currency: String,
        @JsonProperty("timezone") val timezone: String,
        @JsonProperty("allow_auto_play") val isAllowAutoPlay: Boolean
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Strings are written as they are, and the flag as a 1 or 0 int after them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(language)
            dest.writeString(currency)
            dest.writeString(timezone)
            dest.writeInt(if (isAllowAutoPlay) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Profile> {
            /**
             * The !! assertions turn a null string at any of the three positions into an immediate
             * NullPointerException rather than a Profile holding null.
             */
            override fun createFromParcel(parcel: Parcel): Profile {
                return Profile(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds four FollowerAccessString access levels and four boolean flags. In the parcel they are
     * interleaved in declaration order, not grouped by type.
     */
    data class PrivacySettings(
        @JsonProperty("post_share_access_default") val postShareAccessDefault: FollowerAccessString,
        @JsonProperty("post_geo_location_enabled_default") val isPostGeoLocationEnabledDefault: Boolean,
        @JsonProperty("moment_post_sharing_enabled") val isMomentPostSharingEnabled: Boolean,
        @JsonProperty("send_chat_message_access") val sendChatMessageAccess: FollowerAccessString,
        @JsonProperty("online_status_access") val onlineStatusAccess: FollowerAccessString,
        @JsonProperty("invite_to_user_group_access") val inviteToUserGroupAccess: FollowerAccessString,
        @JsonProperty("allow_tagging") val isAllowTagging: Boolean,
        @JsonProperty("review_tags") val isReviewTags: Boolean
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The type sequence is string, int, int, string, string, string, int, int. The reader must
         * request the same type at each position, or it will read one field's bytes as another
         * type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(postShareAccessDefault.name)
            dest.writeInt(if (isPostGeoLocationEnabledDefault) 1 else 0)
            dest.writeInt(if (isMomentPostSharingEnabled) 1 else 0)
            dest.writeString(sendChatMessageAccess.name)
            dest.writeString(onlineStatusAccess.name)
            dest.writeString(inviteToUserGroupAccess.name)
            dest.writeInt(if (isAllowTagging) 1 else 0)
            dest.writeInt(if (isReviewTags) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<PrivacySettings> {
            override fun createFromParcel(parcel: Parcel): PrivacySettings {
                // This mirrors writeToParcel step for step. Each access string is turned back into
                // a FollowerAccessString with valueOf, and each int becomes true if it is
                // non-zero.
                return PrivacySettings(
                    FollowerAccessString.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    FollowerAccessString.valueOf(parcel.readString()!!),
                    FollowerAccessString.valueOf(parcel.readString()!!),
                    FollowerAccessString.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            /**
             * This fills the same role as the other newArray methods: a null-filled array of the
             * requested size.
             */
            override fun newArray(size: Int): Array<PrivacySettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
