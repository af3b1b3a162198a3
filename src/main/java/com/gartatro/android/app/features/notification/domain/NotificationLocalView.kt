/*
 * Defines a sealed set of notification kinds, each holding its own Date, which it also hands to
 * the base class so `isToday()` works the same for every kind. Every subclass implements
 * Parcelable by hand: `writeToParcel` writes fields in a fixed order, and the matching
 * `CREATOR.createFromParcel` must read them back in exactly that order. Nested user and group
 * values are written inline through their own `writeToParcel` and read back by calling their
 * `CREATOR` directly, so no class name is stored for them. The post is written with
 * `writeParcelable` and read with the subclass's class loader.
 */
package com.gartatro.android.app.features.notification.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import com.gartatro.android.common.utils.isToday
import java.util.Date

/**
 * The base class is not Parcelable and writes nothing itself; `date` is rebuilt from each
 * subclass's `timestamp` argument when `createFromParcel` calls the constructor.
 */
sealed class NotificationLocalView(val date: Date) {
    /**
     * Delegates to the `Date.isToday` extension from common utils, so what counts as today is
     * decided there and shared by every subclass.
     */
    fun isToday(): Boolean = date.isToday()

    /**
     * `totalCount` and `lastUsers` are parcelled separately, so the count can be larger than the
     * number of users kept in the list.
     */
    data class PostLike(
        val post: PostDataView,
        val timestamp: Date,
        val totalCount: Int,
        val lastUsers: List<NotificationUserLocalView>
    ) : NotificationLocalView(timestamp), Parcelable {
        // Returning 0 declares that none of the values written below are file descriptors or other
        // special objects.
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(post, flags)
            dest.writeSerializable(timestamp)
            dest.writeInt(totalCount)
            // The list length goes first so the reader knows how many inline users follow; for two
            // users the parcel holds 2, then all of A's fields, then all of B's.
            dest.writeInt(lastUsers.size)
            // Each user writes its fields directly with no type header, so the reader must use
            // `NotificationUserLocalView.CREATOR` and not `readParcelable`.
            lastUsers.forEach { it.writeToParcel(dest, flags) }
        }

