/*
 * Supplies the button view for AcceptGroupInviteCommand. A caller checks isViewForCommand to
 * select this delegate, then createView inflates the shared option-button layout into the parent,
 * sets the accept label and returns it together with the command.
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

class AcceptGroupInviteCommandDelegate : CommandViewBuilderDelegate {
    /**
     * Matching is by runtime class alone; the star projection is required because type arguments
     * are erased.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>) = command is AcceptGroupInviteCommand<*>

    @Suppress("UNCHECKED_CAST")
    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(layoutResId = R.layout.action_option_button)
        // Null-safe lookup, so a missing title view leaves the button unlabelled instead of
        // failing.
        view.findViewById<TextView?>(R.id.title)?.setText(R.string.main_notifications_action_accept)

        return object : CommandView<CONTRACT> {
            override var command = command
            override var view = view
        }
    }
}
