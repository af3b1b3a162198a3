/*
 * A command that saves the media at the contract's url to the device gallery, then emits the
 * contract itself.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.media.MediaStorageManager2
import io.reactivex.Completable
import io.reactivex.Single

class SaveMomentOnDeviceCommand<CONTRACT : SaveMomentOnDeviceCommandContract>(
    override val contract: CONTRACT,
    private val mediaStorageManager2: MediaStorageManager2
) : Command<CONTRACT> {

    /**
     * defer delays the downloadMediaToGallery call until subscription, so creating the command
     * starts nothing; the contract is emitted only after the download completes, and a failure
     * ends the Single with that error.
     */
    override fun asSingle(): Single<CONTRACT> = Completable
        .defer { mediaStorageManager2.downloadMediaToGallery(contract.url) }
        .andThen(Single.just(contract))

}
