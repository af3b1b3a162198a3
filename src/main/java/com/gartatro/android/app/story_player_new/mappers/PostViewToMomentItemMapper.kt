/*
 * Declares how three post view shapes become a MomentItem. Every overload may return null, so
 * callers must handle posts that produce no moment item.
 */
package com.gartatro.android.app.story_player_new.mappers

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.PostViewV2
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem

interface PostViewToMomentItemMapper {
    fun map(postView: PostViewV2): MomentItem?
    fun map(postView: PostView): MomentItem?
    fun map(postView: PostViewV2PostLikedBy): MomentItem?
}
