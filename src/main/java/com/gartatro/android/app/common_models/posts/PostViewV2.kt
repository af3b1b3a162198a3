/*
 * Holds one post as returned by the V2 API: Jackson fills it from JSON, unknown keys are ignored,
 * and Android Parcelable support lets it travel between components. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Each nullable field is preceded by a
 * presence int. The MomentView accessors take owner identity from originalPost, and take viewer
 * state from viewer, falling back to false when it is absent.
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
 * Class which represents V2 api post view.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostViewV2(
    @JsonProperty("permissions")
    val permissions: PostViewPermissionsV1,
    @JsonProperty("sending_disabled")
    val isSendingDisabled: Boolean,
    @JsonProperty("geo_location_disabled")
    val isPlaceDisabled: Boolean? = null,
    @JsonProperty("sharing_access")
    val sharingAccess: SharingAccess,
    @JsonProperty("comments_disabled")
    val isCommentsDisabled: Boolean? = null,
    @JsonProperty("stats")
    val counters: PostStatisticsV1,
    @JsonProperty("geo_location")
    val place: Place? = null,
    @JsonProperty("media")
    val media: List<MediaViewV1>,
    @JsonProperty("category")
    val category: CategoryView? = null,
    @JsonProperty("viewer")
    val viewer: PostViewerInfo? = null,
    @JsonProperty("post_role")
    val postRole: PostRoleV2,
    @JsonProperty("shared_post")
    val sharedPost: PostViewInfoV2? = null,
    @JsonProperty("original_post")
    val originalPost: PostViewInfoV2
) : FilterableByPostType, MomentView, Parcelable {
    /**
     * Each read must match the write order in writeToParcel, or every later field is misread. For
     * a nullable field, a leading 0 means null and nothing more is read; any other value means the
     * payload follows.
     */
    constructor(parcel: Parcel) : this(
        PostViewPermissionsV1.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        SharingAccess.valueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        PostStatisticsV1.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Place.CREATOR.createFromParcel(parcel) },
        parcel.readInt().run {
            // The count written before the elements sets how many media entries are created, so a
            // count of 0 yields an empty list.
            List(this) { MediaViewV1.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().takeIf { it != 0 }?.let { CategoryView.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PostViewerInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!.let { PostRoleV2.valueOf(it) },
        parcel.readInt().takeIf { it != 0 }?.let { PostViewInfoV2.CREATOR.createFromParcel(parcel) },
        PostViewInfoV2.CREATOR.createFromParcel(parcel)
    )

    /**
     * The channel is always the original author's, even when the post is a share made by someone
     * else.
     */
    override fun channelKey(): ChannelKey = UserChannelKey(originalPost.owner.key)

    override fun momentId(): String = key()

    override fun getProfileImage(): String? = originalPost.owner.profileImage?.imageUrl

    override fun getSharedProfileImage(): String? = sharedPost?.owner?.profileImage?.imageUrl

    override val type: String
        get() = postRole.name

    override fun isSame(momentView: MomentView): Boolean = false

    override fun getOwnerId(): String = originalPost.owner.key

    override fun getOwnerUserName(): String = originalPost.owner.username

    override fun getSharedOwnerUserName(): String? = sharedPost?.owner?.username

    override fun getMomentFullImageUrl(): String? = null

    override fun getMomentFullVideoUrl(): String? = null

    override fun getMomentMiniatureImage(): ImageEntity? = null

    override fun getMomentPreviewImage(): ImageEntity? = null

    // post specific params

    override fun isViewed() = viewer?.isViewed ?: false

    /**
     * False when the owner has no followingInfo, and also when followingInfo.isFavorite is false.
     */
    override fun isFavorite() = originalPost.owner.followingInfo?.isFavorite ?: false

    /**
     * A share reports its own creation time instead of the original's. For example, a post created
     * at T1 and shared at T2 returns T2.
     */
    override fun createdAt(): Date = (sharedPost ?: originalPost).createdAt

    fun isSaved(): Boolean = viewer?.isSaved ?: false

    fun isLiked(): Boolean = viewer?.isLiked ?: false

    /**
     * Field order here is the contract the parcel constructor depends on, so both sides must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        permissions.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSendingDisabled) 1 else 0)
        parcel.run {
            // A local copy lets the null check smart-cast to a non-null Boolean.
            val isPlaceDisabled = isPlaceDisabled
            // With false this writes 1 then 0, while null writes a single 0. The reader therefore
            // consumes two ints or one.
            if (isPlaceDisabled != null) {
                writeInt(1)
                writeInt(if (isPlaceDisabled) 1 else 0)
            } else {
                writeInt(0)
            }
        }
        // Written by constant name, not by JSON value. The reader's valueOf throws if the name
        // does not match a constant.
        parcel.writeString(sharingAccess.name)
        parcel.run {
            val isCommentsDisabled = isCommentsDisabled
            if (isCommentsDisabled != null) {
                writeInt(1)
                writeInt(if (isCommentsDisabled) 1 else 0)
            } else {
                writeInt(0)
            }
        }
        counters.writeToParcel(parcel, flags)
        parcel.run {
            val place = place
            if (place != null) {
                writeInt(1)
                place.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
        parcel.run {
            // The size goes first so the reader knows how many elements follow.
            writeInt(media.size)
            media.forEach {
                it.writeToParcel(this, flags)
            }
        }
        parcel.run {
            val category = category
            if (category != null) {
                writeInt(1)
                category.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
        parcel.run {
            val viewer = viewer
            if (viewer != null) {
                writeInt(1)
                viewer.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
        // The parcel constructor reads this back with PostRoleV2.valueOf, so it must be a constant
        // name.
        parcel.writeString(postRole.name)
        parcel.run {
            val sharedPost = sharedPost
            if (sharedPost != null) {
                writeInt(1)
                sharedPost.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
        // Written last with no presence flag because originalPost is never null.
        originalPost.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * The JsonProperty values map API strings to constants; for example, "mutualfollowers" becomes
     * FOLLOWERS. Parcels use the constant names instead.
     */
    enum class SharingAccess {
        @JsonProperty("noone")
        NONE,
        @JsonProperty("mutualfollowers")
        FOLLOWERS,
        @JsonProperty("everyone")
        EVERYONE
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostViewV2> = object : Parcelable.Creator<PostViewV2> {
            override fun createFromParcel(parcel: Parcel): PostViewV2 {
                return PostViewV2(parcel)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<PostViewV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
