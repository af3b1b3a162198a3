/*
 * Parcelable contract for a channel's display name and status flags, two of them nullable.
 */
package com.gartatro.android.app.common_models

import android.os.Parcelable

interface ChannelName : Parcelable {
    val name: CharSequence
    val isFavorite: Boolean?
    val isOnline: Boolean?
    val isPrivate: Boolean
}
