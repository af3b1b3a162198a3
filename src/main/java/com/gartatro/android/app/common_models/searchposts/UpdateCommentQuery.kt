/*
 * Pairs the id of a comment with its replacement text.
 */
package com.gartatro.android.app.common_models.searchposts

data class UpdateCommentQuery(
        val commentId: String,
        val text: String
)
