package com.gartatro.android.domain.media_composer

/**
 * Extra rotation of the output, in degrees.
 */
enum class Rotation(val rotation: Int) {
    NORMAL(0)
}
