/*
 * Turns the post-comments screen data into the flat, ordered list of grid items that gets
 * rendered, so the order here is the display order. The create method walks the data from the top:
 * description, then a counter, then either loading placeholders, an empty marker, or each comment
 * followed by its loaded replies and a replies action item, and finally a load-more item. The
 * injected actions builder supplies the action set for every comment and reply.
 */
package com.gartatro.android.comments.impl.domain.impl.content_builder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.PostCommentsContentBuilder
import com.gartatro.android.comments.impl.domain.PostCommentsContentBuilderData
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActionsBuilder
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActionsBuilderParams
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentCounterItem
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentDescriptionItem
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentEmptyItem
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentItem
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentReplyActionItem
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentReplyItem
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentShimmerItem
import com.gartatro.android.common.flexgrid.FlexGridItem

import javax.inject.Inject

class PostCommentsContentBuilderImpl @Inject constructor(
    private val postCommentActionsBuilder: PostCommentActionsBuilder,
) : PostCommentsContentBuilder {

    /**
     * Returns an empty list when postData is null; when commenting is disabled the result holds
     * only the description item.
     */
    override fun create(data: PostCommentsContentBuilderData): List<FlexGridItem> =
        buildList {
            if (data.postData != null) {
                add(
                    PostCommentDescriptionItem(
                        isShortOriginal = data.isShortDescription,
                        isShortShare = data.isShortSharePostData,
                        originalPostData = data.postData.originalPostData,
                        sharePostData = data.postData.sharePostData,
                    )
                )
                // The counter is added even when there are zero comments, ahead of the empty
                // marker or the placeholders.
                if (data.postData.isCommentingDisabled.not()) {
                    add(PostCommentCounterItem(commentsCount = data.postData.commentsCount))
                    if (data.comments == null) {
                        // comments are still loading: one placeholder per expected comment
                        repeat(data.postData.commentsCount) {
                            add(PostCommentShimmerItem())
                        }
                    } else if (data.comments.isEmpty()) {
                        // Reached only for a loaded but empty list, and no load-more item follows
                        // it.
                        add(PostCommentEmptyItem())
                    } else {
                        data.comments.forEach { comment ->
                            val commentKey = comment.commentView.key
                            add(
                                PostCommentItem(
                                    comment = comment.commentView,
                                    isPostOwner = comment.commentView.author.key ==
                                        data.postData.postOwner.key,
                                    liked = comment.isLiked,
                                    likesCounter = comment.likesCount,
                                    actions = postCommentActionsBuilder.buildPrimaryActions(
                                            item = PostCommentActionsBuilderParams(
                                                commentKey = CommentId(comment.commentView.key),
                                                commentText = comment.commentView.text,
                                                channelInfo = comment.commentView.author as ForeignUser,
                                                isPersonalComment = comment.isPersonal,
                                                isPersonalPost = data.postData.isPersonalChannel,
                                            ),
                                    ),

                                )
                            )
                            // A null childCount counts as 0, so such a comment gets no reply items
                            // and no action item.
                            if ((comment.commentView.childCount ?: 0) > 0) {
                                // A comment whose replies were never fetched yields an empty list
                                // here, not an error.
                                val replies = data.replies.getOrEmpty(commentKey)
                                addAll(
                                    replies.map {
                                        // Reply ids pair the reply's own key with its root comment
                                        // key, unlike top-level ids.
                                        PostCommentReplyItem(
                                            rootCommentId = commentKey,
                                            comment = it.commentView,
                                            isPostOwner = it.commentView.author.key ==
                                                data.postData.postOwner.key,
                                            liked = it.isLiked,
                                            likesCounter = it.likesCount,
                                            actions = postCommentActionsBuilder.buildPrimaryActions(
                                                PostCommentActionsBuilderParams(
                                                    commentKey = CommentId(it.commentView.key, commentKey),
                                                    commentText = it.commentView.text,
                                                    channelInfo = it.commentView.author as ForeignUser,
                                                    isPersonalComment = it.isPersonal,
                                                    isPersonalPost = data.postData.isPersonalChannel,
                                                ),
                                            )
                                        )
                                    }
                                )
                                // Always follows the replies block; for example, childCount 5 with
                                // 2 loaded replies gives two reply items, then this item with
                                // loaded 2 and total 5.
                                add(
                                    PostCommentReplyActionItem(
                                        commentId = comment.commentId,
                                        loadedRepliesCount = replies.size,
                                        totalRepliesCount = comment.commentView.childCount ?: 0,
                                    )
                                )
                            }
                        }

                        // Load-more is appended once after all comments, and only for a non-empty
                        // loaded list.
                        if (data.hasMoreItems) {
                            add(LoadMoreItem())
                        }
                    }
                }
            }
        }
}
