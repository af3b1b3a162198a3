/*
 * Pairs a channel key string with an optional profile image for like-counter avatars.
 */
package com.gartatro.android.common_views.like_counter_avatar

import com.gartatro.android.app.common_models.ProfileImage

data class LikeCounterAdapterData(val key : String, val profileImage: ProfileImage?)
