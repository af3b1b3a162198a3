/*
 * Models one post as decoded from JSON by Jackson, holding the original post, an optional shared
 * post and the viewer's state. It serves the post to the MomentView interface through short
 * accessors. It also copies itself into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or reading will get out
 * of step with the bytes and fail.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import java.util.Date

/**
 * Unknown JSON fields are skipped instead of making decoding fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostView(
        @JsonProperty("original_post")
        val originalPost: PostViewInfo,
        @JsonProperty("shared_post")
        val sharedPost: PostViewInfo? = null,
        @JsonProperty("post_role")
        override val type: String,
        @JsonProperty("viewer")
        val viewer: PostViewerInfo? = null,
        @JsonProperty("category")
        val category: CategoryView? = null,
        @JsonProperty("clips")
        val clips: List<ClipView>,
        @JsonProperty("media")
        val media: List<Media>,
        @JsonProperty("geo_location")
        val place: Place? = null,
        @JsonProperty("stats")
        val counters: PostCounters,
        @JsonProperty("comments_disabled")
        val isCommentsDisabled: Boolean? = null,
        @JsonProperty("sharing_access")
        val sharingAccess: SharingAccess,
        @JsonProperty("geo_location_disabled")
        val isPlaceDisabled: Boolean? = null,
        @JsonProperty("sending_disabled")
        val isSendingDisabled: Boolean,
        @JsonProperty("liked_by")
        val likedBy: List<LikedByProfile>? = null,
): FilterableByPostType, MomentView, Parcelable {
    /**
     * Both flags read false when the server sent no viewer block.
     */
    val isSaved
        get() = viewer?.isSaved ?: false

    val isLiked
        get() = viewer?.isLiked ?: false

    /**
     * The channel is always keyed by the original post's owner, even when this entry is a share.
     */
    override fun channelKey(): ChannelKey = UserChannelKey(originalPost.owner.key)

    override fun momentId() = key()
    override fun getMomentMiniatureImage() = mediaDataPreview()?.miniature
    override fun getMomentPreviewImage() = mediaDataPreview()?.preview
    override fun getMomentFullImageUrl() = fullImageUrl()
    override fun getMomentFullVideoUrl() = fullVideoUrl()
    /**
     * For a shared entry, the original owner's mini image is returned here and the sharer's comes
     * from getSharedProfileImage.
     */
    override fun getProfileImage() = originalPost.owner.profileImage?.mini
    override fun getSharedProfileImage() = sharedPost?.owner?.profileImage?.mini
    override fun getOwnerId() = this.originalPost.owner.key
    override fun getOwnerUserName() = this.originalPost.owner.username
    override fun getSharedOwnerUserName() = this.sharedPost?.owner?.username
    override fun isViewed() = viewer?.isViewed ?: false
    override fun isFavorite() = originalPost.owner.followingInfo?.isFavorite ?: false
    override fun isSame(momentView: MomentView) = this.isTheSame(momentView as PostView)
    /**
     * For a share, the sharedPost time is returned, otherwise the original post's time.
     */
    override fun createdAt(): Date {
        return (sharedPost ?: originalPost).createdAt
    }

    /**
     * Each nullable field is written as a presence int (0 means null, 1 means present) followed by
     * its data only when present. A null sharedPost writes just the single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        originalPost.writeToParcel(parcel, flags)
        if (sharedPost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sharedPost.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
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
        // A list is written as its count and then its items. Clips go through writeParcelable,
        // which also stores the class name, while media items write themselves directly.
        parcel.writeInt(clips.size)
        clips.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(media.size)
        media.forEach { it.writeToParcel(parcel, flags) }
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }
        counters.writeToParcel(parcel, flags)
        // A nullable Boolean takes two ints, the presence flag and then the value. False is
        // written as 1,0, true as 1,1 and null as 0 alone.
        if (isCommentsDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommentsDisabled) 1 else 0)
        }
        // The enum's constant name is stored, not its JSON string. On reading, valueOf needs that
        // name to match an existing constant.
        parcel.writeString(sharingAccess.name)
        if (isPlaceDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlaceDisabled) 1 else 0)
        }
        parcel.writeInt(if (isSendingDisabled) 1 else 0)
        // The flag comes before the count, so a null list (written as 0) stays different from an
        // empty list (written as 1,0).
        if (likedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likedBy.size)
            likedBy.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to find it when recreating a PostView from a
     * Parcel.
     */
    companion object CREATOR: Parcelable.Creator<PostView> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PostView {
            // Reads follow the exact order of writeToParcel: original, shared, type, viewer,
            // category, clips, media, place, counters and then the flags.
            val originalPost = PostViewInfo.createFromParcel(parcel)
            val sharedPost = if (parcel.readInt() == 0) null else {
                PostViewInfo.createFromParcel(parcel)
            }
            // The type string is always written, so a null result here would mean the stream is
            // out of step.
            val type = parcel.readString()!!
            val viewer = if (parcel.readInt() == 0) null else {
                PostViewerInfo.CREATOR.createFromParcel(parcel)
            }
            val category = if (parcel.readInt() == 0) null else {
                CategoryView.createFromParcel(parcel)
            }
            val clipsCount = parcel.readInt()
            // readParcelable returns a nullable value, so the list is built as ClipView? and cast
            // to List<ClipView> when the PostView is built below.
            val clips = mutableListOf<ClipView?>()
            for (i in 0 until clipsCount) {
                // PostView's class loader is used to find the clip class from the name that
                // writeParcelable stored.
                clips.add(parcel.readParcelable(PostView::class.java.classLoader))
            }
            val mediaCount = parcel.readInt()
            val media = mutableListOf<Media>()
            for (i in 0 until mediaCount) {
                media.add(Media.createFromParcel(parcel))
            }
            val place = if (parcel.readInt() == 0) null else {
                Place.createFromParcel(parcel)
            }
            val counters = PostCounters.createFromParcel(parcel)
            val isCommentsDisabled = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            // The name read here was written from sharingAccess.name.
            val sharingAccess = SharingAccess.valueOf(parcel.readString()!!)
            val isPlaceDisabled = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val isSendingDisabled = parcel.readInt() != 0
            val likedBy = if (parcel.readInt() == 0) null else {
                val likedByCount = parcel.readInt()
                val likedBy = mutableListOf<LikedByProfile>()
                for (i in 0 until likedByCount) {
                    likedBy.add(LikedByProfile.CREATOR.createFromParcel(parcel))
                }
                likedBy
            }
            return PostView(
                    originalPost,
                    sharedPost,
                    type,
                    viewer,
                    category,
                    clips as List<ClipView>,
                    media,
                    place,
                    counters,
                    isCommentsDisabled,
                    sharingAccess,
                    isPlaceDisabled,
                    isSendingDisabled,
                    likedBy)
        }

        override fun newArray(size: Int): Array<PostView?> {
            return arrayOfNulls(size)
        }
    }

    enum class SharingAccess {
        @JsonProperty("no_one")
        NONE,
        @JsonProperty("mutual_followers")
        FOLLOWERS,
        @JsonProperty("everyone")
        EVERYONE,
    }
}
