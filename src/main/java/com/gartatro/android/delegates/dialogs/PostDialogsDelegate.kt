/*
 * Declares the confirmation shown before a post is deleted, with the caller's callback run on
 * confirm.
 */
package com.gartatro.android.delegates.dialogs

import android.content.DialogInterface

interface PostDialogsDelegate  {
    fun showDeletePostConfirmDialog(postKey: String, positiveActionCallback: (DialogInterface) -> Unit)
}
