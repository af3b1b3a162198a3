/*
 * Builds the option commands for a personal moment: a save-on-device command aimed at its largest
 * media and then a delete command keyed by the moment id, returned in that order.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.media.MediaStorageManager2
import javax.inject.Inject

class PersonalMomentCommandsFactoryImpl @Inject constructor(
    private val mediaStorageManager2: MediaStorageManager2
) : PersonalMomentCommandsFactory {

    override fun createMyMomentOptionsCommands(
        momentItem: MomentItem
    ): List<Command<out PersonalMomentCommandContract>> {
        // Each media is scored by width plus height, with missing dimensions counted as 0; for
        // example, 1080x1920 scores 3000 and beats 720x1280 at 2000.
        val bestQualityMedia = momentItem.medias.maxBy {
            (it.dimensions?.width ?: 0) + (it.dimensions?.height ?: 0)
        }
        // If maxBy yields null, the url of the first media in the list is used instead.
        val bestQualityMediaUrl = bestQualityMedia?.url ?: momentItem.medias.first().url
        return listOf(
            SaveMomentOnDeviceCommand(
                contract = PersonalMomentCommandContract.SaveMomentOnDevice(bestQualityMediaUrl),
                mediaStorageManager2 = mediaStorageManager2
            ),
            DeleteMomentCommand(PersonalMomentCommandContract.DeleteMoment(momentItem.momentId))
        )
    }

}
