/*
 * Maps each story-add size to the layout StoryAddView inflates for its content.
 */
package com.gartatro.android.common_views.story_view

import com.gartatro.android.app.common_ui.R

enum class StoryAddSize(
    val containerLayoutRes: Int
) {
    REGULAR(R.layout.story_add_regular),

    XX_SMALL(R.layout.story_add_xx_small),

    SMALL(R.layout.story_add_small)
}
