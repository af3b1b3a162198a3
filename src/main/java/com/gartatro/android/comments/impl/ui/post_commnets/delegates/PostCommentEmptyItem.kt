/*
 * Marks the empty-comments state in the list. Any two instances compare equal in identity and
 * content, so diffing treats them as one unchanged row.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class PostCommentEmptyItem : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean = other is PostCommentEmptyItem

    override fun isContentTheSame(other: GenericItem): Boolean = other is PostCommentEmptyItem
}
