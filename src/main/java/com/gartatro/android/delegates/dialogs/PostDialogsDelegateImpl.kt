package com.gartatro.android.delegates.dialogs

import android.content.Context
import android.content.DialogInterface
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common_ui.generic.showConfirmAlert

class PostDialogsDelegateImpl(private val context: Context) :
    PostDialogsDelegate {
    override fun showDeletePostConfirmDialog(
        postKey: String,
        positiveActionCallback: (DialogInterface) -> Unit
    ) {
        // Only the positive button reaches positiveActionCallback, which gets the DialogInterface.
        // No callback is passed for the negative button.
        context.showConfirmAlert(
            title = R.string.general_alert_title_confirm,
            message = R.string.main_channel_post_action_delete_confirmation_message,
            positiveButtonTitle = R.string.general_action_delete,
            negativeButtonTitle = R.string.general_action_cancel,
            positiveButtonCallback = { positiveActionCallback(it) }
        )
    }
}
