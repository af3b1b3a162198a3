/*
 * Describes one encoder: its name, acceleration, ranges, sizes, profile levels and instance limit
 * are stored as strings, with flags for whether the CBR, CQ and VBR bitrate modes are supported.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

data class EncoderDescription(
    val canonicalName: String,
    val isHardwareAccelerated: String,
    val bitrateRange: String,
    val supportedFrameRates: String,
    val supportedHeights: String,
    val supportedWidths: String,
    val complexityRange: String,
    val qualityRange: String,
    val profileLevels: String,
    val maxSupportedInstances: String,
    val isSupportedBitrateModeCBR: Boolean,
    val isSupportedBitrateModeCQ: Boolean,
    val isSupportedBitrateModeVBR: Boolean
)
