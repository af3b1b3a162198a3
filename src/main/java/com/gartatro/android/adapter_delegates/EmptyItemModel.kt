/*
 * Every field has a default, so EmptyItemModel() gives a full-screen state. A null placeholder
 * makes EmptyViewHolder hide the image.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common_ui.R

data class EmptyItemModel(
    val descriptionResId: Int? = R.string.main_profile_story_history_empty_title,
    val placeholderResId: Int? = R.drawable.ic_search_112,
    val layoutResId: Int = R.layout.channel_feed_empty_view,
    val isFullScreen: Boolean = true
)
