/*
 * Adapts a channel's posts data holder to channel-info follow changes, in both directions.
 * observeState streams the holder's states, drops those whose change is not one of the four follow
 * kinds, and rewraps the rest in the same state kind. commit goes the other way and writes to the
 * same holder. The only state is the posts source passed in. The private extension
 * toChannelInfoDataChange is the single mapping that both the filter and the map steps use.
 */
package com.gartatro.android.app.story_player_new.channel_info

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessor
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoDataChange
import com.gartatro.android.data_holder.DataHolderState

import io.reactivex.Observable

internal class ChannelInfoChangeProcessorImpl(
    private val channelPostsSource: PostsSource,
) : ChannelInfoChangeProcessor {
    override fun observeState(): Observable<DataHolderState<ChannelInfoDataChange>> {
        return channelPostsSource
            .dataHolder
            .observeState()
            .filter {
                // Keeps a state only when its change converts. For example, a Pushed state
                // carrying GartatroPostDataChange.Follow passes, while any post change that the
                // extension maps to null is dropped and never reaches subscribers.
                when (it) {
                    is DataHolderState.Committed -> it.change.toChannelInfoDataChange()
                    is DataHolderState.Failed -> it.change.toChannelInfoDataChange()
                    is DataHolderState.Pushed -> it.change.toChannelInfoDataChange()
                } != null
            }
            .map {
                // The conversion runs a second time here. The filter above ensures it returns
                // non-null, so the throw branches are reached only if the two steps stop agreeing.
                // Failed keeps its original throwable, and each state keeps its kind (Committed,
                // Failed or Pushed).
                when (it) {
                    is DataHolderState.Committed -> DataHolderState.Committed(it.change.toChannelInfoDataChange() ?: throw IllegalStateException("NULL can not be there!"))
                    is DataHolderState.Failed -> DataHolderState.Failed(it.change.toChannelInfoDataChange() ?: throw IllegalStateException("NULL can not be there!"), it.throwable)
                    is DataHolderState.Pushed -> DataHolderState.Pushed(it.change.toChannelInfoDataChange() ?: throw IllegalStateException("NULL can not be there!"))
                }
            }
    }

    /**
     * Each channel-info change becomes the post change of the same name with the same keys.
     * FollowGroup carries both groupKey and groupName. This is the inverse of
     * toChannelInfoDataChange.
     */
    override fun commit(change: ChannelInfoDataChange) {
        when (change) {
            is ChannelInfoDataChange.CancelFollowRequest -> channelPostsSource.dataHolder.commit(GartatroPostDataChange.CancelFollowRequest(change.userKey))
            is ChannelInfoDataChange.Follow -> channelPostsSource.dataHolder.commit(GartatroPostDataChange.Follow(change.userKey))
            is ChannelInfoDataChange.FollowGroup -> channelPostsSource.dataHolder.commit(GartatroPostDataChange.FollowGroup(change.groupKey, change.groupName))
            is ChannelInfoDataChange.UnFollow -> channelPostsSource.dataHolder.commit(GartatroPostDataChange.UnFollow(change.userKey))
        }
    }

    override fun isDisposed(): Boolean {
        return true
    }

    override fun dispose() {
    }

    /**
     * Maps the four follow-related post changes to their channel-info counterparts and every other
     * post change to null. observeState relies on that null to filter those changes out.
     */
    private fun GartatroPostDataChange.toChannelInfoDataChange(): ChannelInfoDataChange? {
        return when (this) {
            is GartatroPostDataChange.CancelFollowRequest -> ChannelInfoDataChange.CancelFollowRequest(userKey)
            is GartatroPostDataChange.Follow -> ChannelInfoDataChange.Follow(userKey)
            is GartatroPostDataChange.FollowGroup -> ChannelInfoDataChange.FollowGroup(groupKey, groupName)
            is GartatroPostDataChange.UnFollow -> ChannelInfoDataChange.UnFollow(userKey)
            else -> null
        }
    }
}
