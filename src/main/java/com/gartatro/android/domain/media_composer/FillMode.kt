package com.gartatro.android.domain.media_composer

/**
 * How the source frame is placed in the output frame; CUSTOM takes a [FillModeCustomItem].
 */
enum class FillMode {
    CUSTOM
}
