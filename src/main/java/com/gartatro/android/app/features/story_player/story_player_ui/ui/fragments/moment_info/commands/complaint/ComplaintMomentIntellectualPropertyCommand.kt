/*
 * Reports a moment for intellectual property. Subscribing to asSingle sends the contract's moment
 * id with the INTELLECTUAL reason and emits that contract when the call completes.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.features.story_player.story_player_ui.server.ComplaintRepository
import com.gartatro.android.commands.base.Command

import io.reactivex.Completable
import io.reactivex.Single

class ComplaintMomentIntellectualPropertyCommand<CONTRACT: ComplaintMomentCommandContract>(
    override val contract: CONTRACT,
    private val complaintRepository: ComplaintRepository
): Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> =
            Completable.defer {
                complaintRepository.run {
                    complaintMoment(
                        contract.momentId,
                        ComplaintReason.INTELLECTUAL
                    )
                }
            }.toSingleDefault(contract)
}
