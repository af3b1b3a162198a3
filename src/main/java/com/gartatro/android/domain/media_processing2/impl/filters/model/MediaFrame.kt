/*
 * Groups an output size, a media outline and a placing matrix.
 */
package com.gartatro.android.domain.media_processing2.impl.filters.model

import android.graphics.Matrix
import android.util.Size

data class MediaFrame(
    val boundingBox: Size,
    val mediaRect: MediaRect,
    val matrix: Matrix,
)
