/*
 * Binds one group row with several parts: an avatar built from the group's channel key and image
 * URL, a frame chosen from post and story timestamps, and the name with optional favorite and
 * private icons. It also fills the member list, an optional actions panel and a loading overlay.
 * Taps on the members view, the row and each action become ShowGroupMembersData, ShowGroupData and
 * ShowActionData events on the shared delegate. Each bind resets every view it touches, so nothing
 * from an earlier item carries over.
 */
package com.gartatro.android.app.features.profile.delegates

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.ItemViewGroupBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder

class GroupListItemViewHolder(
    private val binding: ItemViewGroupBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ChannelGroupItem>(binding.root) {

    /**
     * There is one adapter per holder, with a single GroupAvatarViewBuilder, and bind re-attaches
     * it to channelAvatarView before setting data.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            GroupAvatarViewBuilder()
        )
    )

    override fun bind(item: ChannelGroupItem, savedItemViewState: Bundle) {
        with(binding) {
            channelAvatarAdapter.setViewHolder(channelAvatarView)
            channelAvatarAdapter.setData(
                RegularChannelAvatarItem(
                    item.groupView.channelKey,
                    item.groupView.imageUrl
                )
            )
            val hasNewPosts =
                hasNewPosts(item.groupView.lastPostCreatedAt, item.groupView.lastViewedPostCreatedAt)
            val hasNewStories =
                hasNewStories(item.groupView.lastMomentCreatedAt, item.groupView.lastViewedMomentCreatedAt)
            // Only one frame is shown, and new posts win: when hasNewPosts and hasNewStories are
            // both true, the posts frame is used and the moments frame is skipped.
            when {
                hasNewPosts -> channelAvatarAdapter.showHasNewPostsFrame()
                hasNewStories -> channelAvatarAdapter.showHasNewMomentsFrame()
                else -> channelAvatarAdapter.showNothingNewFrame()
            }

            channelName.setText(item.groupView.name)

            // The null branches matter because both drawables are always passed below, which
            // clears an icon left by an earlier item.
            val startIcon = if (item.groupView.isFavorite) {
                ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_favorite_tiny, null)
            } else {
                null
            }
            val endIcon: Drawable? = if (item.groupView.isPrivate) {
                ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_private_tiny, null)
            } else {
                null
            }
            // The arguments are left, top, right, bottom, so the favorite icon sits left of the
            // name and the private icon right of it, each at its intrinsic size.
            channelName.setCompoundDrawablesWithIntrinsicBounds(
                startIcon,
                null,
                endIcon,
                null
            )

            membersView.populate(item.groupMembers)

            // These listeners capture this item's groupView and are replaced on every bind, so a
            // tap reports the item currently shown.
            membersView.setOnClickListener {
                viewEventDelegate.onViewEvent(ShowGroupMembersData(item.groupView))
            }

            root.setOnClickListener {
                viewEventDelegate.onViewEvent(ShowGroupData(item.groupView))
            }

            // An empty actions list takes the gone() branch. Otherwise the panel is made visible
            // and its actions are replaced, with each tap wrapping the clicked view in
            // ShowActionData.
            if (item.actions.isNotEmpty()) {
                actionsPanel.visible()
                actionsPanel.resetActions(item.actions) { view ->
                    viewEventDelegate.onViewEvent(ShowActionData(view))
                }
            } else {
                actionsPanel.gone()
            }

            progressContainer.setVisible(item.isLoading)
        }
    }

    /**
     * These are data classes, so two events holding equal UserGroupView values compare equal.
     */
    data class ShowGroupMembersData(val groupView: UserGroupView) : ViewEventContext
    data class ShowGroupData(val groupView: UserGroupView) : ViewEventContext
}
