/*
 * Holds one grid cell's post data and turns it into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, with an int flag before each nullable field, and
 * CREATOR.createFromParcel reads that same sequence, so the two must change together.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.posts.ImageEntity

data class PostViewGridModel(
    override val postKey: String,
    val postInfo: PostInfo?,
    val mediaItemsNumber: Int,
    val previewDuration: Long? = null,
    val preview: ImageEntity?,
    val thumbnail: ImageEntity?,
    val isGif: Boolean = false
) : PostViewModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // postKey has no presence flag, and the reader applies !! to it.
        parcel.writeString(postKey)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (postInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline, so the reader passes the same parcel
            // to PostInfo.CREATOR.
            postInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(mediaItemsNumber)
        if (previewDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(previewDuration)
        }
        if (preview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preview.writeToParcel(parcel, flags)
        }
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (isGif) 1 else 0)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostViewGridModel> {
        override fun createFromParcel(parcel: Parcel): PostViewGridModel {
            return PostViewGridModel(
                parcel.readString()!!,
                parcel.readInt().let { if (it != 0) PostInfo.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt(),
                parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                parcel.readInt().let { if (it != 0) ImageEntity.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) ImageEntity.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt() != 0
            )
        }

        /**
         * Gives a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PostViewGridModel?> {
            return arrayOfNulls(size)
        }
    }

}
