/*
 * Declares the presenter for the post settings screen, bound to a PostSettingsView through
 * GenericPresenter, which takes switch changes, the who-can-share button click and commands picked
 * from the who-can-share choices.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface PostSettingsPresenter : GenericPresenter<PostSettingsView> {
    fun onCommand(command: Command<out WhoCanShareCommandContract>)
    fun onWhoCanShareButtonClick()
    fun onSaveOnDeviceChanged(save: Boolean)
    fun onAllowCommentingChanged(allowCommenting: Boolean)
}
