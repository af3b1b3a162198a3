/*
 * Declares what the post-comments screen can ask its presenter to do. Through GenericPresenter the
 * presenter is tied to a PostCommentsView, and it also takes on the TagsUseCase calls. The methods
 * match user actions such as liking, loading or hiding replies, paging, opening the editor and
 * replying. init is the only call that carries the post id.
 */
package com.gartatro.android.comments.impl.ui.post_commnets

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.ui.tags.TagsUseCase
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.location.Coordinates

interface PostCommentsPresenter :
    GenericPresenter<PostCommentsView>,
    TagsUseCase {
    fun init(postId: String, isShort: Boolean)
    fun onLikeComment(commentId: CommentId)
    fun onUnLikeComment(commentId: CommentId)
    fun onLoadReplies(commentId: CommentId)
    fun onHideReplies(commentId: CommentId)
    fun onLoadMore()
    fun onShowEditor()
    fun onShowUserGroupProfile(groupChannelKey: GroupChannelKey)
    fun onShowEditorWithUserSuggestions()
    fun onCopyToClipboard(commentText: String)
    fun onAction(action: GenericAction<*>)
    fun onLocationClicked(coordinates: Coordinates)
    fun onShowDescriptionExtended(isShort: Boolean)
    fun onShowSharedDataExtended(isShort: Boolean)
    /**
     * Unlike the like and reply-loading calls, which take CommentId, this call passes its ids as
     * plain strings.
     */
    fun onReplyTo(rootCommentId: String, commentId: String, username: String)
    fun onCancelDeleteComments()
}
