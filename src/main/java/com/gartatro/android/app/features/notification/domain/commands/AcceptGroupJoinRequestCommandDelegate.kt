/*
 * Supplies the button view for AcceptGroupJoinRequestCommand. A caller uses isViewForCommand to
 * select this delegate, then createView inflates the option-button layout into the parent, labels
 * it with the accept text and pairs the view with the command.
 */
package com.gartatro.android.app.features.notification.domain.commands

import android.view.ViewGroup
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.inflate

class AcceptGroupJoinRequestCommandDelegate : CommandViewBuilderDelegate {
    /**
     * Matching is by runtime class alone; the star projection is required because generic type
     * arguments are erased.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>) = command is AcceptGroupJoinRequestCommand<*>

    @Suppress("UNCHECKED_CAST")
    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(layoutResId = R.layout.action_option_button)
        // The lookup is null-safe, so a layout without that TextView still yields an unlabelled
        // view.
        view.findViewById<TextView?>(R.id.title)?.setText(R.string.main_notifications_action_accept)

        return object : CommandView<CONTRACT> {
            override var command = command
            override var view = view
        }
    }
}
