package com.gartatro.android.common_views.channel_avatar

import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

/**
 * What one avatar shows. The adapter picks the view builder by type; channelKeyValue is null for
 * items that carry no channel key.
 */
interface ChannelAvatarItem : Parcelable {
    val type: ChannelKey.Type
    val channelKeyValue: String?
}
