/*
 * Copies text to the Android system clipboard as a Completable, looking up the clipboard service
 * once at construction.
 */
package com.gartatro.android.app.features.comments.data.impl

import android.content.ClipData
import android.content.Context
import com.gartatro.android.comments.data.ClipboardManager
import io.reactivex.Completable

class ClipboardManagerImpl(context: Context) : ClipboardManager {

    /**
     * The cast is nullable because getSystemService can return null; in that case
     * putStringToTheClipboard completes without copying anything.
     */
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager?

    override fun putStringToTheClipboard(label: String, text: String): Completable {
        // fromCallable defers the copy until subscription, so nothing is written if no one
        // subscribes.
        return Completable.fromCallable {
            clipboard?.let {
                val clip = ClipData.newPlainText(label, text)
                it.setPrimaryClip(clip)
            }
        }
    }


}
