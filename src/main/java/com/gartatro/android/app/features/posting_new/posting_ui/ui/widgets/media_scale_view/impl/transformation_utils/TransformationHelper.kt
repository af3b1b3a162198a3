/*
 * Converts the pan and zoom of a media view to a list of MediaEffect values and back. Translation
 * is stored as fractions of the bounds size and turned back into pixels by multiplying by the
 * current bounds. The remaining helpers measure geometry: a view's bounds after its transform
 * matrix, the overlap of media and view, the zoom that fits media to a view aspect ratio, and the
 * shift that closes gaps at the view edges.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils

import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleViewStrategy
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.scale
import com.gartatro.android.domain.media_processor.domain.model.translate

import kotlin.math.max
import kotlin.math.min

/**
 * Output order is frame size, translate, scale. Example: max 1080 with bounds 400x300 gives a
 * ratio of 1.33 and a FrameSize of 1080x810. Media 800x600 has the same ratio, so scale = 600/300
 * = 2. A deltaX of 40 becomes 40/400 = 0.1.
 */
internal fun viewToEffects(
    mediaFrameMaxSize: Float,
    mediaRect: RectF,
    bounds: RectF,
    viewTranslation: PostTranslateData,
): List<MediaEffect> {
    val output = mutableListOf<MediaEffect>()

    val originalAspectRatio = mediaRect.width() / mediaRect.height()
    val visibleMediaFrameAspectRatio = bounds.width() / bounds.height()

    // For a wide frame the width takes the max size. For a square or tall frame the height does.
    val size = if (visibleMediaFrameAspectRatio > 1) {
        MediaEffect.FrameSize(
            width = mediaFrameMaxSize.toInt(),
            height = (mediaFrameMaxSize / visibleMediaFrameAspectRatio).toInt()
        )
    } else {
        MediaEffect.FrameSize(
            width = (mediaFrameMaxSize * visibleMediaFrameAspectRatio).toInt(),
            height = mediaFrameMaxSize.toInt()
        )
    }

    // The axis is chosen by comparing the frame's aspect ratio with the media's.
    val scale = MediaEffect.Scale(
        if (visibleMediaFrameAspectRatio < originalAspectRatio)
            mediaRect.width() / bounds.width()
        else
            mediaRect.height() / bounds.height()
    )

    val translate = MediaEffect.Translate(
        translateX = viewTranslation.deltaX / bounds.width(),
        translateY = viewTranslation.deltaY / bounds.height()
    )

    output.add(size)
    output.add(translate)
    output.add(scale)

    return output
}

/**
 * Inverse of the translate in viewToEffects. With no translate effect it returns zero. Example:
 * 0.1 × 400 = 40.
 */
internal fun effectsToViewTranslate(
    boundRectF: RectF,
    effects: List<MediaEffect>,
): PostTranslateData {
    val translate = effects.translate() ?: return PostTranslateData(0F, 0F)
    return PostTranslateData(
        deltaX = translate.translateX * boundRectF.width(),
        deltaY = translate.translateY * boundRectF.height()
    )
}

/**
 * A stored scale below minimalScale is raised to it. Example: minimal 1.5 and stored 1.2 give 1.5.
 */
internal fun effectsToViewScale(
    minimalScale: Float,
    effects: List<MediaEffect>,
): Float {
    val scale = effects.scale()?.scale ?: return minimalScale

    return max(minimalScale, scale)
}

/**
 * The drawing rect is mapped through the view's matrix (its scale, rotation and translation), so
 * the result follows the current transform but not the view's left/top layout position.
 */
internal fun calculateViewBoundRect(
    view: View
): RectF {
    val drawingRect = Rect()
    view.getDrawingRect(drawingRect)
    return RectF(drawingRect).apply {
        view.matrix.mapRect(this)
    }
}

/**
 * Example with a 400x400 view and 1600x800 media (ratio 2). Locked: scaledWidth = 400 × 2 = 800,
 * and 800/1600 = 0.5 gives 800x400 media covering the view. Free, with a required ratio of 1.25:
 * 400/1.25 = 320, and 320/800 = 0.4.
 */
