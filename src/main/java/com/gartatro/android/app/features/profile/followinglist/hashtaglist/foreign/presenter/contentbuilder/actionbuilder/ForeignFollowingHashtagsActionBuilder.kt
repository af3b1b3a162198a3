/*
 * Defines how action lists are built for a followed hashtag. The input data fills the channel info
 * interface with defaults, so only the name and follow state must be given.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder

import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.common.generic.GenericAction
import kotlinx.parcelize.Parcelize

interface ForeignFollowingHashtagsActionBuilder {
  fun createActionList(data: BuilderData): List<GenericAction<*>>

  /**
   * Parcelable so the data can travel in a bundle or intent.
   */
  @Parcelize
  data class BuilderData(
    override val name: CharSequence,
    override val channelKey: ChannelKey = HashtagChannelKey(""),
    override val description: String? = null,
    override val imageUrl: String? = null,
    override val isPrivate: Boolean = false,
    override val isFavorite: Boolean? = false,
    override val isOnline: Boolean? = false,
    val isFollowing: Boolean
  ) : ChannelInfoFacade, Parcelable
}
