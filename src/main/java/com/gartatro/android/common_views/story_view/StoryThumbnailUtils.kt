/*
 * Turns integer size attributes from a TypedArray into the size enums used by the story views.
 */
package com.gartatro.android.common_views.story_view

import android.content.res.TypedArray

import com.gartatro.android.app.common_ui.R

fun readStoryThumbnailSize(attrArray: TypedArray): StoryThumbnailSize {
    // A missing attribute reads as 0, so it gives REGULAR, as does any unknown value; for example,
    // 4 gives BIG.
    return when (attrArray.getInt(R.styleable.StoryThumbnailView_storyThumbnailSize, 0)) {
        0 -> StoryThumbnailSize.REGULAR
        1 -> StoryThumbnailSize.XX_SMALL
        2 -> StoryThumbnailSize.X_SMALL
        3 -> StoryThumbnailSize.SMALL
        4 -> StoryThumbnailSize.BIG
        else -> StoryThumbnailSize.REGULAR
    }
}

fun readStoryAddSize(attrArray: TypedArray): StoryAddSize {
    // Here 2 means SMALL, not X_SMALL as in the thumbnail mapping; any other unlisted value gives
    // REGULAR.
    return when (attrArray.getInt(R.styleable.StoryAddView_storyAddSize, 0)) {
        0 -> StoryAddSize.REGULAR
        1 -> StoryAddSize.XX_SMALL
        2 -> StoryAddSize.SMALL
        else -> StoryAddSize.REGULAR
    }
}
