/*
 * Supplies the bottom sheet row for a save-on-device command. It claims commands by their class,
 * inflates the shared sheet item layout and sets a download icon, the save title and a dark text
 * colour. It then wraps the view together with its command in an anonymous CommandView, so a
 * tapped row can be traced back to the command it stands for.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.inflate

class SaveMomentOnDeviceBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    /**
     * Matches on the class alone, for any contract type, so the url in the contract plays no part
     * in picking this delegate.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>) =
        command is SaveMomentOnDeviceCommand<*>

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout).apply {
        findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_download_24)
        // The colour is resolved from the row's own context, so it follows that context's theme
        // and resources.
        findViewById<TextView>(R.id.itemText).apply {
            setText(R.string.posting_new_post_option_save_on_device_title)
            setTextColor(getColor(context, R.color.dark_1000))
        }
    }.let { view -> object : CommandView<CONTRACT> {

        // Both properties start as the given command and the freshly inflated view; because they
        // are var, a holder may swap them later.
        override var command = command
        override var view: View = view

    }}

}
