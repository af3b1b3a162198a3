/*
 * Declares the action-list builder used for each followed-hashtag row. Its input is a parcelable
 * ChannelInfoFacade that can be built from a name alone.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.common.generic.GenericAction
import kotlinx.parcelize.Parcelize

interface PersonalFollowingHashtagsActionBuilder {
    fun createActionList(
        data: BuilderData
    ): List<GenericAction<*>>

    /**
     * Only name is required. channelKey defaults to one fixed HashtagChannelKey shared by every
     * instance, and the flags default to false. When a caller passes only the name, that name is
     * the only field that tells rows apart.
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
    ) : ChannelInfoFacade
}
