/*
 * Binds one comment row in a list: timestamp, tagged text, author avatar, like state, swipe
 * actions and a background highlight. Each user interaction becomes an event object sent through
 * the shared ViewEventDelegate rather than being handled here. A full bind runs the init steps in
 * a fixed order and ends with recycle(), which onRecycle also calls. A payload that changes only
 * like data redraws just the like views. Async work (tag rendering, the delayed color change) is
 * tied to uiDisposableContainer.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.os.Bundle
import com.gartatro.android.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnAction
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnCopyToClipboardClicked
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnLikeComment
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnReplyTo
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnTagClicked
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnUnLikeComment
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ColorSelectorImpl
import com.gartatro.android.comments.impl.ui.post_commnets.utils.setTextTagged
import com.gartatro.android.comments.impl.ui.post_commnets.utils.getPostTimestampLabel
import com.gartatro.android.comments.impl.ui.post_commnets.utils.getTimeDiffInMilliseconds
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ViewSwipeable
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ViewSwipeableImpl
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.databinding.PostCommentTopViewBinding
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Swipe behaviour comes from ViewSwipeableImpl, built over the root row view and the actions
 * container; collapse(), recycle() and colorSelector used below come from the inherited or
 * delegated members.
 */
class PostCommentViewHolder(
    private val binding: PostCommentTopViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) :
    GenericItemViewHolder<PostCommentItem>(binding.root),
    ViewSwipeable by ViewSwipeableImpl(binding.postCommentRootView, binding.actionsContainer) {
    /**
     * One avatar adapter per holder, reused across binds; initAvatar re-attaches it to the image
     * view each time.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(RegularAvatarViewBuilder())

    override fun bind(item: PostCommentItem, savedItemViewState: Bundle) {
        binding.commentTime.setNullableText(
            binding.root.context.getPostTimestampLabel(item.comment.createdAt
            )
        )
        binding.commentReply.setOnClickListener {
            viewEventDelegate.onViewEvent(
                OnReplyTo(
                    item.comment.key,
                    item.comment.key,
                    item.comment.author.name
                )
            )
        }
        // Consumes clicks on the comment row without any action
        binding.postCommentRootView.setOnClickListener {
        }
        // Returning true consumes the long press, so only the copy event is sent for it.
        binding.commentText.setOnLongClickListener {
            viewEventDelegate.onViewEvent(OnCopyToClipboardClicked(item.comment.text))
            true
        }
        initTags(item)
        initAvatar(item)
        initLikeView(item)
        setUpActions(item.actions)
        initBgColor(item)
        // The same recycle() runs from onRecycle, so binding and recycling share this step.
        recycle()
    }

    private fun initBgColor(item: PostCommentItem) {
        val unreadColor = getColor(binding.root.context, R.color.grey_26)
        val readColor = getColor(binding.root.context, R.color.white)
        val unReadColorSelector = ColorSelectorImpl(unreadColor, readColor)
        // Picks the row colors by comment age. Older than JUST_ADDED_COMMENT_TIME_THRESOLD:
        // grey_26/white right away. Otherwise grey_26/grey_28 is returned now, and 1500 ms later
        // the Single swaps in the grey_26/white selector.
        colorSelector =
            if (item.comment.createdAt.getTimeDiffInMilliseconds() > JUST_ADDED_COMMENT_TIME_THRESOLD) {
                unReadColorSelector
            } else {
                // Freshly added comment: highlight it, then switch to the default colors after the delay
                val unreadColor = getColor(binding.root.context, R.color.grey_26)
                val readColor = getColor(binding.root.context, R.color.grey_28)
                val readColorSelector = ColorSelectorImpl(unreadColor, readColor)
                // The delayed swap is registered in uiDisposableContainer, so it is tied to the
                // holder's UI subscriptions rather than left running on its own.
                Single.just(unReadColorSelector)
                    .delay(1500, TimeUnit.MILLISECONDS)
                    .execute(
                        onSuccess = {
                            colorSelector = it
                        },
                        subscriptionContainer = uiDisposableContainer
                    )
                readColorSelector
            }
    }

    private fun initTags(item: PostCommentItem) {
        // Passing uiDisposableContainer ties any asynchronous tag rendering to the holder's UI
        // subscriptions.
        binding.commentText.setTextTagged(
            disposable = uiDisposableContainer,
            userName = item.comment.author.name,
            isOwner = item.isPostOwner,
            text = item.comment.text,
            onTagClicked = { tagType, tag ->
                viewEventDelegate.onViewEvent(
                    OnTagClicked(
                        tagType, tag
                    )
                )
            }
        )
    }

    private fun initAvatar(item: PostCommentItem) {
        val author = item.comment.author
        channelAvatarAdapter.setViewHolder(
            binding.profileImage
        )
        channelAvatarAdapter.setData(
            RegularChannelAvatarItem(
                author.channelKey,
                author.imageUrl
            )
        )

        // A tap on the avatar is reported as a channel-mention tag click with the author's name,
        // so it reaches the same handling as a mention in the text.
        binding.profileImage.setOnClickListener {
            viewEventDelegate.onViewEvent(
                OnTagClicked(TagClickType.ChannelMention, item.comment.author.name)
            )
        }
    }

    override fun bindItemPayload(
        item: PostCommentItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        // Both casts throw ClassCastException if the payload holds anything other than
        // PostCommentItem.
        val newItemData = itemPayload.newItemData as PostCommentItem
        val oldItemData = itemPayload.oldItemData as PostCommentItem
        // Example: same comment, likesCounter 3 to 4, only the counter and like icon are redrawn.
        // Same comment and same likes, for instance when only actions differ, goes to super.
        if (onlyLikesHaveChanged(newItemData, oldItemData)) {
            initLikeView(newItemData)
        } else {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        }
    }

    /**
     * True only when the comment data is equal and the liked flag or the counter differs.
     */
    private fun onlyLikesHaveChanged(
        newItem: PostCommentItem,
        oldItem: PostCommentItem
    ) = newItem.comment == oldItem.comment &&
            (newItem.liked != oldItem.liked ||
                    newItem.likesCounter != oldItem.likesCounter)

    private fun initLikeView(item: PostCommentItem) {
        // likesCounter may be null. Null or 0 gives null text through takeIf, so the "null" string
        // from toString() is never shown; 5 shows "5".
        binding.commentLikes.setNullableText(item.likesCounter.toString().takeIf {
            (item.likesCounter ?: 0) > 0
        })
        setupLikeAction(item.liked, CommentId(item.comment.key))
    }

    private fun setUpActions(actions: List<GenericAction<*>>) {
        // After forwarding the chosen action, the row is collapsed so the actions container
        // closes.
        binding.actionsContainer.setActions(actions) {
            viewEventDelegate.onViewEvent(OnAction(it))
            collapse()
        }
    }

    private fun setupLikeAction(isLiked: Boolean?, commentId: CommentId) {
        binding.actionLike.apply {
            // Three states: null hides the like button, true shows the filled icon, false shows
            // the outlined one.
            when (isLiked) {
                null -> {
                    invisible()
                }
                true -> {
                    visible()
                    setImageResource(R.drawable.ic_like_filled_16)
                }
                else -> {
                    visible()
                    setImageResource(R.drawable.ic_like_border_16)
                }
            }
            // The listener is set in every state. Only false sends a like; true, and null while
            // the button is hidden, send an unlike.
            setOnClickListener {
                viewEventDelegate.onViewEvent(
                    if (isLiked == false) OnLikeComment(commentId)
                    else OnUnLikeComment(commentId)
                )
            }
        }
    }

    /**
     * Runs the same recycle() step that ends bind.
     */
    override fun onRecycle() {
        recycle()
    }
}
