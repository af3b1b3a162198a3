package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.PostCommentDataChange

internal data class PostCommentsDataChanges(
    val changes: MutableList<PostCommentDataChange> = mutableListOf()
) : DataChanges<PostCommentDataChange>, MutableList<PostCommentDataChange> by changes {

    override fun add(element: PostCommentDataChange): Boolean {
        // Removing first keeps at most one pending change per comment and exact change class, so
        // the newest one replaces older ones.
        revertChanges(element.commentId, element::class.java)

        return changes.add(element)
    }

    /**
     * Matches the exact runtime class only; subclasses of the given class are not counted.
     */
    fun <A> numberOfItems(clazz: Class<A>) =
        changes.count { it::class.java == clazz }

    // Drops earlier changes of the same type for the same comment, so only the latest one is kept
    private fun <A : PostCommentDataChange> revertChanges(commentId: CommentId, clazz: Class<A>) {
        changes.removeAll { it::class.java == clazz && it.commentId == commentId }
    }
}
