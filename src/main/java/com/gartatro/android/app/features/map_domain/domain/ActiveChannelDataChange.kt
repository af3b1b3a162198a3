/*
 * Changes that follow or unfollow an item in the active-channel data holder; each one targets a
 * channel key or a group key, and both keys are optional.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.data_holder.DataChange

sealed class ActiveChannelDataChange : DataChange {
    data class Follow(val channelKey: String? = null, val groupKey: String? = null, val channelName: String) :
        ActiveChannelDataChange()

    data class UnFollow(val channelKey: String? = null, val groupKey: String? = null) : ActiveChannelDataChange()
}
