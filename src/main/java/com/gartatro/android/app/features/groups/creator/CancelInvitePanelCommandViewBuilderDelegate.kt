package com.gartatro.android.app.features.groups.creator

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.inflate

/**
 * This builder is used to create a view (UI) to display a [CancelInviteCommand].
 */
class CancelInvitePanelCommandViewBuilderDelegate : CommandViewBuilderDelegate {
    /**
     * The star projection matches every CancelInviteCommand whatever its contract, because generic
     * types are erased at runtime.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>):
            Boolean {
        return command is CancelInviteCommand<*>
    }

    /**
     * Create a view (UI) associated to the [command], inflated within the [parent].
     */
    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup):
            CommandView<CONTRACT> {
        //We inflate an xml layout (channel_action_default.xml) into a TextView view
        val textView = parent.inflate(R.layout.channel_action_default) as TextView
        // Every cancel-invite command shows the same label; the contract's channel key is not
        // displayed.
        textView.setText(R.string.general_action_cancel)
        //Return a CommandView which is just the view that has been created
        return object : CommandView<CONTRACT> {
            // The command starts as the one passed to createView, so a click can be traced back to
            // it.
            override var command: Command<CONTRACT> = command
            override var view: View = textView
        }
    }
}
