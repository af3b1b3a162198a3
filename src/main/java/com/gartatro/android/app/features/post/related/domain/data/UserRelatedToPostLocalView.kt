/*
 * Domain model for one user tied to a post, built by
 * UsersRelatedToPostRepositoryImpl.mapTransportToDomain; @Parcelize generates its Parcelable code
 * so it can go into a Bundle.
 */
package com.gartatro.android.app.features.post.related.domain.data

import android.os.Parcelable

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.UserFollowingInfo

import kotlinx.parcelize.Parcelize

/**
 * Properties marked override satisfy ChannelInfoFacade; fullName, followingInfo and the two hasNew
 * flags are extras.
 */
@Parcelize
data class UserRelatedToPostLocalView(
    override val channelKey: ChannelKey,
    override val description: String?,
    override val imageUrl: String?,
    override val isPrivate: Boolean,
    override val name: CharSequence,
    val fullName: String?,
    override val isFavorite: Boolean?,
    override val isOnline: Boolean?,
    val followingInfo: UserFollowingInfo?,
    val hasNewMoments: Boolean,
    val hasNewPosts: Boolean,
) : ChannelInfoFacade, Parcelable
