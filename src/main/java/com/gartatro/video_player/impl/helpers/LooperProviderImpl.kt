/*
 * Returns the calling thread's looper, or the main looper on threads without one.
 */
package com.gartatro.video_player.impl.helpers

import android.os.Looper

internal class LooperProviderImpl : LooperProvider {

    override fun getLooper(): Looper {
        return Looper.myLooper() ?: Looper.getMainLooper()
    }
}
