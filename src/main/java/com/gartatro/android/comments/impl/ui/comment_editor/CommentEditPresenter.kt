/*
 * Presenter contract for the comment editor: one of the init methods sets create, edit or reply
 * mode for a post, then the view forwards editor changes, suggestion picks, reply cancellation,
 * send and close to it.
 */
package com.gartatro.android.comments.impl.ui.comment_editor

import com.gartatro.android.comments.impl.ui.tags.TagsUseCase
import com.gartatro.android.common.generic.GenericPresenter

interface CommentEditPresenter :
    GenericPresenter<CommentEditView>,
    TagsUseCase {

    /**
     * createCommentText defaults to empty, so a new comment can start blank.
     */
    fun initCreate(postId: String, createCommentText: String = "")

    fun initEdit(postId: String, editCommentId: String, editCommentText: String)

    fun initReplyTo(
        postId: String,
        rootCommentId: String,
        replyCommentId: String,
        replyUserName: String
    )

    fun onCommentChanged(editor: TextEditor)

    fun onSuggestionUserSelected(username: String)

    fun onSuggestionHashTagSelected(hashTag: String)

    fun onSuggestionBtnClicked()

    fun onCancelReplyTo()

    fun send()

    fun onCloseBtnClicked()
}
