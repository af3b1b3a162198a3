/*
 * Builds the view for RejectGroupJoinRequestCommand. isViewForCommand accepts only that command
 * class, and createView inflates the button layout and binds it to the command it is given.
 * createView checks neither the command's type nor its contract.
 */
package com.gartatro.android.app.features.notification.domain.commands

import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.inflate

class RejectGroupJoinRequestCommandDelegate : CommandViewBuilderDelegate {

    /**
     * Matching is by runtime class alone. The star projection makes the contract type irrelevant.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean = command is RejectGroupJoinRequestCommand<*>

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {

        // This is the same layout the follow-request and group-invite reject delegates inflate, so
        // these commands show an identical button.
        val view = parent.inflate(R.layout.action_option_x_button)

        return object : CommandView<CONTRACT> {
            override var view: View = view
            override var command: Command<CONTRACT> = command
        }
    }
}
