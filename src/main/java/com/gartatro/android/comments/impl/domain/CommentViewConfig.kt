/*
 * Caption display state, expanded or collapsed; both cases are singleton objects.
 */
package com.gartatro.android.comments.impl.domain

sealed class CommentViewConfig {
    object ExpandedCaption : CommentViewConfig()
    object CollapsedCaption : CommentViewConfig()
}
