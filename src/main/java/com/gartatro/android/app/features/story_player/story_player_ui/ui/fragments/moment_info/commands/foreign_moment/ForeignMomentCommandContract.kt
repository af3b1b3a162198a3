/*
 * Sealed set of contracts for actions on a foreign moment: a report action with no data, and a
 * delete action that carries the moment id.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.DeleteMomentCommandContract
import com.gartatro.android.commands.base.CommandContract

sealed class ForeignMomentCommandContract : CommandContract {
    object ReportMoment : ForeignMomentCommandContract()
    /**
     * Implementing DeleteMomentCommandContract lets this value satisfy DeleteMomentCommand's type
     * bound, so the delete command can be shared with personal moments.
     */
    data class DeleteMoment(override val momentId: String) : ForeignMomentCommandContract(), DeleteMomentCommandContract
}
