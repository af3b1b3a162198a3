/*
 * Pairs a channel key with its follow status so the pair can travel through a Parcel and serve as
 * a ViewEventContext. The parcel holds the key and then the status name, and the creator reads
 * them back in that same order.
 */
package com.gartatro.android.app.widgets.follow

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common.ViewEventContext

data class ChannelFollowStatus(
    val channelKey: String,
    val followStatus: FollowStatus
) : Parcelable,
    ViewEventContext {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelKey)
        // The enum is written by name, so valueOf on read throws if a constant has since been
        // renamed or removed.
        dest.writeString(followStatus.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChannelFollowStatus> = object : Parcelable.Creator<ChannelFollowStatus> {
            // The non-null assertions throw if either string reads back as null.
            override fun createFromParcel(source: Parcel): ChannelFollowStatus = ChannelFollowStatus(
                channelKey = source.readString()!!,
                followStatus = FollowStatus.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<ChannelFollowStatus?> = arrayOfNulls(size)
        }
    }
}
