/*
 * Declares navigation from comment content to a user, a user group, a hashtag or a map location.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.common.location.Coordinates

interface ProfileNavigator {

	fun showUser(channelInfoFacade: ChannelInfoFacade)

	fun showUserGroup(groupChannelKey: GroupChannelKey)

	fun showTag(hashTag: String)

	fun showLocation(coordinates: Coordinates)

}
