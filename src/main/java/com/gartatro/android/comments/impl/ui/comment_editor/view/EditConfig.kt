/*
 * Parcelable argument naming the comment to edit and its current text, written and read as two
 * strings in the same order.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.view

import android.os.Parcel
import android.os.Parcelable

data class EditConfig(
    val editCommentId: String,
    val editCommentText: String
) : Parcelable {

    /**
     * Reads the id and then the text, matching writeToParcel; a change to either order would mix
     * up the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(editCommentId)
        parcel.writeString(editCommentText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditConfig> {
        override fun createFromParcel(parcel: Parcel): EditConfig {
            return EditConfig(parcel)
        }

        override fun newArray(size: Int): Array<EditConfig?> {
            return arrayOfNulls(size)
        }
    }
}
