/*
 * Describes one community member, filled by Jackson from the JSON fields member_type and user,
 * with unknown fields ignored, and passed between Android components as a Parcelable. The parcel
 * holds the member type's enum name followed by the user's own parcel data, and CREATOR reads them
 * back in that same order.
 */
package com.gartatro.android.app.features.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupMemberType
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1

/**
 * Участник сообщества
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupMemberViewV1 constructor(

    /**
     * Тип участника сообщества
     */
    @JsonProperty("member_type")
    val type: UserGroupMemberType,

    /**
     * Пользователь
     */
    @JsonProperty("user")
    val user: UserWithPostDatesMetaViewV1,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum name is written before the user data because createFromParcel reads the string
        // first, so swapping these lines would misalign both reads.
        dest.writeString(type.name)
        user.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserGroupMemberViewV1> {
        override fun createFromParcel(parcel: Parcel): UserGroupMemberViewV1 {
            // If the string is null, !! throws, and if the name matches no UserGroupMemberType
            // constant, valueOf throws instead of returning null.
            return UserGroupMemberViewV1(
                UserGroupMemberType.valueOf(parcel.readString()!!),
                UserWithPostDatesMetaViewV1.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Array slots start as null and are filled by the Parcel framework.
         */
        override fun newArray(size: Int): Array<UserGroupMemberViewV1?> {
            return arrayOfNulls(size)
        }
    }
}
