/*
 * Contract for opening the profile screen from already-loaded channel info.
 */
package com.gartatro.android.app.features.profile.domain

import com.gartatro.android.app.common_models.ChannelInfoFacade

interface ChannelDetailsNavigator {

    fun openProfileScreen(channelInfoFacade: ChannelInfoFacade)
}
