package com.gartatro.android.domain.media_processor.domain.model

import com.gartatro.android.domain.media_processor.utils.BackgroundGradientColorsSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Colors of a background gradient, from top to bottom
 */
@ExperimentalSerializationApi
@Serializable(with = BackgroundGradientColorsSerializer::class)
data class BackgroundGradientColors(
    val topDark: Int,
    val topBorder: Int,
    val bottomBorder: Int = 0,
    val bottomDark: Int = 0,
)
