/*
 * Converts a background gradient effect into a drawable for display, skipping any color equal to
 * 0.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

private const val BASE_COLOR = Color.BLACK

fun MediaEffect.BackgroundGradient.toGradient(baseColor: Int = BASE_COLOR): Drawable {
    val colors: IntArray = listOfNotNull(
        bgColors.topDark.takeIf { it != 0 },
        bgColors.topBorder.takeIf { it != 0 },
        bgColors.bottomDark.takeIf { it != 0 },
        bgColors.bottomBorder.takeIf { it != 0 },
    ).toIntArray()
    // Fewer than two non-zero colors fall back to a solid baseColor, so a lone color is dropped:
    // topDark set and the other three 0 gives plain black by default.
    return if (colors.size > 1) GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM, colors
    ) else ColorDrawable(baseColor)
}
