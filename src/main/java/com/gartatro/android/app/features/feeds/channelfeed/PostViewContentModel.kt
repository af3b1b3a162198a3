/*
 * Parcelable data class holding a post's media preview data: the post and owner keys, an optional
 * group key, the media count, optional preview duration, type and images, the GIF and liked flags,
 * and channel info. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable field except groupKey is preceded by a 0/1 presence int, so the reader
 * knows whether a value follows.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.common_models.posts.MediaData

data class PostViewContentModel(
    override val postKey: String,
    val ownerKey: String,
    val groupKey: String?,
    val mediaItemsNumber: Int,
    val previewDuration: Long? = null,
    val previewMediaType: MediaData.Type?,
    val preview: ImageEntity?,
    val thumbnail: ImageEntity?,
    val isGif: Boolean = false,
    val postIsLiked: Boolean,
    val channelInfo: ChannelInfoFacade
) : PostViewModel, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order follows the constructor's parameter order, which createFromParcel reads
     * positionally, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postKey)
        parcel.writeString(ownerKey)
        parcel.writeString(groupKey)
        parcel.writeInt(mediaItemsNumber)
        // 0 means absent and nothing follows, while 1 is followed by the long; the reader reads
        // this int first.
        if (previewDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(previewDuration)
        }
        if (previewMediaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name and rebuilt with valueOf, which throws
            // IllegalArgumentException for a name that has no matching constant.
            parcel.writeString(previewMediaType.name)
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
        // Booleans are written as 1 or 0 and read back as != 0.
        parcel.writeInt(if(isGif) 1 else 0)
        parcel.writeInt(if(postIsLiked) 1 else 0)
        // channelInfo must also be Parcelable at runtime, or this cast throws ClassCastException;
        // the reader casts back to ChannelInfoFacade using this class's loader.
        parcel.writeParcelable(channelInfo as Parcelable, flags)
    }

    companion object CREATOR : Parcelable.Creator<PostViewContentModel> {
        /**
         * Reads the fields in exactly the written order; postKey and ownerKey use !!, so a null
         * there throws, while groupKey may come back null.
         */
        override fun createFromParcel(parcel: Parcel): PostViewContentModel {
            return PostViewContentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else MediaData.Type.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else ImageEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ImageEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable<Parcelable>(PostViewContentModel::class.java.classLoader) as ChannelInfoFacade
            )
        }

        override fun newArray(size: Int): Array<PostViewContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
