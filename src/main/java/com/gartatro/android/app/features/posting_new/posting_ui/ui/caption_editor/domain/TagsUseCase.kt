/*
 * Reacts to a tag click, given the click type and the tag text, and can be disposed.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

import com.gartatro.android.common.tags.TagClickType

interface TagsUseCase {
    fun onTagClicked(tagChar: TagClickType, tagText: String)
    fun dispose()
}
