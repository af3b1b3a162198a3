package com.gartatro.android.comments.impl.ui.comment_editor.adapter

import com.gartatro.android.app.common.ViewEventContext

/**
 * Emitted by user suggestion rows; carries the tapped user's name.
 */
data class OnChannelSelected(val username: String) : ViewEventContext
