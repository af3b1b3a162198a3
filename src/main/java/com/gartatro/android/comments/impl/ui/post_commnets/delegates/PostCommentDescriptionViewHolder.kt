/*
 * Binds the comments screen's header row, which shows an original post's info block and, when the
 * item has share data, a second block for the shared post. Each bind first reassigns the click
 * listeners on both info views. Tag, user-name, group and location clicks become view events sent
 * to the ViewEventDelegate. It then fills each block from its data or hides it when that data is
 * null. Expanding a caption sends an event that reports that the caption is no longer short.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.feeds.getPostTimestampLabel
import com.gartatro.android.comments.impl.domain.OriginalPostData
import com.gartatro.android.comments.impl.domain.SharePostData
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnShowSharedShortDescription
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnShowShortDescription
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnShowUserGroupProfile
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnLocationClicked
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnTagClicked
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.databinding.PostCommentDescriptionViewBinding

class PostCommentDescriptionViewHolder(
    private val binding: PostCommentDescriptionViewBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostCommentDescriptionItem>(binding.root) {
    override fun bind(
        item: PostCommentDescriptionItem,
        savedItemViewState: Bundle,
    ) {
        // Tag clicks on either block are forwarded unchanged, so both blocks produce the same
        // OnTagClicked events.
        binding.originalInfoView.postTagClickListener = { type, text ->
            viewEventDelegate.onViewEvent(OnTagClicked(type, text))
        }
        binding.shareInfoView.postTagClickListener = { type, text ->
            viewEventDelegate.onViewEvent(OnTagClicked(type, text))
        }
        // The lambdas capture the item from this bind, so they are reassigned on every bind to
        // keep a recycled holder from reporting an earlier item. A null user name sends no event.
        binding.originalInfoView.userNameClickListener = {
            item.originalPostData?.originalPostUserName?.let {
                viewEventDelegate.onViewEvent(
                    OnTagClicked(
                        TagClickType.ChannelMention,
                        it
                    )
                )
            }
        }
        binding.shareInfoView.userNameClickListener = {
            item.sharePostData?.sharePostUserName?.let {
                viewEventDelegate.onViewEvent(
                    OnTagClicked(
                        TagClickType.ChannelMention,
                        it
                    )
                )
            }
        }
        // A group click sends an event only when the post has a group key; the group's display
        // name is not used here.
        binding.originalInfoView.groupNameClickListener = {
            item.originalPostData?.originalPostGroupKey?.let {
                viewEventDelegate.onViewEvent(OnShowUserGroupProfile(it))
            }
        }
        binding.shareInfoView.groupNameClickListener = {
            item.sharePostData?.sharePostGroupKey?.let {
                viewEventDelegate.onViewEvent(OnShowUserGroupProfile(it))
            }
        }
        // Only the original block gets a location listener, and it sends nothing when the
        // coordinates are null.
        binding.originalInfoView.locationClickListener = {
            item.originalPostData?.originalPostLocationCoordinates?.let {
                viewEventDelegate.onViewEvent(OnLocationClicked(it))
            }
        }
        // Whether share data exists decides if the original block shows its shared-from views and
        // the spacer below it.
        bindOriginalPostData(item.originalPostData, item.sharePostData != null, item.isShortOriginal)
        bindSharePostData(item.sharePostData, item.isShortShare)
    }

    private fun bindOriginalPostData(
        originalPostData: OriginalPostData?,
        isSharedFromViewsVisible: Boolean,
        isCaptionShowShort: Boolean,
    ) {
        // The spacer is hidden together with the original block, so a shared-only item has no
        // leading gap.
        if (originalPostData == null) {
            binding.originalInfoView.gone()
            binding.originSharedSpacer.gone()
        } else {
            // Visibility is set back to visible explicitly because a recycled holder may still be
            // gone from an earlier item.
            binding.originalInfoView.visibility = View.VISIBLE
            binding.originalInfoView.isCaptionShowExpanded = !isCaptionShowShort
            // Show-more expands the caption view at once, then reports false so that later binds
            // keep it expanded.
            binding.originalInfoView.onCaptionShowMoreClickListener = { ctv ->
                ctv.expand()
                viewEventDelegate.onViewEvent(OnShowShortDescription(false))
            }
            binding.originalInfoView.isSharedFromViewsVisible = isSharedFromViewsVisible
            binding.originalInfoView.postCaptionText = originalPostData.originalPostCaption
            binding.originalInfoView.groupName = originalPostData.originalPostGroupName
            binding.originalInfoView.locationPlaceName = originalPostData.originalPostLocation
            binding.originalInfoView.timestampText = getPostTimestampLabel(binding.root.context, originalPostData.originalPostTimestamp)
            // The follow-group button is always hidden in this header.
            binding.originalInfoView.showFollowGroupButton = false
            binding.originalInfoView.userName = originalPostData.originalPostUserName
            // For example, with both original and share data the spacer is visible; with only
            // original data it is gone.
            binding.originSharedSpacer.visibility = if (isSharedFromViewsVisible) View.VISIBLE else View.GONE
        }
    }

    private fun bindSharePostData(
        sharePostData: SharePostData?,
        isCaptionShowShort: Boolean,
    ) {
        // Only the share block is hidden here; the spacer belongs to bindOriginalPostData.
        if (sharePostData == null) {
            binding.shareInfoView.gone()
        } else {
            binding.shareInfoView.visibility = View.VISIBLE
            binding.shareInfoView.isCaptionShowExpanded = !isCaptionShowShort
            // This mirrors the original block but sends OnShowSharedShortDescription, so each
            // caption's short state is tracked separately.
            binding.shareInfoView.onCaptionShowMoreClickListener = { ctv ->
                ctv.expand()
                viewEventDelegate.onViewEvent(OnShowSharedShortDescription(false))
            }
            binding.shareInfoView.postCaptionText = sharePostData.sharePostCaption
            binding.shareInfoView.groupName = sharePostData.sharePostGroupName
            binding.shareInfoView.timestampText = getPostTimestampLabel(binding.root.context, sharePostData.sharePostTimestamp)
            binding.shareInfoView.showFollowGroupButton = false
            binding.shareInfoView.userName = sharePostData.sharePostUserName
        }
    }
}
