/*
 * List item for a suggested user; rows count as the same when their UserView keys match, while
 * content equality uses data-class equality on the whole userView.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate

import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.common.recyclerview.GenericItem

data class CommentSuggestedUserViewItem(val userView: UserView) : GenericItem() {

    override fun isTheSame(other: GenericItem) =
        other is CommentSuggestedUserViewItem && userView.key == other.userView.key

    override fun isContentTheSame(other: GenericItem) = this == other
}
