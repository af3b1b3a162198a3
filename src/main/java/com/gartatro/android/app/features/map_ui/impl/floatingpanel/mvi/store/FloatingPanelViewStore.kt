/*
 * Declares the contract of the floating panel's MVI store: the two intents the view may send, the
 * state it renders, and labels that carry one-off events such as follow confirmations, errors and
 * a request to see all active channels.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import com.gartatro.android.adapter_delegates.DividerVerticalItemDark
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelActiveChannelBootstrapperItem
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelCarouselActiveChannelsItem
import com.gartatro.android.common.flexgrid.FlexGridItem

interface FloatingPanelViewStore : Store<FloatingPanelViewStore.Intent, FloatingPanelViewStore.State, FloatingPanelViewStore.Label> {

    sealed class Intent {
        object SeeAllActiveChannels : Intent()
        object LoadNextPageOfPosts : Intent()
    }

    data class State(
            // Placeholder carousel shown until the active channels are loaded
            val contentItems: List<FlexGridItem> = listOf(
                    FloatingPanelCarouselActiveChannelsItem(
                            List(9) {
                                /**
                                 * Nine slots alternate between placeholder items and dark vertical
                                 * dividers. Even indices 0, 2, 4, 6 and 8 give five placeholders,
                                 * and odd indices 1, 3, 5 and 7 give four dividers, so one divider
                                 * sits between each pair of placeholders.
                                 */
                                if (it % 2 == 0) {
                                    FloatingPanelActiveChannelBootstrapperItem()
                                } else {
                                    DividerVerticalItemDark()
                                }
                            },
                            false
                    )
            ),
            val contentRenewedState: ContentRenewedState = ContentRenewedState(),
            val isInProgress: Boolean = false,
            val showShimmer: Boolean = true,
            val error: Throwable? = null,
    ) {
        // It has no fields and is not a data class, so its equality is by identity. Two instances
        // never compare equal, so a State holding a new instance differs from an otherwise
        // identical State holding the old one.
        class ContentRenewedState
    }

    sealed class Label {
        class UserFollowed(val channelName: String, val channelKey: String) : Label()
        class GroupFollowed(val groupName: String, val groupKey: String) : Label()
        class Error(val throwable: Throwable) : Label()
        object SeeAllActiveChannels : Label()
    }
}
