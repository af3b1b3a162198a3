/*
 * Supplies the row actions for a followed channel in the personal list: one options action built
 * from the channel key and name.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.actionbuilder

import com.gartatro.android.app.features.actionbuilders.followingChannelOptionsAction
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingChannelsActionBuilder
import com.gartatro.android.common.generic.GenericAction
import javax.inject.Inject

class PersonalFollowingChannelsActionBuilderImpl @Inject constructor() : PersonalFollowingChannelsActionBuilder {

    override fun createActionList(data: PersonalFollowingChannelsActionBuilder.BuilderData): List<GenericAction<*>> {
        // Exactly one action is returned for every input, and no field of data is checked here.
        return listOf(followingChannelOptionsAction(data))
    }

}
