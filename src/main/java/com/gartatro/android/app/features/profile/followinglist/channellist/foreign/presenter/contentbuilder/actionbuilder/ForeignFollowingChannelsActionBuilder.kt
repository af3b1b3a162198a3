/*
 * Defines how the follow actions for one row are built: the caller fills BuilderData and gets back
 * a list of GenericAction.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.common.generic.GenericAction
import kotlinx.parcelize.Parcelize

interface ForeignFollowingChannelsActionBuilder {

    /**
     * Create actions based on the provided [data]
     */
    fun createActionList(data: BuilderData) : List<GenericAction<*>>

    /**
     * Implements ForeignUser, so it can go wherever a ForeignUser is expected; only key, name and
     * the follow and request flags are required, and the other fields default to null or false.
     */
    @Parcelize
    data class BuilderData(
            override val channelKey: ChannelKey,
            override val name: CharSequence,
            override val isFollowing: Boolean,
            override val isRequested: Boolean,
            override val description: String? = null,
            override val imageUrl: String? = null,
            override val isPrivate: Boolean = false,
            override val isFavorite: Boolean? = false,
            override val isOnline: Boolean? = false,
            override val isDirectBlocking: Boolean = false,
            override val multichannelKey: String? = null
    ): ForeignUser
}
