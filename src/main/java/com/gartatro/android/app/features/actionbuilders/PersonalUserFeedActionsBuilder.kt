/*
 * Offers a single invite-friends action on the user's own feed, built from the item's channel key.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder

class PersonalUserFeedActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // The item must be a PersonalProfileDataV1, or the cast throws ClassCastException. Its
        // channelKey is passed whole, not as .value.
        return listOf(inviteFriendsAction((item as PersonalProfileDataV1).channelKey))
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }
}
