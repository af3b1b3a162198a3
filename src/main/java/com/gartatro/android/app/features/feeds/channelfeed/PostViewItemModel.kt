/*
 * Holds the display state of one post in a channel feed and packs it into an Android Parcel by
 * hand. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them
 * back in exactly that order, so any change to one must be mirrored in the other. Nullable values
 * are written as an int flag, 0 for null and 1 for present, with the value following only when
 * present. Lists are written as a count followed by each element. equals and hashCode are written
 * out over the same set of properties, so the two stay consistent.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.common_models.posts.LikedByProfile
import com.gartatro.android.app.common_models.posts.MediaData
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostMediaFile
import com.gartatro.android.app.common_models.posts.PostViewInfo
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.common_models.posts.UserView

/**
 * Overrides postKey from PostViewModel. The parcel layout follows this constructor order, except
 * that each nullable property also carries a presence flag.
 */
data class PostViewItemModel(
    override val postKey: String,
    val postInfo: PostInfo,
    val mediaItemsNumber: Int,
    val previewDuration: Long? = null,
    val previews: List<PostMediaFile>,
    val thumbnail: ImageEntity?,
    val isGif: Boolean = false,
    val likes: Int,
    val shares: Int,
    val comments: Int,
    val isCommentsDisabled: Boolean? = null,
    val postIsSaved: Boolean,
    val postIsLiked: Boolean,
    val isPersonal: Boolean,
    val originalPostViewInfo: PostViewInfo,
    val location: Place?,
    val followingInfo: UserFollowingInfo?,
    val originalPostOwner: UserView,
    val isSharedPost: Boolean,
    val groupInfo: UserGroupView?,
    val previewMediaType: MediaData.Type?,
    val maxHeightDimension: Dimensions?,
    val mediaPathPrefix: String,
    val likedBy: List<LikedByProfile>?
) : PostViewModel {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostViewItemModel> = object : Parcelable.Creator<PostViewItemModel> {
            override fun createFromParcel(parcel: Parcel): PostViewItemModel {
                // writeToParcel always writes a non-null postKey, so the !! holds for parcels
                // produced by this class.
                val postKey = parcel.readString()!!
                // postInfo is non-null and is read inline with no presence flag, matching
                // writeToParcel.
                val posterInfo = PostInfo.CREATOR.createFromParcel(parcel)
                val mediaItemsNumber = parcel.readInt()
                // Presence flag for previewDuration: 0 means null and no long follows; any other
                // value means a long follows. For example, the ints and long 1, 5000 give
                // previewDuration = 5000.
                val diff = parcel.readInt()
                val previewDuration: Long? = if (diff == 0) {
                    null
                } else {
                    parcel.readLong()
                }

                val previewsCount = parcel.readInt()
                // List calls the factory previewsCount times, in order, so elements come back in
                // the order they were written; a count of 0 gives an empty list.
                val previews: List<PostMediaFile> = List(previewsCount) {
                    PostMediaFile.CREATOR.createFromParcel(parcel)
                }

                val thumbnailDiff = parcel.readInt()
                val thumbnail = if(thumbnailDiff == 0) null else ImageEntity.CREATOR.createFromParcel(parcel)
                // Booleans travel as ints, and any nonzero value reads back as true.
                val isGif = parcel.readInt() != 0
                val likes = parcel.readInt()
                val shares = parcel.readInt()
                val comments = parcel.readInt()
                val commentsDisabledDiff = parcel.readInt()
                // isCommentsDisabled is three-valued and takes one or two ints: null is [0], true
                // is [1, 1] and false is [1, 0].
                val commentsDisabled = when(commentsDisabledDiff) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }

                val postIsSaved = parcel.readInt() != 0
                val postIsLiked = parcel.readInt() != 0
                val isPersonal = parcel.readInt() != 0
                val originalPostViewInfo = PostViewInfo.CREATOR.createFromParcel(parcel)
                val locationDiff = parcel.readInt()
                val location = if(locationDiff == 0) null else Place.CREATOR.createFromParcel(parcel)
                val followingInfoDiff = parcel.readInt()
                val followingInfo = if(followingInfoDiff == 0) null else UserFollowingInfo.CREATOR.createFromParcel(parcel)
                val originalPostOwner = UserView.CREATOR.createFromParcel(parcel)
                val isSharedPost = parcel.readInt() != 0
                val groupInfoDiff = parcel.readInt()
                val groupInfo = if(groupInfoDiff == 0) null else UserGroupView.CREATOR.createFromParcel(parcel)
                val previewMediaTypeDiff = parcel.readInt()
                // The enum travels by its constant name. valueOf throws IllegalArgumentException
                // if the stored name matches no current constant of MediaData.Type.
                val previewMediaType = if(previewMediaTypeDiff == 0) null else MediaData.Type.valueOf(parcel.readString()!!)
                val maxHeightDimDiff = parcel.readInt()
                val maxHeightDim = if (maxHeightDimDiff == 0) null else Dimensions.CREATOR.createFromParcel(parcel)
                // mediaPathPrefix is non-null and has no flag; it sits between maxHeightDimension
                // and likedBy, as it does in the writer.
                val pathPrefix = parcel.readString()!!

                val likedByDiff = parcel.readInt()
                // likedBy has both a flag and a count, so null and empty stay distinct: null is
                // [0], and an empty list is [1, 0].
                val likedBy = if (likedByDiff == 0) null else {

                    val pCount = parcel.readInt()
                    List(pCount) { LikedByProfile.CREATOR.createFromParcel(parcel) }
                }

                return PostViewItemModel(
                    postKey = postKey,
                    postInfo = posterInfo,

                    mediaItemsNumber = mediaItemsNumber,
                    previewDuration = previewDuration,
                    previews = previews,
                    thumbnail = thumbnail,
                    isGif = isGif,
                    likes = likes,
                    shares = shares,
                    comments = comments,
                    isCommentsDisabled = commentsDisabled,
                    postIsSaved = postIsSaved,
                    postIsLiked = postIsLiked,
                    isPersonal = isPersonal,
                    originalPostViewInfo = originalPostViewInfo,
                    location = location,
                    followingInfo = followingInfo,
                    originalPostOwner = originalPostOwner,
                    isSharedPost = isSharedPost,
                    groupInfo = groupInfo,
                    previewMediaType = previewMediaType,
                    maxHeightDimension = maxHeightDim,
                    mediaPathPrefix = pathPrefix,
                    likedBy = likedBy
                )
            }

            // Android uses this to allocate typed arrays of this Parcelable; the slots start out
            // as null.
            override fun newArray(size: Int): Array<PostViewItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property in declaration order and returns false at the first
     * mismatch. Lists are compared element by element through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostViewItemModel) return false

        if (postKey != other.postKey) return false
        if (postInfo != other.postInfo) return false
        if (mediaItemsNumber != other.mediaItemsNumber) return false
        if (previewDuration != other.previewDuration) return false
        if (previews != other.previews) return false
        if (thumbnail != other.thumbnail) return false
        if (isGif != other.isGif) return false
        if (likes != other.likes) return false
        if (shares != other.shares) return false
        if (comments != other.comments) return false
        if (isCommentsDisabled != other.isCommentsDisabled) return false
        if (postIsSaved != other.postIsSaved) return false
        if (postIsLiked != other.postIsLiked) return false
        if (isPersonal != other.isPersonal) return false
        if (originalPostViewInfo != other.originalPostViewInfo) return false
        if (location != other.location) return false
        if (followingInfo != other.followingInfo) return false
        if (originalPostOwner != other.originalPostOwner) return false
        if (isSharedPost != other.isSharedPost) return false
        if (groupInfo != other.groupInfo) return false
        if (previewMediaType != other.previewMediaType) return false
        if (maxHeightDimension != other.maxHeightDimension) return false
        if (mediaPathPrefix != other.mediaPathPrefix) return false
        if (likedBy != other.likedBy) return false

        return true
    }

    /**
     * Folds each property into the result with the multiplier 31, in the same order that equals
     * checks them. A null contributes 0 and a Boolean contributes 1 or 0. For example, a model
     * whose only difference from another is postIsLiked true versus false differs in that step by
     * 31 times the remaining multiplications, so equal models always give equal hashes. Int
     * overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = postKey.hashCode()
        result = 31 * result + postInfo.hashCode()
        result = 31 * result + mediaItemsNumber
        result = 31 * result + (previewDuration?.hashCode() ?: 0)
        result = 31 * result + previews.hashCode()
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (if (isGif) 1 else 0)
        result = 31 * result + likes
        result = 31 * result + shares
        result = 31 * result + comments
        result = 31 * result + (isCommentsDisabled?.hashCode() ?: 0)
        result = 31 * result + (if (postIsSaved) 1 else 0)
        result = 31 * result + (if (postIsLiked) 1 else 0)
        result = 31 * result + (if (isPersonal) 1 else 0)
        result = 31 * result + originalPostViewInfo.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (followingInfo?.hashCode() ?: 0)
        result = 31 * result + originalPostOwner.hashCode()
        result = 31 * result + (if (isSharedPost) 1 else 0)
        result = 31 * result + (groupInfo?.hashCode() ?: 0)
        result = 31 * result + (previewMediaType?.hashCode() ?: 0)
        result = 31 * result + (maxHeightDimension?.hashCode() ?: 0)
        result = 31 * result + mediaPathPrefix.hashCode()
        result = 31 * result + (likedBy?.hashCode() ?: 0)
        return result
    }


    /**
     * Every write here has a matching read in createFromParcel, in the same position, and nested
     * objects write their own fields through their writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(postKey)
        postInfo.writeToParcel(out, flags)
        out.writeInt(mediaItemsNumber)
        // Writes the flag alone for null. Otherwise it writes 1 followed by the long, which the
        // reader's nonzero check picks up.
        val dur = previewDuration
        if(dur == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(dur)
        }
        // The count goes first so the reader knows how many PostMediaFile entries to read before
        // thumbnail's flag.
        out.writeInt(previews.size)
        previews.forEach { mf ->
            mf.writeToParcel(out, flags)
        }

        val thumb = thumbnail
        if(thumb == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            thumb.writeToParcel(out, flags)
        }

        out.writeInt(if (isGif) 1 else 0)
        out.writeInt(likes)
        out.writeInt(shares)
        out.writeInt(comments)
        // Two ints when present, the flag and then the value, which gives the three states read
        // back at the matching step.
        val commentsDisabled = isCommentsDisabled
        if(commentsDisabled == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(if (commentsDisabled) 1 else 0)
        }

        out.writeInt(if (postIsSaved) 1 else 0)
        out.writeInt(if (postIsLiked) 1 else 0)
        out.writeInt(if (isPersonal) 1 else 0)
        // originalPostViewInfo and originalPostOwner are non-null and are written without flags.
        originalPostViewInfo.writeToParcel(out, flags)
        val location = this.location
        if(location == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }

        val fInfo = this.followingInfo
        if(fInfo == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            fInfo.writeToParcel(out, flags)
        }

        originalPostOwner.writeToParcel(out, flags)
        out.writeInt(if (isSharedPost) 1 else 0)
        val groupInfo = this.groupInfo
        if(groupInfo == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            groupInfo.writeToParcel(out, flags)
        }

        val previewType = previewMediaType
        if(previewType == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // Stores the enum's name rather than its ordinal, so reordering constants keeps old
            // parcels readable, but renaming a constant does not.
            out.writeString(previewType.name)
        }

        val maxH = maxHeightDimension
        if (maxH == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            maxH.writeToParcel(out, flags)
        }

        // No flag is written because mediaPathPrefix is non-null, and the reader applies !! to it.
        out.writeString(mediaPathPrefix)

        val likedBy = this.likedBy
        if (likedBy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written only when the list is present, after the 1 flag.
            out.writeInt(likedBy.size)
            likedBy.forEach { lp ->
                lp.writeToParcel(out, flags)
            }
        }
    }

}
