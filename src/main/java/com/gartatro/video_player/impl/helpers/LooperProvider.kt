/*
 * Supplies the Looper on which player work should run.
 */
package com.gartatro.video_player.impl.helpers

import android.os.Looper

interface LooperProvider {

    fun getLooper(): Looper

}
