/*
 * A contract that carries the url of the media to save on the device.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.commands.base.CommandContract

interface SaveMomentOnDeviceCommandContract : CommandContract {
    val url: String
}
