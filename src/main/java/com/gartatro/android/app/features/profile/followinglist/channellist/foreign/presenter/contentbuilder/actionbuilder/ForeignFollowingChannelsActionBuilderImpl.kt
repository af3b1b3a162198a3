/*
 * Builds row actions by handing BuilderData, as a ForeignUser, straight to
 * followChannelToggleAction.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder

import com.gartatro.android.app.features.actionbuilders.followChannelToggleAction
import com.gartatro.android.common.generic.GenericAction
import javax.inject.Inject

class ForeignFollowingChannelsActionBuilderImpl @Inject constructor(

) : ForeignFollowingChannelsActionBuilder {

    override fun createActionList(
            data: ForeignFollowingChannelsActionBuilder.BuilderData
    ): List<GenericAction<*>> = followChannelToggleAction(data)
}
