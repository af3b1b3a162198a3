/*
 * Handles taps on tags in comment text and releases pending work.
 */
package com.gartatro.android.comments.impl.ui.tags

import com.gartatro.android.common.tags.TagClickType

interface TagsUseCase {
    fun onTagClicked(tagChar: TagClickType, tagText: String)

    fun dispose()
}
