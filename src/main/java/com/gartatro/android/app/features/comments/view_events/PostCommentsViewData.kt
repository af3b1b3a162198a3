/*
 * Carries the key of a post and whether its comment editor should open, passed along as a view
 * event context.
 */
package com.gartatro.android.app.features.comments.view_events

import com.gartatro.android.app.common.ViewEventContext

data class PostCommentsViewData(
    val postKey: String,
    val openEditor: Boolean = false
) : ViewEventContext
