/*
 * Renders the active-channels screen from store State and turns user input into store intents. The
 * diff renderer pushes changed contentItems into the list adapter and the loading flag into the
 * swipe-refresh indicator. The search box and pull-to-refresh dispatch intents directly. Item
 * events come back through onViewEvent, which handles open events itself through ProfileNavigator
 * and turns action, follow and unfollow events into intents.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.adapter_delegates.NoChannelsItem
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_ui.databinding.ActiveChannelsListFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore.State
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.adapter.ActiveChannelItem
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.adapter.ActiveChannelsContentAdapter
import com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator

internal class ActiveChannelsMviViewImpl(
    private val binding: ActiveChannelsListFragmentBinding,
    private val profileNavigator: ProfileNavigator
) : BaseMviView<State, Intent>(), ActiveChannelsMviView {

    /**
     * The adapter gets this view as its event delegate, so item clicks arrive in onViewEvent.
     */
    private val adapter = ActiveChannelsContentAdapter(this)

    /**
     * Each setter runs only when its field changes from the previously rendered State, so a change
     * to isLoading alone does not reset the adapter's items.
     */
    override val renderer: ViewRenderer<State> = diff {
        diff(get = State::contentItems, set = ::showContentItems)
        diff(get = State::isLoading, set = ::processLoadingState)
    }

    /**
     * This wiring runs at construction, so the layout manager and adapter are in place before any
     * State is rendered.
     */
    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Every query change dispatches a FilterChange intent carrying the new text.
        binding.searchView.onQueryChangedListener = { newFilter ->
            dispatch(Intent.FilterChange(newFilter))
        }

        // The gesture only dispatches RefreshChange; in this class the spinner is cleared only
        // when a State with isLoading false is rendered.
        binding.swipeRefreshView.setOnRefreshListener {
            dispatch(Intent.RefreshChange)
        }
    }

    private fun processLoadingState(isLoading: Boolean) {
        binding.swipeRefreshView.isRefreshing = isLoading
    }

    private fun showContentItems(list: List<ActiveChannelResultItem>) {
        // An empty result shows a single NoChannelsItem placeholder rather than a blank list.
        if (list.isEmpty()) {
            adapter.setItems(listOf(NoChannelsItem()))
        } else {
            adapter.setItems(
                list.map {
                    ActiveChannelItem(
                        channelKey = if (it.type == ActiveChannelResultItem.ChannelType.GROUP) {
                            GroupChannelKey(it.channelKey)
                        } else {
                            UserChannelKey(it.channelKey)
                        },
                        channelImageUrl = it.avatarUrl,
                        userName = it.channelName,
                        hasNewMoments = it.hasStories,
                        hasNewPosts = it.hasPosts,
                        isFollowing = it.isFollowing,
                        type = it.type,
                        canFollow = it.canFollow,
                        canUnfollow = it.canUnfollow,
                    )
                }
            )
        }
    }

    /**
     * Opening a channel or group navigates at once without going through the store, while the
     * action, follow and unfollow events become intents for the executor.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is ActiveChannelsListViewEventContext.OpenChannel -> {
                profileNavigator.showUser(UserChannelKey(eventContext.channelKey.value))
            }
            is ActiveChannelsListViewEventContext.OpenGroup -> {
                profileNavigator.showUserGroup(GroupChannelKey(eventContext.groupKey.value))
            }
            is ActiveChannelsListViewEventContext.OpenChannelActions -> {
                dispatch(
                    Intent.OpenChannelIntent(
                        eventContext.channelKey,
                        eventContext.channelName,
                        eventContext.channelImageUrl,
                        eventContext.type
                    )
                )
            }
            is ActiveChannelsListViewEventContext.UnfollowChannel -> {
                dispatch(
                    Intent.UnfollowChange(
                        eventContext.channelKey,
                        eventContext.channelType
                    )
                )
            }
            is ActiveChannelsListViewEventContext.FollowChannel -> {
                dispatch(
                    Intent.FollowChange(
                        eventContext.channelKey,
                        eventContext.channelName,
                        eventContext.channelType
                    )
                )
            }
        }
    }
}
