/*
 * Candidate output sizes, width by height, ordered smallest to largest, for 16:9 and 4:3 frames.
 */
package com.gartatro.android.domain.media_processing2.impl.media_profiles

import android.util.Size

val ListOfAcceptableSizesAR_16_9 = listOf(
    Size(640, 360), //360p
    Size(768, 432), //SD
    Size(960, 540), //QHD
    Size(1280, 720), //720p / HD
    Size(1920, 1080) //1080p / FHD
)

val ListOfAcceptableSizesAR_4_3 = listOf(
    Size(640, 480),
    Size(960, 720),
    Size(1920, 1440)
)
