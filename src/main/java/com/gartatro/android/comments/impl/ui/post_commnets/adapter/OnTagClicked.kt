/*
 * View event pairing a TagClickType, stored as tagChar, with the tag's text.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common.tags.TagClickType

data class OnTagClicked(val tagChar: TagClickType, val tagText: String) : ViewEventContext
