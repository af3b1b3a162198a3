package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter

import com.gartatro.android.app.common.ViewEventContext

/**
 * Event sent when a suggested user row is tapped; carries that user's username.
 */
data class OnChannelSelected(val username: String) : ViewEventContext
