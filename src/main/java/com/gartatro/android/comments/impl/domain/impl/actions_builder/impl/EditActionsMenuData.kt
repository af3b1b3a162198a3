/*
 * Holds a comment's id and current text as the edit action's parameter.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder.impl

import com.gartatro.android.comments.impl.domain.CommentId

internal data class EditActionsMenuData(val commentId: CommentId, val commentText: String)
