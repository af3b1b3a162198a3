/*
 * Carries a post's like, comment and share counts and the viewer's saved, liked and personal
 * flags, together with the post's PostViewInfo and channel, as a Parcelable PostViewModel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. Booleans travel as
 * ints, 1 for true and 0 for false.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.posts.PostViewInfo

data class PostViewActionsCountersModel(
    override val postKey: String,
    val likes: Int,
    val comments: Int,
    val shares: Int,
    val isCommentsDisabled: Boolean? = null,
    val postIsSaved: Boolean,
    val postIsLiked: Boolean,
    val isPersonal: Boolean,
    val originalPostViewInfo: PostViewInfo,
    val channelInfo: ChannelInfoFacade
) : PostViewModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postKey)
        parcel.writeInt(likes)
        parcel.writeInt(comments)
        parcel.writeInt(shares)
        // This nullable flag takes one or two ints: null writes [0], true writes [1, 1] and false
        // writes [1, 0].
        if (isCommentsDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommentsDisabled) 1 else 0)
        }
        parcel.writeInt(if (postIsSaved) 1 else 0)
        parcel.writeInt(if (postIsLiked) 1 else 0)
        parcel.writeInt(if (isPersonal) 1 else 0)
        // Written inline without a class name, so the reader calls PostViewInfo.CREATOR directly
        // at the same position.
        originalPostViewInfo.writeToParcel(parcel, flags)
        // The cast throws if channelInfo is not Parcelable. The class name is written so
        // readParcelable can rebuild the concrete type.
        parcel.writeParcelable(channelInfo as Parcelable, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostViewActionsCountersModel>
                = object : Parcelable.Creator<PostViewActionsCountersModel> {
            // Reads in writeToParcel's order. Any nonzero int reads as true, and postKey is
            // asserted non-null.
            override fun createFromParcel(parcel: Parcel): PostViewActionsCountersModel {
                return PostViewActionsCountersModel(
                    postKey = parcel.readString()!!,
                    likes = parcel.readInt(),
                    comments = parcel.readInt(),
                    shares = parcel.readInt(),
                    isCommentsDisabled = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    postIsSaved = parcel.readInt() != 0,
                    postIsLiked = parcel.readInt() != 0,
                    isPersonal = parcel.readInt() != 0,
                    originalPostViewInfo = PostViewInfo.CREATOR.createFromParcel(parcel),
                    channelInfo = parcel.readParcelable<Parcelable>(
                        PostViewActionsCountersModel::class.java.classLoader
                    ) as ChannelInfoFacade,
                )
            }

            override fun newArray(size: Int): Array<PostViewActionsCountersModel?> = arrayOfNulls(size)
        }
    }
}
