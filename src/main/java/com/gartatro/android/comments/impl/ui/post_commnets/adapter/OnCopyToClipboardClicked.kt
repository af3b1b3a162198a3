/*
 * View event carrying the comment text, the argument onCopyToClipboard takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext

data class OnCopyToClipboardClicked(val commentText: String) : ViewEventContext
