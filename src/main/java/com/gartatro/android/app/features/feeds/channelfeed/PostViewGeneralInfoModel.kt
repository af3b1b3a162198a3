/*
 * Parcelable data class holding a post's general info: the optional post info, place and following
 * info, the original post's info and view info, the owner, the shared, personal and comment
 * fields. writeToParcel and CREATOR.createFromParcel mirror each other field by field. Nullable
 * fields get a 0/1 presence int first. Non-null fields are written directly with no flag.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostViewInfo
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.common_models.posts.UserView

data class PostViewGeneralInfoModel(
    override val postKey: String,
    val postInfo: PostInfo?,
    val location: Place?,
    val followingInfo: UserFollowingInfo?,
    val originalPostInfo: PostInfo,
    val postOwner: UserView,
    val isSharedPost: Boolean,
    val comments: Int,
    val isCommentsDisabled: Boolean? = null,
    val originalPostViewInfo: PostViewInfo,
    val isPersonal: Boolean,
    val isOriginalPostPersonal: Boolean
) : PostViewModel, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the positional reads in createFromParcel, or every later field
     * is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postKey)
        if (postInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            postInfo.writeToParcel(parcel, flags)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        if (followingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            followingInfo.writeToParcel(parcel, flags)
        }
        // originalPostInfo, postOwner and originalPostViewInfo are non-null, so they carry no
        // presence flag and are always read back.
        originalPostInfo.writeToParcel(parcel, flags)
        postOwner.writeToParcel(parcel,flags)
        parcel.writeInt(if(isSharedPost) 1 else 0)
        parcel.writeInt(comments)
        // This nullable Boolean takes two ints: 0 alone means null, and otherwise a 1 is followed
        // by 1 or 0. For example, false is written as 1, 0 and read back as false.
        if (isCommentsDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommentsDisabled == true) 1 else 0)
        }
        originalPostViewInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if(isPersonal) 1 else 0)
        parcel.writeInt(if(isOriginalPostPersonal) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PostViewGeneralInfoModel> {
        /**
         * The nested objects are rebuilt through their CREATORs, which read from the same parcel
         * in sequence.
         */
        override fun createFromParcel(parcel: Parcel): PostViewGeneralInfoModel {
            return PostViewGeneralInfoModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PostInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Place.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserFollowingInfo.CREATOR.createFromParcel(parcel),
                PostInfo.CREATOR.createFromParcel(parcel),
                UserView.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                PostViewInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<PostViewGeneralInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
