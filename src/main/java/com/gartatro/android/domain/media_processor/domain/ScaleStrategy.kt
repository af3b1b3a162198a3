/*
 * Lists the two scale modes, FIT and CROP, that a caller can choose between.
 */
package com.gartatro.android.domain.media_processor.domain

enum class ScaleStrategy {
    FIT, CROP
}
