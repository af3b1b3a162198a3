/*
 * Models a group as the current user sees it: it is deserialized from JSON, exposes
 * ChannelInfoFacade values, and can be written to and rebuilt from a Parcel. writeToParcel writes
 * scalars directly and delegates the nested Settings, Members, Stats and Relation to their own
 * writeToParcel in a fixed sequence, and createFromParcel reads them back in exactly that
 * sequence. Nullable objects and values carry a leading 0/1 presence int, nullable strings rely on
 * writeString accepting null, and enums travel by constant name and are restored with valueOf.
 * Helper methods derive the user's admin, owner and member status from relation, and the invite
 * rule from settings.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupView(
    @JsonProperty("key") val key: String,
    @JsonProperty("owner") val ownerKey: String,
    @JsonProperty("is_private") override val isPrivate: Boolean,
    @JsonProperty("name") override val name: String,
    @JsonProperty("description") override val description: String?,
    @JsonProperty("location") val locationName: String?,
    @JsonProperty("website") val website: String?,
    @JsonProperty("settings") val settings: Settings,
    @JsonProperty("group_image") val groupImage: LegacyProfileImage?,
    @JsonProperty("members") val members: Members,
    @JsonProperty("followers") val stats: Stats,
    @JsonProperty("relation") val relation: Relation,
    @JsonProperty("multichannel_key") val multichannelKey: String?,
    @JsonProperty("last_moment_created_at") val lastMomentCreatedAt: Date?,
    @JsonProperty("last_viewed_moment_created_at") val lastViewedMomentCreatedAt: Date?,
    @JsonProperty("last_post_created_at") val lastPostCreatedAt: Date?,
    @JsonProperty("last_viewed_post_created_at") val lastViewedPostCreatedAt: Date?,
    @JsonProperty("possible_join_action") val joinAction: GroupJoinAction
) : ChannelInfoFacade, Parcelable {

    /**
     * These four body properties are computed in the constructor and are never parcelled, so
     * createFromParcel gets them back by constructing the object again. Because they are not
     * primary-constructor parameters, they play no part in the data class's equals, hashCode or
     * copy.
     */
    override val channelKey: ChannelKey = GroupChannelKey(key)


    override val imageUrl: String? = groupImage?.link


    /**
     * A null favorite flag from the server counts as not favorite.
     */
    override val isFavorite: Boolean = relation.isFavorite ?: false

    /**
     * Always false for a group, even though the declared type allows null.
     */
    override val isOnline: Boolean? = false

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(ownerKey)
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(locationName)
        dest.writeString(website)
        // settings is non-null, so it is written with no presence flag and read back
        // unconditionally.
        settings.writeToParcel(dest, flags)

        // This presence int must come before the image's own data; createFromParcel reads it first
        // and skips the image when it is 0.
        if (groupImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            groupImage.writeToParcel(dest, flags)
        }
        members.writeToParcel(dest, flags)
        stats.writeToParcel(dest, flags)
        relation.writeToParcel(dest, flags)
        dest.writeString(multichannelKey)
        // writeSerializable accepts null, which lets each nullable Date round-trip; the reader
        // casts the result with as Date?.
        dest.writeSerializable(lastMomentCreatedAt)
        dest.writeSerializable(lastViewedMomentCreatedAt)
        dest.writeSerializable(lastPostCreatedAt)
        dest.writeSerializable(lastViewedPostCreatedAt)
        // The enum is stored by constant name, not its JSON value. On read, valueOf throws
        // IllegalArgumentException if the stored name no longer matches a constant.
        dest.writeString(joinAction.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserGroupView> = object : Parcelable.Creator<UserGroupView> {
            // The !! reads on key, ownerKey, name and joinAction hold because writeToParcel wrote
            // those non-null properties in these same positions.
            override fun createFromParcel(source: Parcel): UserGroupView {
                return UserGroupView(
                    key = source.readString()!!,
                    ownerKey = source.readString()!!,
                    isPrivate = source.readInt() != 0,
                    name = source.readString()!!,
                    description = source.readString(),
                    locationName = source.readString(),
                    website = source.readString(),
                    settings = Settings.CREATOR.createFromParcel(source),
                    groupImage = if (source.readInt() == 0) null else
                        LegacyProfileImage.CREATOR.createFromParcel(source),
                    members = Members.CREATOR.createFromParcel(source),
                    stats = Stats.CREATOR.createFromParcel(source),
                    relation = Relation.CREATOR.createFromParcel(source),
                    multichannelKey = source.readString(),
                    lastMomentCreatedAt = source.readSerializable() as Date?,
                    lastViewedMomentCreatedAt = source.readSerializable() as Date?,
                    lastPostCreatedAt = source.readSerializable() as Date?,
                    lastViewedPostCreatedAt = source.readSerializable() as Date?,
                    joinAction = GroupJoinAction.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<UserGroupView?> {
                return arrayOfNulls(size)
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ------------------------------------------- models ------------------------------------------
    // ---------------------------------------------------------------------------------------------

    @JsonIgnoreProperties(ignoreUnknown = true)
    enum class GroupJoinAction {
        /**
         * These annotations map JSON strings onto constants; for example "send_join_request"
         * becomes SEND_JOIN_REQUEST.
         */
        @JsonProperty("none") NONE,
        @JsonProperty("cancel_join_request") CANCEL_JOIN_REQUEST,
        @JsonProperty("send_join_request") SEND_JOIN_REQUEST,
        @JsonProperty("accept_invite") ACCEPT_INVITE
    }

    /**
     * Deserialized from the group's "followers" object, whose "count" becomes followers.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Stats(
        @JsonProperty("count") val followers: Int
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(followers)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because this companion object is named CREATOR, it is exposed as the static CREATOR
         * field that Android looks up.
         */
        companion object CREATOR : Parcelable.Creator<Stats> {
            override fun createFromParcel(parcel: Parcel): Stats {
                return Stats(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Stats?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * size is the server's total count and does not depend on lastMembers, so a group can report
     * 40 members while carrying only 3 previews. When "last_members" is absent, lastMembers
     * defaults to an empty list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Members(
        @JsonProperty("count") val size: Int,
        @JsonProperty("last_members") val lastMembers: List<UserGroupMemberPreview> = emptyList()
    ) : Parcelable {

        /**
         * The total count comes first, then the number of previews, then each preview. The reader
         * uses the second int as its repeat count.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(size)
            parcel.writeInt(lastMembers.size)
            for (member in lastMembers) {
                member.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Members> {
            override fun createFromParcel(parcel: Parcel): Members {
                // The total count is read before the list-length int, because Kotlin evaluates the
                // constructor arguments left to right.
                return Members(parcel.readInt(), arrayListOf<UserGroupMemberPreview>().apply {
                    repeat(parcel.readInt()) {
                        add(UserGroupMemberPreview.CREATOR.createFromParcel(parcel))
                    }
                })
            }

            override fun newArray(size: Int): Array<Members?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single rule: which Role may send invites.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Settings(@JsonProperty("who_can_invite") val whoCanInvite: Role) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(whoCanInvite.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                return Settings(Role.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Relation(
        @JsonProperty("type") val type: Type,
        @JsonProperty("member_type") val memberType: Role?,
        @JsonProperty("favorite") val isFavorite: Boolean?
    ) : Parcelable {

        /**
         * Each nullable field takes one int when null and two values when present. For example,
         * memberType ADMIN with isFavorite false writes the type name, then 1 and "ADMIN", then 1
         * and 0; with isFavorite null the last part is just 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            if (memberType == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(memberType.name)
            }
            if (isFavorite == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(if (isFavorite) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The kind of link the user has to the group, which is separate from the member role held
         * in memberType.
         */
        enum class Type {
            @JsonProperty("member") MEMBER,
            @JsonProperty("follower") FOLLOWER,
            @JsonProperty("none") NONE
        }

        companion object CREATOR : Parcelable.Creator<Relation> {
            override fun createFromParcel(parcel: Parcel): Relation {
                return Relation(
                    Type.valueOf(parcel.readString()!!), // type
                    if (parcel.readInt() == 0) null else // memberType
                        Role.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else // isFavorite
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Relation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shared by Settings.whoCanInvite and Relation.memberType.
     */
    enum class Role {
        @JsonProperty("owner") OWNER,
        @JsonProperty("admin") ADMIN,
        @JsonProperty("writer") WRITER,
        @JsonProperty("all_members") ALL_MEMBERS
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------- helper methods -------------------------------------
    // ---------------------------------------------------------------------------------------------

    fun amIAdmin(): Boolean {
        // Owners count as admins. A null memberType, as for a non-member, yields false.
        return when (relation.memberType) {
            Role.ADMIN, Role.OWNER -> true
            else -> false
        }
    }

    fun amIOwner(): Boolean {
        return relation.memberType == Role.OWNER
    }

    /**
     * Checks the relation type rather than memberType, so it does not depend on whether a role is
     * present.
     */
    fun amIMember(): Boolean {
        return relation.type == Relation.Type.MEMBER
    }
}

/**
 * Returns true only when the setting is ALL_MEMBERS; OWNER, ADMIN and WRITER all give false.
 */
fun UserGroupView.canMemberInvite(): Boolean =
    this.settings.whoCanInvite == UserGroupView.Role.ALL_MEMBERS
