/*
 * Holds one moment thumbnail's identity, image and author; isViewed is mutable and, as a data
 * class property, takes part in equality.
 */
package com.gartatro.android.app.features.moment

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.common_views.story_view.UserInfo

data class MomentThumbnailData(
    val channelKey: ChannelKey,
    val momentId: String,
    val storyId: String?,
    val imageEntity: ImageEntity,
    var isViewed: Boolean,
    val userInfo: UserInfo,
)
