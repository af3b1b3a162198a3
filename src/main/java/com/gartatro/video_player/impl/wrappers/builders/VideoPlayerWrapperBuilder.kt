/*
 * A contract for objects that create a ready-to-use VideoPlayer of type T.
 */
package com.gartatro.video_player.impl.wrappers.builders

import com.gartatro.video_player.VideoPlayer

interface VideoPlayerWrapperBuilder<T : VideoPlayer<*>> {

    fun build(): T
}
