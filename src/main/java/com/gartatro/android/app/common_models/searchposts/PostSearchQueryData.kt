/*
 * Pairs an optional post type with an optional fine filter and renders them as one comma-joined
 * string.
 */
package com.gartatro.android.app.common_models.searchposts

data class PostSearchQueryData(
    val postType: PostType?,
    val fineFilter: FinePostFilter?,
) {
    override fun toString(): String {
        val expression = fineFilter?.toString() ?: ""
        // Gives "type,filter" when both render non-empty, otherwise whichever one is present, or
        // an empty string.
        return when {
            postType != null && expression.isNotEmpty() -> "$postType,$expression"
            postType != null -> postType.toString()
            fineFilter != null -> fineFilter.toString()
            else -> ""
        }
    }
}
