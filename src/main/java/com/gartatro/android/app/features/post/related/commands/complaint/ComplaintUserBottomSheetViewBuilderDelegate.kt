/*
 * Turns a complaint command into a bottom-sheet row. isViewForCommand accepts any ComplaintCommand
 * subclass. createView inflates the shared item layout, hides its icon, sets a title for the
 * command's subclass and a fixed text color, and pairs the view with the command.
 */
package com.gartatro.android.app.features.post.related.commands.complaint

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.inflate

class ComplaintUserBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is ComplaintCommand<*>
    }

    /**
     * The command is cast to ComplaintCommand without a check, so it must be one that
     * isViewForCommand accepted; any other type throws ClassCastException.
     */
    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)
        (view.findViewById(R.id.itemIcon) as View).gone()
        val textView = view.findViewById(R.id.itemText) as TextView
        textView.setText(
            when (command as ComplaintCommand<*>) {
                is ComplaintCommand.Impersonation -> R.string.general_complaint_title_impersonation
                is ComplaintCommand.Hate -> R.string.general_complaint_title_hate
                is ComplaintCommand.IntellectualProperty -> R.string.general_complaint_title_intellectual_property
                is ComplaintCommand.ExposedPrivateInformation -> R.string.general_complaint_title_private_information_disclosure
                is ComplaintCommand.AbuseAndSpam -> R.string.general_complaint_title_spam
                is ComplaintCommand.ExplicitContent -> R.string.general_complaint_title_explicit_content
                is ComplaintCommand.WrongLocation -> R.string.general_complaint_title_wrong_location
                is ComplaintCommand.WrongCategory -> R.string.general_complaint_title_wrong_category
            }
        )
        textView.setTextColor(getColor(textView.context, R.color.dark_1000))
        // The anonymous CommandView holds the same command and the inflated row; both are var, so
        // callers may replace them later.
        return object: CommandView<CONTRACT> {
            override var command:Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
