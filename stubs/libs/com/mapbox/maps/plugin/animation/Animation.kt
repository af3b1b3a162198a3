// Stand-in for the Mapbox Maps SDK v10 animation plugin (com.mapbox.plugin:maps-animation; not served by the
// registry): a camera flight sets the camera at once and runs an animator of the given duration, so that its
// listener hears start and end.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?, val animatorListener: Animator.AnimatorListener?) {
    class Builder {
        private var duration: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null

        fun duration(duration: Long) = apply { this.duration = duration }

        fun animatorListener(listener: Animator.AnimatorListener) = apply { animatorListener = listener }

        fun build() = MapAnimationOptions(duration, animatorListener)
    }

    companion object {
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    setCamera(cameraOptions)
    val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationOptions?.duration ?: DEFAULT_DURATION)
    animationOptions?.animatorListener?.let(animator::addListener)
    animator.start()
}

private const val DEFAULT_DURATION = 300L
