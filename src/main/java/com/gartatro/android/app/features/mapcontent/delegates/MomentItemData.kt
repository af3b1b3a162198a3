/*
 * Data for one moment thumbnail and its click event; only isViewed can change after construction.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.common_views.story_view.UserInfo

data class MomentItemData(
    val momentId: String,
    val storyId: String?,
    val imageEntity: ImageEntity,
    var isViewed: Boolean,
    val userInfo: UserInfo,
)
