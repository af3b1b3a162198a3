/*
 * Declares a camera that exposes its current config and takes a new one, with enums for lens
 * facing and for aspect ratios stored as width-over-height values.
 */
package com.gartatro.android.domain.recorder

interface CameraController {
    val cameraConfig: CameraConfig
    fun applyConfig(config: CameraConfig)

    enum class CameraFacing {
        FRONT,
        BACK
    }

    enum class AspectRatio(val value: Double) {
        RATIO_4_3(4.0 / 3.0),
        RATIO_16_9(16.0 / 9.0)
    }

    data class CameraConfig(
        val facing: CameraFacing,
        val aspectRatio: AspectRatio,
        val maxVideoHeight: Int = -1,
        val isFlashOn: Boolean = false
    )
}
