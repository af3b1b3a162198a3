/*
 * Holds one group as decoded from JSON by Jackson, shows it to the rest of the app through
 * ChannelInfoFacade, and lets it travel between Android components as a Parcelable. The channel
 * key, image link and favorite flag are fixed when the object is built. The new-moment and
 * new-post flags are worked out again on each read from pairs of creation dates. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a parcel carries no
 * field names.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import java.util.Date

/**
 * JSON fields with no matching property are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupWithPostDatesMetaViewV1(
    @JsonProperty("key")
    val key: String,

    @JsonProperty("owner")
    val owner: String,

    @JsonProperty("is_private")
    override val isPrivate: Boolean,

    @JsonProperty("name")
    override val name: String,

    @JsonProperty("description")
    override val description: String?,

    @JsonProperty("location")
    val location: String?,

    @JsonProperty("website")
    val website: String?,

    @JsonProperty("settings")
    val settings: UserGroupView.Settings,

    @JsonProperty("group_image")
    val groupImage: LegacyGroupImage?,

    @JsonProperty("members")
    val members: UserGroupView.Members,

    @JsonProperty("followers")
    val followers: Followers,

    @JsonProperty("relation")
    val relation: UserGroupView.Relation,

    @JsonProperty("last_moment_created_at")
    val lastMomentCreatedAt: Date?,

    @JsonProperty("last_viewed_moment_created_at")
    val lastViewedMomentCreatedAt: Date?,

    @JsonProperty("last_post_created_at")
    val lastPostCreatedAt: Date?,

    @JsonProperty("last_viewed_post_created_at")
    val lastViewedPostCreatedAt: Date?,

    @JsonProperty(value = "possible_join_action")
    val joinAction: UserGroupView.GroupJoinAction,

    @JsonProperty("permissions")
    val permissions: UserGroupPermissionsViewV1
)
    : ChannelInfoFacade, Parcelable {

    /**
     * Built once from key when the object is constructed, so it stays tied to the key given at
     * construction.
     */
    override val channelKey: ChannelKey = GroupChannelKey(key)

    /**
     * Null when the group has no image, so callers must handle a missing URL.
     */
    override val imageUrl: String? = groupImage?.link

    override val isFavorite: Boolean? = relation.isFavorite

    /**
     * Recomputed on every access from the latest moment date and the latest viewed moment date, so
     * it follows those two fields without any cached state.
     */
    val hasNewMoments: Boolean
        get() {
            return hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)
        }

    val hasNewPosts: Boolean
        get() {
            return hasNewPosts(lastPostCreatedAt, lastViewedPostCreatedAt)
        }

    /**
     * Always false for groups and never read from JSON or the parcel.
     */
    override val isOnline: Boolean? = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserGroupWithPostDatesMetaViewV1> {
            override fun createFromParcel(parcel: Parcel): UserGroupWithPostDatesMetaViewV1 {
                // Reads in exactly the order writeToParcel writes, and one shifted read misaligns
                // every later field. The !! reads throw if a null was written for key, owner, name
                // or the join action.
                return UserGroupWithPostDatesMetaViewV1(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    UserGroupView.Settings.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LegacyGroupImage.CREATOR.createFromParcel(parcel),
                    UserGroupView.Members.CREATOR.createFromParcel(parcel),
                    Followers.CREATOR.createFromParcel(parcel),
                    UserGroupView.Relation.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    UserGroupView.GroupJoinAction.valueOf(parcel.readString()!!),
                    UserGroupPermissionsViewV1.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserGroupWithPostDatesMetaViewV1?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns no flags, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(key)
            writeString(owner)
            // Stored as 1 or 0 and read back as readInt() != 0, so any nonzero value means
            // private.
            writeInt(if (isPrivate) 1 else 0)
            writeString(name)
            writeString(description)
            writeString(location)
            writeString(website)
            settings.writeToParcel(this, flags)
            // The 0/1 marker comes before the image so the reader knows whether an image follows.
            // A 0 marker decodes as null.
            if (groupImage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                groupImage.writeToParcel(this, flags)
            }

            members.writeToParcel(this, flags)
            followers.writeToParcel(this, flags)
            relation.writeToParcel(this, flags)
            // Nullable dates are written with writeSerializable, and a null written here reads
            // back as null through the Date? cast.
            writeSerializable(lastMomentCreatedAt)
            writeSerializable(lastViewedMomentCreatedAt)
            writeSerializable(lastPostCreatedAt)
            writeSerializable(lastViewedPostCreatedAt)
            // Stored by constant name and restored with valueOf, which throws if the name matches
            // no constant.
            writeString(joinAction.name)
            permissions.writeToParcel(this, flags)
        }
    }

}
