/*
 * Declares what the post settings screen must display: a bottom sheet of who-can-share commands
 * that can be shown and dismissed, whether the who-can-share control is visible, one of three
 * sharing choices, and the commenting and save-on-device switches.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericView

interface PostSettingsView : GenericView {
    fun initViews()
    fun showWhoCanShareBottomSheet(commands: List<Command<WhoCanShareCommandContract>>)
    fun dismissBottomSheet()
    fun whoCanShareViewVisible(isVisible: Boolean)
    fun setCanShareEveryone()
    fun setCanShareMutualFollowers()
    fun setCanShareNoOne()
    fun setAllowCommenting(allowCommenting: Boolean)
    fun setSaveOnDevice(saveOnDevice: Boolean)
}