internal fun calculateScaleForViewAspectRatio(
    mediaRect: RectF,
    viewRect: RectF,
    requiredViewAspectRatio: Float,
    mediaScaleViewStrategy: MediaScaleViewStrategy,
): Float {
    val mediaAspectRatio = mediaRect.width() / mediaRect.height()
    val viewAspectRatio = viewRect.width() / viewRect.height()

    val keepAspectRatio = when (mediaScaleViewStrategy) {
        MediaScaleViewStrategy.FitFreeAspectRatio -> false
        is MediaScaleViewStrategy.CropLockedAspectRatio -> true
    }

    val scaledWidth = if (keepAspectRatio) {
        if (mediaAspectRatio < viewAspectRatio) {
            viewRect.width() / mediaAspectRatio
        } else {
            viewRect.height() * mediaAspectRatio
        }
    } else {
        if (mediaAspectRatio > viewAspectRatio) {
            viewRect.width() / requiredViewAspectRatio
        } else {
            viewRect.height() * requiredViewAspectRatio
        }
    }

    // The branches that divided by a ratio produced a height, so they divide by the media height.
    // The others produced a width.
    val scale = scaledWidth / if (
        (keepAspectRatio && mediaAspectRatio < viewAspectRatio) ||
        (!keepAspectRatio && mediaAspectRatio > viewAspectRatio)
    ) {
        mediaRect.height()
    } else {
        mediaRect.width()
    }

    return scale
}

internal fun calculateVisibleMediaFrame(
    mediaRect: RectF,
    viewRect: RectF,
): RectF {
    // RectF.intersects treats edges that only touch as no overlap, so that case also returns an
    // empty RectF.
    if (!RectF.intersects(viewRect, mediaRect)) return RectF()

    val left = max(mediaRect.left, viewRect.left)
    val top = max(mediaRect.top, viewRect.top)
    val right = min(mediaRect.right, viewRect.right)
    val bottom = min(mediaRect.bottom, viewRect.bottom)

    return RectF(left, top, right, bottom)
}

/**
 * On each axis, media that overhangs one edge and leaves a gap at the other is shifted so the gap
 * edge lines up, or centred if it is smaller than the view. Media strictly inside is centred.
 * Example: with view 0..400, media 50..450 gets -50, and media 150..350 gets (50 − 150)/2 = -50.
 */
internal fun calculatePostTranslate(
    mediaRect: RectF,
    viewRect: RectF,
): PostTranslateData {
    val isMediaFrameLessThanView = mediaRect.width() < viewRect.width()
    val deltaX = when {
        // Media sits to the right, leaving a gap on the left.
        mediaRect.left > viewRect.left && mediaRect.right > viewRect.right -> if (isMediaFrameLessThanView) {
            (viewRect.right - mediaRect.right - (mediaRect.left - viewRect.left)) / 2.0F
        } else {
            viewRect.left - mediaRect.left
        }
        // Media sits to the left, leaving a gap on the right.
        mediaRect.left < viewRect.left && mediaRect.right < viewRect.right -> if (isMediaFrameLessThanView) {
            (viewRect.right - mediaRect.right - (mediaRect.left - viewRect.left)) / 2.0F
        } else {
            viewRect.right - mediaRect.right
        }
        mediaRect.left > viewRect.left && mediaRect.right < viewRect.right -> {
            (viewRect.right - mediaRect.right - (mediaRect.left - viewRect.left)) / 2.0F
        }
        else -> 0.0F
    }

    // The vertical axis uses the same rules as the horizontal one.
    val isMediaFrameHeightLessThanView = mediaRect.height() < viewRect.height()
    val deltaY = when {
        mediaRect.top > viewRect.top && mediaRect.bottom > viewRect.bottom -> if (isMediaFrameHeightLessThanView) {
            (viewRect.bottom - mediaRect.bottom - (mediaRect.top - viewRect.top)) / 2.0F
        } else {
            viewRect.top - mediaRect.top
        }
        mediaRect.top < viewRect.top && mediaRect.bottom < viewRect.bottom -> if (isMediaFrameHeightLessThanView) {
            (viewRect.bottom - mediaRect.bottom - (mediaRect.top - viewRect.top)) / 2.0F
        } else {
            viewRect.bottom - mediaRect.bottom
        }
        mediaRect.top > viewRect.top && mediaRect.bottom < viewRect.bottom -> {
            (viewRect.bottom - mediaRect.bottom - (mediaRect.top - viewRect.top)) / 2.0F
        }
        else -> 0.0F
    }

    return PostTranslateData(
        deltaX = deltaX,
        deltaY = deltaY,
    )
}
