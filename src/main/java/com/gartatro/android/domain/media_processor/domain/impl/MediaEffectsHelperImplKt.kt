/*
 * Gives a frame size's width-to-height ratio as a Float, so 1080 by 1920 yields 0.5625.
 */
@file:JvmName("MediaEffectsHelperImplKt")

package com.gartatro.android.domain.media_processor.domain.impl

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

internal fun MediaEffect.FrameSize.getAspectRatio(): Float = width / height.toFloat()
