/*
 * Row model for a post description, carrying short-mode flags and optional original and shared
 * post data.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import com.gartatro.android.comments.impl.domain.OriginalPostData
import com.gartatro.android.comments.impl.domain.SharePostData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PostCommentDescriptionItem(
    internal val isShortOriginal: Boolean,
    internal val isShortShare: Boolean,
    internal val originalPostData: OriginalPostData?,
    internal val sharePostData: SharePostData?
) : FlexGridItem() {
    /**
     * Identity ignores both short flags, so toggling isShortOriginal keeps the same row, and
     * isContentTheSame, which uses full data class equality, reports it as a content change.
     */
    override fun isTheSame(other: GenericItem) = other is PostCommentDescriptionItem
            && originalPostData == other.originalPostData
            && sharePostData == other.sharePostData

    override fun isContentTheSame(other: GenericItem): Boolean =
        other is PostCommentDescriptionItem && this == other
}
