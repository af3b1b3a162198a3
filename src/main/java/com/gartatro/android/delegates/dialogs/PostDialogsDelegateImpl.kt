/*
 * Shows the delete-post confirmation by filling the shared confirm alert with the generic confirm
 * title, the delete message and delete/cancel button labels.
 */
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
        context.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.main_channel_post_action_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_delete,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = { positiveActionCallback(it) }
        )
    }
}
