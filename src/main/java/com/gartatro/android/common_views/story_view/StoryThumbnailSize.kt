/*
 * Maps each story thumbnail size to the container layout inflated for it; readStoryThumbnailSize
 * picks one from an XML attribute value.
 */
package com.gartatro.android.common_views.story_view

import androidx.annotation.LayoutRes

import com.gartatro.android.app.common_ui.R

enum class StoryThumbnailSize(
    @LayoutRes val containerLayoutRes: Int
) {
    REGULAR(R.layout.story_thumbnail_container_regular),

    XX_SMALL(R.layout.story_thumbnail_container_xx_small),

    X_SMALL(R.layout.story_thumbnail_container_x_small),

    SMALL(R.layout.story_thumbnail_container_small),

    BIG(R.layout.story_thumbnail_container_big)
}
