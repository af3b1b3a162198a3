/*
 * Adds a channel key, description and image URL to ChannelName, keeping isPrivate non-null.
 */
package com.gartatro.android.app.common_models

import android.os.Parcelable

interface ChannelProfile : Parcelable, ChannelName {
    val channelKey: ChannelKey
    val description: String?
    val imageUrl: String?
    override val isPrivate: Boolean
}
