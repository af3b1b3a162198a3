/*
 * Holds one group as read from JSON through Jackson and lets it pass between Android components as
 * a Parcelable, while also exposing the group as a chat channel through ChannelInfoFacade. The
 * nested Stats, Members, Settings and Relation types each write and read their own fields. The
 * outer writeToParcel calls them in a fixed order, and CREATOR reads them back in exactly that
 * order, so the two must change together. Nullable objects and enums go into the parcel behind an
 * int flag, 0 for null and 1 for present. The amI helpers derive the current user's rights from
 * relation.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are dropped. Note that the JSON key "followers" fills stats, not a field of
 * that name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupViewV2(
    @JsonProperty("key")
    val key : String,
    @JsonProperty("owner")
    val ownerKey : String,
    @JsonProperty("is_private")
    override val isPrivate : Boolean,
    @JsonProperty("name")
    override val name : String,
    @JsonProperty("description")
    override val description : String?,
    @JsonProperty("location")
    val locationName: String?,
    @JsonProperty("website")
    val website : String?,
    @JsonProperty("settings")
    val settings: Settings,
    @JsonProperty("group_image")
    val groupImage: ProfileImage?,
    @JsonProperty("members")
    val members: UserGroupViewV2.Members,
    @JsonProperty("followers")
    val stats: Stats,
    @JsonProperty("relation") val relation : Relation,
    @JsonProperty("possible_join_action") val joinAction: UserGroupView.GroupJoinAction?
) : Parcelable, ChannelInfoFacade {

    /**
     * The channel key is built from the group key alone.
     */
    override val channelKey: ChannelKey = GroupChannelKey(key)

    override val imageUrl: String? = groupImage?.imageUrl

    /**
     * A null relation.isFavorite becomes false, so this value is never null despite its Boolean?
     * type.
     */
    override val isFavorite: Boolean? = relation.isFavorite ?: false

    /**
     * A group is always reported offline.
     */
    override val isOnline: Boolean? = false

    /**
     * In JSON, roles use the lowercase values given here. In a parcel, they travel by their enum
     * name.
     */
    enum class Role {
        @JsonProperty("owner")
        OWNER,
        @JsonProperty("admin")
        ADMIN,
        @JsonProperty("writer")
        WRITER,
        @JsonProperty("all_members")
        ALL_MEMBERS,
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Stats(
        @JsonProperty("count")
        val followers: Int
    ) : Parcelable {
        /**
         * The follower count is the only value written, and createFromParcel reads that one int
         * back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(followers)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Stats> {
                override fun createFromParcel(parcel: Parcel) = Stats(parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<Stats?>(size)
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Members(
        @JsonProperty("count")
        val size: Int,
        @JsonProperty("last_members")
        val lastMembers: List<UserGroupMemberPreviewV1> = emptyList()
    ) : Parcelable {
        /**
         * The total member count is written first, then the number of preview entries, then each
         * entry. For example, size 120 with two previews writes 120, 2 and then two entries. size
         * comes from JSON and need not equal lastMembers.size.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(size)
            parcel.writeInt(lastMembers.size)
            for (member in lastMembers)
                member.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Members> {
                override fun createFromParcel(parcel: Parcel): Members {
                    val size = parcel.readInt()
                    val lastMembersSize = parcel.readInt()
                    // The list's capacity is preset from the stored count, and exactly that many
                    // entries are read.
                    val lastMembers: ArrayList<UserGroupMemberPreviewV1> = ArrayList(lastMembersSize)
                    for (i in 0 until lastMembersSize)
                        lastMembers += UserGroupMemberPreviewV1.CREATOR.createFromParcel(parcel)
                    return Members(size, lastMembers)
                }

                override fun newArray(size: Int) = arrayOfNulls<Members>(size)
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Settings(
        @JsonProperty("who_can_invite")
        val whoCanInvite: Role
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The role is stored by its enum name. Role.valueOf at read time throws if the string
            // matches no constant.
            parcel.writeString(whoCanInvite.name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Settings> {
                override fun createFromParcel(parcel: Parcel) = Settings(Role.valueOf(parcel.readString()!!))
                override fun newArray(size: Int) = arrayOfNulls<Settings?>(size)
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Relation(
        @JsonProperty("type")
        val type: Type,
        @JsonProperty("member_type")
        val memberType: UserGroupMemberTypeV1?,
        @JsonProperty("favorite")
        val isFavorite: Boolean?
    ) : Parcelable {
        /**
         * The layout is the type name, then a flag followed by the member type name, then a flag
         * followed by the favorite bit. For example, isFavorite false writes 1 then 0, while null
         * writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            if (memberType == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(memberType.name)
            }
            if (isFavorite == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (isFavorite) 1 else 0)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Relation> {
                // The reads mirror writeToParcel. A nonzero flag means the next value is present,
                // and for favorite any nonzero int means true.
                override fun createFromParcel(parcel: Parcel) : Relation {
                    return Relation(
                        Type.valueOf(parcel.readString()!!),
                        when (parcel.readInt()) {
                            0 -> null
                            else -> UserGroupMemberTypeV1.valueOf(parcel.readString()!!)
                        },
                        when (parcel.readInt()) {
                            0 -> null
                            else -> parcel.readInt() != 0
                        }
                    )
                }
                override fun newArray(size: Int) = arrayOfNulls<Relation>(size)
            }
        }

        /**
         * The relation type is parceled by its name, as with Role.
         */
        enum class Type {
            @JsonProperty("member")
            MEMBER,
            @JsonProperty("follower")
            FOLLOWER,
            @JsonProperty("none")
            NONE
        }
    }

    /**
     * Owners count as admins here, so this is true for either member type.
     */
    fun amIAdmin() = relation.memberType == UserGroupMemberTypeV1.ADMIN ||
        relation.memberType == UserGroupMemberTypeV1.OWNER

    fun amIOwner() = relation.memberType == UserGroupMemberTypeV1.OWNER

    /**
     * Membership is judged by relation.type, not by memberType.
     */
    fun amIMember() = relation.type == Relation.Type.MEMBER

    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the contract for CREATOR. Nullable strings such as description
     * go straight to writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(ownerKey)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(locationName)
        parcel.writeString(website)
        settings.writeToParcel(parcel, flags)
        // The flag lets the reader know whether a ProfileImage follows.
        if (groupImage == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            groupImage.writeToParcel(parcel, flags)
        }
        members.writeToParcel(parcel, flags)
        stats.writeToParcel(parcel, flags)
        relation.writeToParcel(parcel, flags)
        // joinAction is stored by its enum name, behind a presence flag.
        if (joinAction == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(joinAction.name)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UserGroupViewV2> = object : Parcelable.Creator<UserGroupViewV2> {
            // The arguments are read in constructor order, which matches writeToParcel. The !! on
            // key, ownerKey and name throws if those strings come back null.
            override fun createFromParcel(parcel: Parcel): UserGroupViewV2 = UserGroupViewV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Settings.CREATOR.createFromParcel(parcel),
                when(parcel.readInt()) {
                    0 -> null
                    else -> ProfileImage.CREATOR.createFromParcel(parcel)
                },
                Members.CREATOR.createFromParcel(parcel),
                Stats.CREATOR.createFromParcel(parcel),
                Relation.CREATOR.createFromParcel(parcel),
                when(parcel.readInt()) {
                    0 -> null
                    else -> UserGroupView.GroupJoinAction.valueOf(parcel.readString()!!)
                }
            )

            // This returns an empty array of the requested size for Parcelable array support.
            override fun newArray(size: Int): Array<UserGroupViewV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
