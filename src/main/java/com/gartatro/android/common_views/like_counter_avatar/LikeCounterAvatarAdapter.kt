/*
 * Contract for showing like-counter data entries as avatars on a LikeCounterAvatar.
 */
package com.gartatro.android.common_views.like_counter_avatar

interface LikeCounterAvatarAdapter {
    fun loadImagesToView(items: List<LikeCounterAdapterData>, view: LikeCounterAvatar)
}