        // Naming the companion `CREATOR` gives the class the static `CREATOR` field that Android
        // looks up when it recreates a Parcelable.
        companion object CREATOR : Parcelable.Creator<PostLike> {
            override fun createFromParcel(parcel: Parcel): PostLike {
                // `!!` throws if a null sits at this position, for example when the read order has
                // drifted from the write order.
                val post = parcel.readParcelable<PostDataView>(PostLike::class.java.classLoader)!!
                // The cast throws ClassCastException if the next value is not a Date, which is the
                // usual sign that reads and writes are out of step.
                val timestamp = parcel.readSerializable() as Date
                val totalCount = parcel.readInt()
                val lastUsersSize = parcel.readInt()
                // Mapping over `0 until lastUsersSize` reads exactly that many users in written
                // order; a size of 0 gives an empty list.
                return PostLike(post, timestamp, totalCount, (0 until lastUsersSize).map {
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                })
            }

            /**
             * Used by Android to create typed arrays when parcelling arrays of this type; the
             * slots start out null.
             */
            override fun newArray(size: Int): Array<PostLike?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout on the parcel: post, timestamp, comment text, then the author's fields inline.
     */
    data class PostComment(
        val post: PostDataView,
        val timestamp: Date,
        val commentText: String,
        val commentAuthor: NotificationUserLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here is the contract for `createFromParcel` below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(post, flags)
            dest.writeSerializable(timestamp)
            dest.writeString(commentText)
            commentAuthor.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<PostComment> {
            override fun createFromParcel(parcel: Parcel): PostComment {
                // Kotlin evaluates the arguments from left to right, so the parameter order of the
                // constructor sets the read order, and it must match the writes above.
                return PostComment(
                    parcel.readParcelable(PostComment::class.java.classLoader)!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PostComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its parcel layout is the same as PostComment's, so the bytes alone do not tell the two
     * apart; the `CREATOR` used to read them decides the type.
     */
    data class PostCommentReply(
        val post: PostDataView,
        val timestamp: Date,
        val commentText: String,
        val commentAuthor: NotificationUserLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(post, flags)
            dest.writeSerializable(timestamp)
            dest.writeString(commentText)
            commentAuthor.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<PostCommentReply> {
            override fun createFromParcel(parcel: Parcel): PostCommentReply {
                // Reads post, timestamp, text and author in the order they were written;
                // reordering these arguments would misalign every later read.
                return PostCommentReply(
                    parcel.readParcelable(PostCommentReply::class.java.classLoader)!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PostCommentReply?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same four fields and layout as the other comment kinds; only the class, and the `CREATOR`
     * chosen, differ.
     */
    data class PostCommentMention(
        val post: PostDataView,
        val timestamp: Date,
        val commentText: String,
        val commentAuthor: NotificationUserLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(post, flags)
            dest.writeSerializable(timestamp)
            dest.writeString(commentText)
            commentAuthor.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<PostCommentMention> {
            /**
             * `readString()!!` throws if the text slot holds null.
             */
            override fun createFromParcel(parcel: Parcel): PostCommentMention {
                return PostCommentMention(
                    parcel.readParcelable(PostCommentMention::class.java.classLoader)!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PostCommentMention?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the comment kinds, the description is written before the timestamp.
     */
    data class PostCaptionMention(
        val post: PostDataView,
        val postDescription: String,
        val timestamp: Date,
        val actor: NotificationUserLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * String, then Date, then the user; `createFromParcel` mirrors this exact sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(post, flags)
            dest.writeString(postDescription)
            dest.writeSerializable(timestamp)
            actor.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<PostCaptionMention> {
            override fun createFromParcel(parcel: Parcel): PostCaptionMention {
                // The constructor takes the description before the timestamp, so the argument
                // order lines up with the write order.
                return PostCaptionMention(
                    parcel.readParcelable(PostCaptionMention::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PostCaptionMention?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as PostCaptionMention, with the inline user stored as `postOwner`.
     */
    data class PostShare(
        val post: PostDataView,
        val postDescription: String,
        val timestamp: Date,
        val postOwner: NotificationUserLocalView
    ) : NotificationLocalView(timestamp), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Post, description, timestamp, owner; a new field must be added to both this method
            // and `createFromParcel` at the same position.
            dest.writeParcelable(post, flags)
            dest.writeString(postDescription)
            dest.writeSerializable(timestamp)
            postOwner.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<PostShare> {
            override fun createFromParcel(parcel: Parcel): PostShare {
                return PostShare(
                    parcel.readParcelable(PostShare::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PostShare?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no post, only the time and one user, so its parcel is a Date followed by the user's
     * fields.
     */
    data class Following(
        val timestamp: Date,
        val actor: NotificationUserLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timestamp)
            actor.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Following> {
            override fun createFromParcel(parcel: Parcel): Following {
                return Following(
                    parcel.readSerializable() as Date,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Following?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its parcel layout matches Following's exactly, so the type comes from which `CREATOR` reads
     * it, or from the class name that `writeParcelable` stores when the whole object is written
     * that way.
     */
    data class AcceptedFollowRequest(
        val timestamp: Date,
        val actor: NotificationUserLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timestamp)
            actor.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<AcceptedFollowRequest> {
            override fun createFromParcel(parcel: Parcel): AcceptedFollowRequest {
                return AcceptedFollowRequest(
                    parcel.readSerializable() as Date,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AcceptedFollowRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a group instead of a user, read back through `NotificationUserGroupLocalView.CREATOR`.
     */
    data class ApprovedUserGroupJoinRequest(
        val timestamp: Date,
        val userGroup: NotificationUserGroupLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timestamp)
            userGroup.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<ApprovedUserGroupJoinRequest> {
            override fun createFromParcel(parcel: Parcel): ApprovedUserGroupJoinRequest {
                return ApprovedUserGroupJoinRequest(
                    parcel.readSerializable() as Date,
                    NotificationUserGroupLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ApprovedUserGroupJoinRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two inline objects follow the timestamp, the user first and then the group.
     */
    data class UserGroupInviteAccepted(
        val timestamp: Date,
        val invitedUser: NotificationUserLocalView,
        val userGroup: NotificationUserGroupLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The user must be written before the group, because `createFromParcel` reads them in that
         * order with two different CREATORs.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timestamp)
            invitedUser.writeToParcel(dest, flags)
            userGroup.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<UserGroupInviteAccepted> {
            override fun createFromParcel(parcel: Parcel): UserGroupInviteAccepted {
                return UserGroupInviteAccepted(
                    parcel.readSerializable() as Date,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel),
                    NotificationUserGroupLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserGroupInviteAccepted?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Jackson skips JSON properties it does not recognise when it builds this class; no other
     * subclass here carries this annotation.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class NewUserGroupMemberAdded(
        val timestamp: Date,
        val newMember: NotificationUserLocalView,
        val userGroup: NotificationUserGroupLocalView
    ) : NotificationLocalView(timestamp), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Timestamp, new member, then group, the same layout as UserGroupInviteAccepted.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timestamp)
            newMember.writeToParcel(dest, flags)
            userGroup.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<NewUserGroupMemberAdded> {
            /**
             * The user CREATOR reads first and the group CREATOR second, matching the writes
             * above; swapping them would decode one object's bytes as the other.
             */
            override fun createFromParcel(parcel: Parcel): NewUserGroupMemberAdded {
                return NewUserGroupMemberAdded(
                    parcel.readSerializable() as Date,
                    NotificationUserLocalView.CREATOR.createFromParcel(parcel),
                    NotificationUserGroupLocalView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NewUserGroupMemberAdded?> {
                return arrayOfNulls(size)
            }
        }
    }
}
