/*
 * Parcelable argument carrying prefilled text for a new comment. The companion named CREATOR is
 * the factory Android uses to rebuild it from a Parcel.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.view

import android.os.Parcel
import android.os.Parcelable

data class CreateConfig(val createCommentText: String) : Parcelable {

    /**
     * readString()!! throws if the parcel holds null at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createCommentText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateConfig> {
        override fun createFromParcel(parcel: Parcel): CreateConfig {
            return CreateConfig(parcel)
        }

        override fun newArray(size: Int): Array<CreateConfig?> {
            return arrayOfNulls(size)
        }
    }

}
