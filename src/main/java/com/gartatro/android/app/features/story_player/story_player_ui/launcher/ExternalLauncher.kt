/*
 * Declares the navigation calls the story player uses to open screens outside itself; each takes
 * the Fragment to launch from plus the channel key, moment id or coordinates to show.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.launcher

import androidx.fragment.app.Fragment
import com.gartatro.android.common.location.Coordinates

interface ExternalLauncher {

    fun launchUserProfile(parent: Fragment, userChannelKey: String)

    fun launchGroupProfile(parent: Fragment, groupChannelKey: String)

    fun launchLikesList(parent: Fragment, momentId: String)

    fun launchViewsList(parent: Fragment, momentId: String)

    fun launchMap(parent: Fragment, coordinates: Coordinates)

    fun launchPostingStory(parent: Fragment)
}
