/*
 * List item for a suggested hashtag; identity and content both compare by hashtag, since the data
 * class holds only that field.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate

import com.gartatro.android.common.recyclerview.GenericItem

data class CommentSuggestedHashTagViewItem(val hashTag: String) : GenericItem() {

    override fun isTheSame(other: GenericItem) =
        other is CommentSuggestedHashTagViewItem && hashTag == other.hashTag

    override fun isContentTheSame(other: GenericItem) = this == other
}
