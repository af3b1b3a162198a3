/*
 * Lists what the presenter can ask the post-comments screen to do: show the whole item list as
 * FlexGridItems, show refreshing, show one-off messages, scroll to a comment, or toggle the
 * editor.
 */
package com.gartatro.android.comments.impl.ui.post_commnets

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface PostCommentsView : GenericView {
    fun showContent(content: List<FlexGridItem>)
    fun showRefreshing()
    fun showPostCopiedToTheClipBoardMessage()
    fun showComplaintSuccessfulMessage()

    fun scrollToItemWithKey(commentId: String)

    fun showCommentDeletedSnackBar(numberOfItemsToDelete: Int)

    fun setEditorEnabled(isEnabled: Boolean)
}
