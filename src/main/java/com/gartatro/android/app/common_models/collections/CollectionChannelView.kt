/*
 * Shared Parcelable contract for channels listed in a collection: a typed channel key, a display
 * name and an optional image URL.
 */
package com.gartatro.android.app.common_models.collections

import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

interface CollectionChannelView: Parcelable {
    val channelKey: ChannelKey
    val name: String
    val imageUrl: String?
}
