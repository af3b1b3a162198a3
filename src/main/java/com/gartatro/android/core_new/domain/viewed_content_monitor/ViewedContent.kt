/*
 * Describes one viewed item by its type plus whichever ids apply, leaving the other ids null.
 */
package com.gartatro.android.core_new.domain.viewed_content_monitor

import com.gartatro.android.app.common_models.ChannelKey

data class ViewedContent(
    val type: ContentType,
    val momentId: String? = null,
    val storyId: String? = null,
    val postId: String? = null,
    val channelKey: ChannelKey? = null
) {
    enum class ContentType { POST, MOMENT, STORY }
}
