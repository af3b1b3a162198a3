/*
 * Turns a MediaRect's points, taken in list order, into one closed Path contour.
 */
@file:JvmName("MediaFrameKt")

package com.gartatro.android.domain.media_processing2.impl.filters.model

import android.graphics.Path

fun MediaRect.toPath() =
    Path().apply {
        points.forEachIndexed { index, p ->
            when (index) {
                0 -> moveTo(p.posX, p.posY)
                else -> lineTo(p.posX, p.posY)
            }
        }

        // Adds the closing edge from the last point back to the first.
        close()
    }
