/*
 * Declares Follow and Unfollow as the two ListViewChange values for the active channel list.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.adapter

import com.gartatro.android.data_holder_presenter_delegate.ListViewChange

sealed class ActiveChannelListViewChange : ListViewChange {
    object Follow : ActiveChannelListViewChange()
    object Unfollow : ActiveChannelListViewChange()
}
