/*
 * Declares a builder that turns channel details into a list of generic actions. Its input is a
 * parcelable ChannelInfoFacade that requires a channel key and a name.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericAction
import kotlinx.parcelize.Parcelize

interface PersonalFollowingChannelsActionBuilder {
    fun createActionList(
        data: BuilderData
    ): List<GenericAction<*>>

    /**
     * The optional fields default to null or false, so callers can pass just the key and name.
     */
    @Parcelize
    data class BuilderData(
        override val channelKey: ChannelKey,
        override val name: CharSequence,
        override val description: String? = null,
        override val imageUrl: String? = null,
        override val isPrivate: Boolean = false,
        override val isFavorite: Boolean? = false,
        override val isOnline: Boolean? = false,
    ) : ChannelInfoFacade
}
