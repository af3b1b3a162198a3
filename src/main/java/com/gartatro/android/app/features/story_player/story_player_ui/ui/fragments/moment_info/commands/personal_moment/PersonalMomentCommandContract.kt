/*
 * Sealed set of contracts for actions on one's own moment: delete, keyed by moment id, and save to
 * device, keyed by url.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.commands.base.CommandContract

sealed class PersonalMomentCommandContract : CommandContract {
    data class DeleteMoment(override val momentId: String) : PersonalMomentCommandContract(), DeleteMomentCommandContract
    /**
     * url overrides a property declared by SaveMomentOnDeviceCommandContract, the same way
     * momentId does for delete.
     */
    data class SaveMomentOnDevice(override val url: String) : PersonalMomentCommandContract(), SaveMomentOnDeviceCommandContract
}
