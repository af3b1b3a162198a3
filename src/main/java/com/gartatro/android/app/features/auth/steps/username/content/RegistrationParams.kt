/*
 * Carries the social sign-in token, user id and network type into the username step. It travels as
 * a Parcelable, so it survives being stored in fragment arguments.
 */
package com.gartatro.android.app.features.auth.steps.username.content

import android.os.Parcel
import android.os.Parcelable

data class RegistrationParams(
    val token: String,
    val userId: String,
    val type: SocialNetworkType,
) : android.os.Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(userId)
        // The enum is written by its name, so renaming a constant breaks reading back any parcel
        // written before the rename.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegistrationParams> {

        /**
         * The fields are read in the order they were written. A missing string fails the !! check,
         * and an unknown type name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): RegistrationParams {
            return RegistrationParams(
                token = parcel.readString()!!,
                userId = parcel.readString()!!,
                type = SocialNetworkType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RegistrationParams?> = arrayOfNulls(size)
    }
}
