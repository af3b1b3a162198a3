/*
 * Models three kinds of pending invitation as a sealed hierarchy, so a `when` over
 * InvitationLocalView can be exhaustive, and makes each kind Parcelable so it can be passed
 * between Android components. Each writeToParcel writes the version as a long, then the timestamp
 * as a serialized Date, then calls the nested views' own writeToParcel. The matching CREATOR reads
 * the same fields back in exactly that order, because a Parcel is read by position and has no
 * field names.
 */
package com.gartatro.android.app.features.notification.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

sealed class InvitationLocalView {
    data class FollowRequest(
        val version: Long,
        val timestamp: Date,
        val actor: NotificationUserLocalView
    ) : InvitationLocalView(), Parcelable {
        companion object {
            /**
             * Android finds a Parcelable's creator through a static field named CREATOR; JvmField
             * exposes this property as that plain static field instead of as a getter on the
             * companion object.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<FollowRequest> =
                object : Parcelable.Creator<FollowRequest> {
                    // The `as Date` cast throws if the next serialized entry is null or is not a
                    // Date.
                    override fun createFromParcel(parcel: Parcel): FollowRequest =
                        FollowRequest(
                            version = parcel.readLong(),
                            timestamp = parcel.readSerializable() as Date,
                            actor = NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                        )

                    // Parcel uses this to allocate typed arrays, and each slot holds null until it
                    // is filled.
                    override fun newArray(size: Int): Array<FollowRequest?> = arrayOfNulls(size)

                }
        }

        /**
         * Zero says that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(version)
            // The Date goes through Java serialization, so readSerializable on the reading side
            // must come directly after readLong.
            out.writeSerializable(timestamp)
            actor.writeToParcel(out, flags)
        }
    }

    data class UserGroupInvite(
        val version: Long,
        val timestamp: Date,
        val group: NotificationUserGroupLocalView,
        val inviter: NotificationUserLocalView
    ) : InvitationLocalView(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(version)
            out.writeSerializable(timestamp)
            // The group must come before the inviter here, because the CREATOR reads them by
            // position in this order; swapping them on only one side would misread both.
            group.writeToParcel(out, flags)
            inviter.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserGroupInvite> =
                object : Parcelable.Creator<UserGroupInvite> {
                    override fun createFromParcel(parcel: Parcel): UserGroupInvite {
                        return UserGroupInvite(
                            version = parcel.readLong(),
                            timestamp = parcel.readSerializable() as Date,
                            group = NotificationUserGroupLocalView.CREATOR.createFromParcel(parcel),
                            inviter = NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<UserGroupInvite?> = arrayOfNulls(size)
                }
        }
    }

    data class UserGroupJoinRequest(
        val version: Long,
        val timestamp: Date,
        val group: NotificationUserGroupLocalView,
        val requester: NotificationUserLocalView
    ) : InvitationLocalView(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(version)
            out.writeSerializable(timestamp)
            // This follows the same positional order as UserGroupInvite: the group first, then the
            // requester.
            group.writeToParcel(out, flags)
            requester.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserGroupJoinRequest> =
                object : Parcelable.Creator<UserGroupJoinRequest> {
                    override fun createFromParcel(parcel: Parcel): UserGroupJoinRequest {
                        return UserGroupJoinRequest(
                            version = parcel.readLong(),
                            timestamp = parcel.readSerializable() as Date,
                            group = NotificationUserGroupLocalView.CREATOR.createFromParcel(parcel),
                            requester = NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<UserGroupJoinRequest?> =
                        arrayOfNulls(size)
                }
        }
    }
}
