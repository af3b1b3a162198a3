/*
 * Binds one suggested-group row in search results. It draws the group avatar, fills the name and
 * member views, and wires the row, the members view and the follow toggle to send ViewEventContext
 * payloads to the shared ViewEventDelegate. A row tap also passes a history entry to the item's
 * saveSuggestion callback. The three nested data classes are the event payloads that the delegate
 * receives.
 */
package com.gartatro.android.app.features.search.delegates

import android.graphics.Typeface
import android.os.Bundle

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.GroupLayoutBinding
import com.gartatro.android.app.features.search.SuggestionsType
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.app.widgets.follow.FollowToggleData
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder

class SuggestedGroupViewHolder(private val binding: GroupLayoutBinding, private val viewEventDelegate: ViewEventDelegate) : GenericItemViewHolder<SuggestedGroupViewItem>(binding.root) {

    /**
     * Created once per holder and reused on every bind. Its only view builder is
     * GroupAvatarViewBuilder.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(GroupAvatarViewBuilder()))

    override fun bind(item: SuggestedGroupViewItem, savedItemViewState: Bundle) {
        val groupView = item.channelGroupFollowingItem.groupView

        // The avatar view is reattached and refilled on each bind because the holder is recycled
        // between groups. The avatar item is keyed by channelKey and carries imageUrl.
        channelAvatarAdapter.setViewHolder(binding.channelView.channelAvatarView)
        channelAvatarAdapter.setData(RegularChannelAvatarItem(groupView.channelKey, groupView.imageUrl))

        binding.channelView.channelName.populate(groupView)
        binding.channelView.channelName.setTypeface(null, Typeface.BOLD)

        binding.channelView.membersView.populate(item.channelGroupFollowingItem.groupMembers)
        // Listeners are replaced on every bind and capture the current groupView, so a recycled
        // row reports the group it now shows rather than the previous one.
        binding.channelView.membersView.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowGroupMembersData(groupView))
        }

        // The ShowGroupData event is sent before the suggestion is saved. The history entry
        // records the group's name, not its key, tagged as SuggestionsType.GROUPS.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowGroupData(item.channelGroupFollowingItem.groupView))
            item.saveSuggestion(SuggestionHistoryEntity(item.channelGroupFollowingItem.groupView.name, SuggestionsType.GROUPS))
        }

        // Forwards the toggle's new FollowStatus together with this group's name and key, so the
        // handler can tell which group changed.
        binding.followToggle.setOnFollowCallback { status ->
            viewEventDelegate.onViewEvent(
                OnFollowGroupStatusChangedData(
                    status,
                    item.channelGroupFollowingItem.groupView.name,
                    item.channelGroupFollowingItem.groupView.key
                )
            )
        }

        // The toggle state comes from the group's key, its relation type and its privacy flag.
        binding.followToggle.populate(
            FollowToggleData.from(
                groupKey = groupView.key,
                roleType = groupView.relation.type,
                isPrivate = groupView.isPrivate
            )
        )
        // Visible only when both conditions hold. For example, searchResultMode true with relation
        // MEMBER hides the toggle, and searchResultMode false hides it for every relation.
        binding.followToggle.setVisible(item.searchResultMode && item.channelGroupFollowingItem.groupView.relation.type != UserGroupView.Relation.Type.MEMBER)
    }

    data class ShowGroupMembersData(val groupView: UserGroupView) : ViewEventContext
    data class ShowGroupData(val channelProfile: ChannelProfile) : ViewEventContext
    data class OnFollowGroupStatusChangedData(
        val followStatus: FollowStatus,
        val groupName: String,
        val groupKey: String
    ) : ViewEventContext

}
