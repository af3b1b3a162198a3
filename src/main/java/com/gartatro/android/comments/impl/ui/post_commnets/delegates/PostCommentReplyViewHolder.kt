/*
 * Binds a reply comment into a swipeable row showing its timestamp, tagged text, avatar, like
 * state, swipe actions and a recency-dependent background. Every user gesture (reply tap,
 * long-press copy, tag tap, like or unlike, action tap) is forwarded as an event to the shared
 * ViewEventDelegate, not handled here. Swipe handling is delegated to ViewSwipeableImpl over the
 * root view and the actions container, which this holder drives through colorSelector and
 * collapse(). Payload updates that change only like fields rebind just the like view, while any
 * other payload goes to the superclass. Both bind and onRecycle call recycle().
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
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ViewSwipeable
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ViewSwipeableImpl
import com.gartatro.android.comments.impl.ui.post_commnets.utils.setTextTagged
import com.gartatro.android.comments.impl.ui.post_commnets.utils.getPostTimestampLabel
import com.gartatro.android.comments.impl.ui.post_commnets.utils.getTimeDiffInMilliseconds
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.databinding.PostCommentReplyViewBinding
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class PostCommentReplyViewHolder(
    private val binding: PostCommentReplyViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<PostCommentReplyItem>(binding.root), ViewSwipeable by ViewSwipeableImpl(
    binding.postCommentRootView,
    binding.actionsContainer
) {

    /**
     * Created once per holder and reused on every bind, so each bind must point it at the avatar
     * view before setting data.
     */
    private val channelAvatarAdapter: ChannelAvatarAdapter = ChannelAvatarAdapter(
        RegularAvatarViewBuilder()
    )

    override fun bind(item: PostCommentReplyItem, savedItemViewState: Bundle) {
        binding.commentTime.setNullableText(
            binding.root.context.getPostTimestampLabel(item.comment.createdAt
            )
        )
        // Both id arguments take the root comment's id rather than this reply's key; only the
        // author name comes from this reply.
        binding.commentReply.setOnClickListener {
            viewEventDelegate.onViewEvent(
                OnReplyTo(
                    item.rootCommentId,
                    item.rootCommentId,
                    item.comment.author.name
                )
            )
        }
        binding.postCommentRootView.setOnClickListener {
        }
        // Returning true consumes the long press, so the copy event is the only handling it
        // triggers.
        binding.commentText.setOnLongClickListener {
            viewEventDelegate.onViewEvent(OnCopyToClipboardClicked(item.comment.text))
            return@setOnLongClickListener true
        }
        initTags(item)
        initAvatar(item)
        initLikeView(item)
        setUpActions(item.actions)
        initBgColor(item)
        recycle()
    }

    // Freshly added comments start highlighted and switch to the default colors after a delay.
    private fun initBgColor(item: PostCommentReplyItem) {
        // Shared by both branches: its open color is grey_26 and its closed color is white.
        val bgResNew =
            ColorSelectorImpl(
                openedColor = getColor(binding.root.context, R.color.grey_26),
                closedColor = getColor(binding.root.context, R.color.white)
            )

        // When the time difference exceeds the threshold, the white selector is applied at once;
        // otherwise the row gets the grey_28 selector first and the white one later.
        if (item.comment.createdAt.getTimeDiffInMilliseconds() > JUST_ADDED_COMMENT_TIME_THRESOLD) {
            colorSelector = bgResNew
        } else {
            val bgResOld = ColorSelectorImpl(
                openedColor = getColor(binding.root.context, R.color.grey_26),
                closedColor = getColor(binding.root.context, R.color.grey_28)
            )
            // The delayed emission is tied to uiDisposableContainer, so its subscription sits with
            // the holder's other UI subscriptions.
            Single.just(bgResNew)
                .delay(1500, TimeUnit.MILLISECONDS)
                .execute(
                    onSuccess = { colorSelector = it },
                    subscriptionContainer = uiDisposableContainer
                )
            // This synchronous assignment runs before the delayed success above, so a recent
            // comment shows grey_28 at bind and switches to white about 1500 ms later.
            colorSelector = bgResOld
        }
    }

    private fun initTags(item: PostCommentReplyItem) {
        // Tag taps report the tag character and tag text; the subscriptions this call takes go to
        // uiDisposableContainer.
        binding.commentText.setTextTagged(
            disposable = uiDisposableContainer,
            userName = item.comment.author.name,
            isOwner = item.isPostOwner,
            text = item.comment.text
        ) { tagChar, tagText ->
            viewEventDelegate.onViewEvent(OnTagClicked(tagChar, tagText))
        }
    }

    private fun initAvatar(item: PostCommentReplyItem) {
        val profile = item.comment.author
        channelAvatarAdapter.setViewHolder(binding.profileImage)
        channelAvatarAdapter.setData(RegularChannelAvatarItem(profile.channelKey, profile.imageUrl))
    }

    /**
     * Both payload items are cast unconditionally, so a payload carrying another item type throws
     * ClassCastException.
     */
    override fun bindItemPayload(
        item: PostCommentReplyItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        val newItemData = itemPayload.newItemData as PostCommentReplyItem
        val oldItemData = itemPayload.oldItemData as PostCommentReplyItem
        // Returning here skips the full rebind done by the superclass.
        if (onlyLikesHaveChanged(newItemData, oldItemData)) {
            initLikeView(newItemData)
            return
        }
        super.bindItemPayload(item, savedItemViewState, itemPayload)
    }

    /**
     * A null or non-positive counter sends null text; for example 3 becomes "3" and 0 becomes
     * null.
     */
    private fun initLikeView(item: PostCommentReplyItem) {
        binding.commentLikes.setNullableText(
            text = if ((item.likesCounter ?: 0) > 0) item.likesCounter.toString() else null
        )
        setupLikeAction(item.liked, CommentId(item.comment.key, item.rootCommentId))
    }

    /**
     * Two identical items return false here, because at least one like field must differ, so such
     * payloads go to the superclass.
     */
    private fun onlyLikesHaveChanged(
        newItem: PostCommentReplyItem,
        oldItem: PostCommentReplyItem
    ): Boolean {
        return newItem.comment == oldItem.comment &&
                (newItem.liked != oldItem.liked || newItem.likesCounter != oldItem.likesCounter)
    }

    /**
     * A null action list is bound as an empty list; choosing an action emits OnAction and then
     * collapses the swipe.
     */
    private fun setUpActions(actions: List<GenericAction<*>>?) {
        binding.actionsContainer.setActions(actions.orEmpty()) {
            viewEventDelegate.onViewEvent(OnAction(it))
            collapse()
        }
    }

    /**
     * A null like state hides the button, true shows the filled icon and false shows the outline
     * icon.
     */
    private fun setupLikeAction(isLiked: Boolean?, commentId: CommentId) {
        binding.actionLike.apply {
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
            // Only false maps to a like event; true and null both emit an unlike for the same
            // CommentId.
            setOnClickListener {
                viewEventDelegate.onViewEvent(
                    when (isLiked) {
                        false -> OnLikeComment(commentId)
                        else -> OnUnLikeComment(commentId)
                    }
                )
            }
        }
    }

    override fun onRecycle() {
        recycle()
    }
}
