/*
 * Parcelable argument for a reply: the root comment id, the id of the comment answered, and
 * replyUserName. All three are stored as strings, and CREATOR rebuilds the object from a Parcel.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.view

import android.os.Parcel
import android.os.Parcelable

data class ReplyToConfig(
    val rootCommentId: String,
    val replyCommentId: String,
    val replyUserName: String
) : Parcelable {

    /**
     * Reads the three strings in writeToParcel's order; a null in any slot throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rootCommentId)
        parcel.writeString(replyCommentId)
        parcel.writeString(replyUserName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyToConfig> {
        override fun createFromParcel(parcel: Parcel): ReplyToConfig {
            return ReplyToConfig(parcel)
        }

        override fun newArray(size: Int): Array<ReplyToConfig?> {
            return arrayOfNulls(size)
        }
    }
}
