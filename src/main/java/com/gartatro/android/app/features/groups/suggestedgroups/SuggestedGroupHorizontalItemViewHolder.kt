/*
 * Binds one suggested-group row in a horizontal list, showing the group name, follower count,
 * avatar with a status frame, an actions panel and a member preview. bind hands setData a callback
 * that wraps the tapped group in ClickContext and sends it through viewEventDelegate. Member-panel
 * taps and action taps go through the same delegate as MembersClickContext and ShowActionData.
 * Because holders are recycled, setData rewrites texts, visibility and click listeners on every
 * bind, while the avatar adapter lives as long as the holder.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.databinding.SuggestedGroupHorizontalItemViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.asLocalizedString
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.core.utils.pluralStringFrom
import com.gartatro.android.core.utils.stringFromWithAppContext

class SuggestedGroupHorizontalItemViewHolder(
    private val binding: SuggestedGroupHorizontalItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedGroupHorizontalItemData>(binding.root) {

    /**
     * Created once per holder with a single GroupAvatarViewBuilder and shared by setGroupImage and
     * showFrame across binds.
     */
    private var groupAvatarAdapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(GroupAvatarViewBuilder()))

    companion object {
        // Counts below this show the full localized number. Counts at or above it switch to the
        // suffixed short form.
        private const val FOLLOWERS_SUFFIX_THRESHOLD = 1_000
    }

    /**
     * setData takes the click callback as a parameter instead of calling the delegate itself, so
     * another callback can be passed in.
     */
    override fun bind(item: SuggestedGroupHorizontalItemData, savedItemViewState: Bundle) {
        setData(item) {
            viewEventDelegate.onViewEvent(ClickContext(it))
        }
    }

    fun setData(
        suggestedUserGroupViewItem: SuggestedGroupHorizontalItemData,
        groupClicked: (SuggestedUserGroupWithLastMedia) -> Unit
    ) {
        with(binding) {
            // While isLoading the overlay is shown and the root is disabled together, so the row
            // is not tappable during a pending action.
            suggestedGroupHorizontalLoadingItemContainer.setVisible(suggestedUserGroupViewItem.isLoading)
            root.isEnabled = !suggestedUserGroupViewItem.isLoading
            suggestedGroupHorizontalGroupName.text = suggestedUserGroupViewItem.suggestedUserGroupWithLastMedia.userGroup.name
            setFollowersText(suggestedUserGroupViewItem.followers)
            // Replaced on each bind so a recycled holder reports the current item's group, not an
            // earlier one.
            root.setOnClickListener {
                groupClicked(suggestedUserGroupViewItem.suggestedUserGroupWithLastMedia)
            }
            setGroupImage(suggestedUserGroupViewItem)
            showFrame(suggestedUserGroupViewItem)
            initActionsPanel(suggestedUserGroupViewItem.primaryActions)
            initMembersPreview(suggestedUserGroupViewItem)
        }
    }

    /**
     * Tapping the member panel emits MembersClickContext, which is a separate event from the root
     * tap's ClickContext.
     */
    private fun initMembersPreview(
        item: SuggestedGroupHorizontalItemData
    ) {
        with(binding.suggestedGroupHorizontalMembersPanel) {
            populate(item.memberList)
            setOnClickListener {
                viewEventDelegate.onViewEvent(MembersClickContext(item.suggestedUserGroupWithLastMedia))
            }
        }
    }

    /**
     * The full action list is passed to resetActions on every bind. Each tapped action is wrapped
     * in ShowActionData for the delegate.
     */
    private fun initActionsPanel(primaryActions: List<GenericAction<*>>) {
        binding.suggestedGroupHorizontalActionsPanel.apply {
            resetActions(
                primaryActions
            ) { genericAction ->
                viewEventDelegate.onViewEvent(ShowActionData(genericAction))
            }
        }
    }

    /**
     * Example: 999 shows the localized 999 with the plural form chosen for 999, while 1500 shows
     * count.withSuffix() with the fixed plural label; toInt() only runs below 1_000, so it cannot
     * overflow.
     */
    private fun setFollowersText(count: Long) {
        // Short numbers
        if (count < FOLLOWERS_SUFFIX_THRESHOLD) {
            binding.suggestedGroupHorizontalFollowersCounter.text = count.asLocalizedString()
            binding.suggestedGroupHorizontalFollowers.text = pluralStringFrom(R.plurals.general_followers_counter, count.toInt())
        } else {
            binding.suggestedGroupHorizontalFollowersCounter.text = count.withSuffix()
            binding.suggestedGroupHorizontalFollowers.text = stringFromWithAppContext(R.string.general_followers_counter_plural)
        }
    }

    private fun setGroupImage(item: SuggestedGroupHorizontalItemData) {
        // When groupAvatarItem is null, neither setViewHolder nor setData runs for this bind.
        if (item.groupAvatarItem != null) {
            groupAvatarAdapter.setViewHolder(binding.suggestedGroupHorizontalAvatarHolder)
            groupAvatarAdapter.setData(item.groupAvatarItem)
        }
    }

    /**
     * New posts take priority over new moments: with both flags true, the posts frame is shown.
     * The neutral frame appears only when both are false.
     */
    private fun showFrame(suggestedUserGroupViewItem: SuggestedGroupHorizontalItemData) {
        with(groupAvatarAdapter) {
            if (suggestedUserGroupViewItem.hasNewPosts) {
                showHasNewPostsFrame()
            } else if (suggestedUserGroupViewItem.hasNewMoments) {
                showHasNewMomentsFrame()
            } else {
                showNothingNewFrame()
            }
        }
    }

    /**
     * Payloads sent through viewEventDelegate; as data classes they compare equal when they wrap
     * equal groups.
     */
    data class ClickContext(val suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) : ViewEventContext
    data class MembersClickContext(val suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) : ViewEventContext
}
