/*
 * View event carrying the hashtag the user tapped in the suggestion list.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter

import com.gartatro.android.app.common.ViewEventContext

data class OnHashTagSelected(val hashTag: String) : ViewEventContext
