/*
 * Holds one post entry together with the profiles that liked it. Jackson builds it from JSON, the
 * rest of the app reads it as a MomentView and FilterableByPostType, and Android passes it between
 * components as a Parcelable. Owner data comes from originalPost.owner, and missing viewer flags
 * read as false. writeToParcel and CREATOR.createFromParcel share one field order and one
 * presence-marker scheme, so a new constructor field has to be written and read at the same
 * position in both. hashCode and toString are written by hand and list every field, so they need
 * the new field too.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.MediaViewV1
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.notification.data.impl.rest.PostRoleV2
import java.util.Date

/**
 * ignoreUnknown lets the payload carry keys that have no constructor parameter. Parameters with no
 * default, such as postRole, media, likedBy and permissions, have no fallback value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostViewV2PostLikedBy(
    @JsonProperty("original_post") val originalPost: PostViewInfoV2,
    @JsonProperty("shared_post") val sharedPost: PostViewInfoV2? = null,
    @JsonProperty("post_role") val postRole: PostRoleV2,
    @JsonProperty("viewer") val viewer: PostViewerInfo? = null,
    @JsonProperty("category") val category: CategoryView? = null,
    @JsonProperty("media") val media: List<MediaViewV1>,
    @JsonProperty("geo_location") val place: Place? = null,
    @JsonProperty("stats") val counters: PostStatisticsV1,
    @JsonProperty("comments_disabled") val isCommentsDisabled: Boolean? = null,
    @JsonProperty("sharing_access") val sharingAccess: SharingAccess,
    @JsonProperty("geo_location_disabled") val isPlaceDisabled: Boolean? = null,
    @JsonProperty("sending_disabled") val isSendingDisabled: Boolean,
    @JsonProperty("liked_by") val likedBy: List<LikedByProfile>,
    @JsonProperty("permissions") val permissions: PostViewPermissionsV1
) : Parcelable, FilterableByPostType, MomentView {

    /**
     * Jackson matches the lowercase JSON strings, but the parcel stores the Kotlin constant name,
     * for example FOLLOWERS. Renaming a constant therefore changes what createFromParcel accepts
     * through valueOf.
     */
    enum class SharingAccess {
        @JsonProperty("noone")
        NONE,
        @JsonProperty("mutualfollowers")
        FOLLOWERS,
        @JsonProperty("everyone")
        EVERYONE
    }

    /**
     * The value is the enum constant name of postRole, not a value from the JSON payload.
     */
    override val type: String
        get() = postRole.name

    override fun createdAt(): Date {
        // Use the shared post's date if there is a shared post
        return (sharedPost ?: originalPost).createdAt
    }

    /**
     * The channel always belongs to the original post's owner, even when a shared post is present.
     */
    override fun channelKey(): ChannelKey {
        return UserChannelKey(originalPost.owner.key)
    }

    /**
     * Reuses key(), so the moment id and the key cannot differ.
     */
    override fun momentId(): String {
        return key()
    }

    override fun getOwnerId(): String = originalPost.owner.key

    override fun getOwnerUserName(): String = originalPost.owner.username

    /**
     * Returns null whenever there is no shared post, because of the safe calls.
     */
    override fun getSharedOwnerUserName(): String? = sharedPost?.owner?.username

    override fun getProfileImage(): String? = originalPost.owner.profileImage?.imageUrl

    override fun getSharedProfileImage(): String? = sharedPost?.owner?.profileImage?.imageUrl

    /**
     * A missing viewer block counts as not viewed, and isLiked and isSaved below follow the same
     * rule.
     */
    override fun isViewed(): Boolean = viewer?.isViewed ?: false

    val isLiked: Boolean
        get() =  viewer?.isLiked ?: false

    val isSaved: Boolean
        get() = viewer?.isSaved ?: false


    /**
     * Reads the favourite flag from the original owner's following info; a missing flag gives
     * false.
     */
    override fun isFavorite(): Boolean = originalPost.owner.followingInfo?.isFavorite ?: false

    /**
     * All four moment image and video accessors return null, so the media list is never offered as
     * a moment preview.
     */
    override fun getMomentPreviewImage(): ImageEntity? = null

    override fun getMomentMiniatureImage(): ImageEntity? = null

    override fun getMomentFullImageUrl(): String? = null

    override fun getMomentFullVideoUrl(): String? = null

    /**
     * Returns false for every argument, including this same instance.
     */
    override fun isSame(momentView: MomentView): Boolean {
        return false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostViewV2PostLikedBy> =
            object : Parcelable.Creator<PostViewV2PostLikedBy> {
                // Reads fields in writeToParcel order. Each nullable object is preceded by an int,
                // where 0 means absent and anything else means the object follows. For example,
                // reading 0 for sharedPost leaves it null and consumes nothing more.
                override fun createFromParcel(`in`: Parcel): PostViewV2PostLikedBy {
                    return PostViewV2PostLikedBy(
                        originalPost = PostViewInfoV2.CREATOR.createFromParcel(`in`),
                        sharedPost = if (`in`.readInt() == 0) null else PostViewInfoV2.CREATOR.createFromParcel(
                            `in`
                        ),
                        postRole = PostRoleV2.valueOf(`in`.readString()!!),
                        viewer = if (`in`.readInt() == 0) null else PostViewerInfo.CREATOR.createFromParcel(
                            `in`
                        ),
                        category = if (`in`.readInt() == 0) null else CategoryView.CREATOR.createFromParcel(
                            `in`
                        ),
                        media = run {
                            // The count prefix fixes how many items are read; a count of 0 yields
                            // an empty list.
                            val remainingSize = `in`.readInt()
                            val mList = ArrayList<MediaViewV1>(remainingSize)
                            for (i in 0 until remainingSize) {
                                mList.add(MediaViewV1.CREATOR.createFromParcel(`in`))
                            }
                            mList
                        },
                        place = if (`in`.readInt() == 0) null else Place.CREATOR.createFromParcel(`in`),
                        counters = PostStatisticsV1.CREATOR.createFromParcel(`in`),
                        isCommentsDisabled = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                        sharingAccess = SharingAccess.valueOf(`in`.readString()!!),
                        isPlaceDisabled = if (`in`.readInt() != 0) {
                            `in`.readInt() != 0
                        } else {
                            null
                        },
                        isSendingDisabled = `in`.readInt() != 0,
                        likedBy = run {
                            val remainingSize = `in`.readInt()
                            val mList = ArrayList<LikedByProfile>(remainingSize)
                            for (i in 0 until remainingSize) {
                                mList.add(LikedByProfile.CREATOR.createFromParcel(`in`))
                            }
                            mList
                        },

                        permissions = PostViewPermissionsV1.CREATOR.createFromParcel(`in`)
                    )
                }

                override fun newArray(size: Int): Array<PostViewV2PostLikedBy?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines fields in constructor order with multiplier 31. A null field adds 0, and
     * isSendingDisabled adds 1 or 0, so true and false give different hashes.
     */
    override fun hashCode(): Int {
        var result = originalPost.hashCode()
        result = 31 * result + (sharedPost?.hashCode() ?: 0)
        result = 31 * result + postRole.hashCode()
        result = 31 * result + (viewer?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + media.hashCode()
        result = 31 * result + (place?.hashCode() ?: 0)
        result = 31 * result + counters.hashCode()
        result = 31 * result + (isCommentsDisabled?.hashCode() ?: 0)
        result = 31 * result + sharingAccess.hashCode()
        result = 31 * result + (isPlaceDisabled?.hashCode() ?: 0)
        result = 31 * result + (if (isSendingDisabled) 1 else 0)
        result = 31 * result + likedBy.hashCode()
        result = 31 * result + permissions.hashCode()
        return result
    }
    /**
     * Writes must stay in step with createFromParcel: nested objects, presence ints, enum names as
     * strings, and then list sizes followed by their items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        originalPost.writeToParcel(parcel, flags)
        if (sharedPost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // sharedPost is a val, so the null check above smart-casts it here.
            sharedPost.writeToParcel(parcel, flags)
        }
        parcel.writeString(postRole.name)
        if (viewer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewer.writeToParcel(parcel, flags)
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        // Writes the size before the items so the reader knows how many MediaViewV1 entries to
        // rebuild.
        parcel.writeInt(media.size)
        for (mediaViewV1 in media) {
            mediaViewV1.writeToParcel(parcel, flags)
        }
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }
        counters.writeToParcel(parcel, flags)
        if (isCommentsDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the value only after a presence flag of 1, matching the two-int read.
            parcel.writeInt(if (isCommentsDisabled) 1 else 0)
        }
        parcel.writeString(sharingAccess.name)
        if (isPlaceDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlaceDisabled) 1 else 0)
        }
        // Non-null boolean, so it is written as a single int with no presence flag.
        parcel.writeInt(if (isSendingDisabled) 1 else 0)
        parcel.writeInt(likedBy.size)
        for (mLikedByList in likedBy) {
            mLikedByList.writeToParcel(parcel, flags)
        }
        permissions.writeToParcel(parcel, flags)
    }

    /**
     * Lists all fourteen constructor fields in declaration order, and the nested objects print
     * through their own toString.
     */
    override fun toString(): String {
        return "PostViewV2PostLikedBy(originalPost=$originalPost, sharedPost=$sharedPost, postRole=$postRole, viewer=$viewer, category=$category, media=$media, place=$place, counters=$counters, isCommentsDisabled=$isCommentsDisabled, sharingAccess=$sharingAccess, isPlaceDisabled=$isPlaceDisabled, isSendingDisabled=$isSendingDisabled, likedBy=$likedBy, permissions=$permissions)"
    }

}
