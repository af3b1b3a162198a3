/*
 * Copies labelled text to the clipboard and reports the outcome as a Completable.
 */
package com.gartatro.android.comments.data

import io.reactivex.Completable

interface ClipboardManager {
    fun putStringToTheClipboard(label: String, text: String): Completable
}
