/*
 * Sealed set of moment complaint reasons. Each subclass holds only the reported moment's id, and
 * its type alone picks both the row title and the reason that is sent.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint

import com.gartatro.android.commands.base.CommandContract

sealed class ComplaintMomentCommandContract: CommandContract {

    abstract val momentId: String

    data class WrongLocation(
        override val momentId: String
    ): ComplaintMomentCommandContract()

    data class ExplicitContent(
        override val momentId: String
    ): ComplaintMomentCommandContract()

    data class IntellectualProperty(
        override val momentId: String
    ): ComplaintMomentCommandContract()
}
