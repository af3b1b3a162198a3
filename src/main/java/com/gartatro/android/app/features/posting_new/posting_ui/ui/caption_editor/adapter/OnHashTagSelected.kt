/*
 * Event carrying the hashtag a user tapped in the suggestion list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter

import com.gartatro.android.app.common.ViewEventContext

data class OnHashTagSelected(val hashtag: String) : ViewEventContext
