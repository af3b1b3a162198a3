/*
 * Pairs one member's channel profile with its new-posts and new-moments flags.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.app.common_models.ChannelProfile

internal data class InitialMemberData(
    val channelProfile: ChannelProfile,
    val hasNewPosts: Boolean,
    val hasNewMoments: Boolean
)
