/*
 * Converts between on-screen media placement and a list of media effects, in both directions.
 * viewToEffects turns the media rect, view bounds and a pixel offset into frame size, translate
 * and scale effects, and effectsToViewTranslate and effectsToViewScale read translate and scale
 * back out of such a list. The other functions measure the view's on-screen rect, an aspect-ratio
 * scale, the visible overlap of media and view, and the shift that brings media edges back into
 * the view. All of them are stateless and share data only through RectF, PostTranslateData and
 * MediaEffect values.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils

import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewStrategy
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.scale
import com.gartatro.android.domain.media_processor.domain.model.translate

import kotlin.math.max
import kotlin.math.min

fun viewToEffects(
    mediaFrameMaxSize: Float,
    mediaRect: RectF,
    bounds: RectF,
    viewTranslation: PostTranslateData,
    padding: Float = 0f
): List<MediaEffect> {
    val result = mutableListOf<MediaEffect>()
    // Both aspect ratios are width over height, so a zero-height rect gives infinity or NaN.
    val mediaRealAspectRatio = mediaRect.width() / mediaRect.height()
    val boundsAspectRatio = bounds.width() / bounds.height()
    // The longer side of the bounds gets mediaFrameMaxSize. For example, max 1000 and bounds
    // 400x200 (ratio 2) give FrameSize(1000, 500), and bounds 200x400 give FrameSize(500, 1000).
    val frameSize = if (boundsAspectRatio > 1) {
        MediaEffect.FrameSize(
            mediaFrameMaxSize.toInt(),
            (mediaFrameMaxSize / boundsAspectRatio).toInt()
        )
    } else {
        MediaEffect.FrameSize(
            (mediaFrameMaxSize * boundsAspectRatio).toInt(),
            mediaFrameMaxSize.toInt()
        )
    }

    // Compares widths when the bounds are relatively narrower than the media, and heights
    // otherwise.
    val (originSize, targetSize) = if (boundsAspectRatio < mediaRealAspectRatio) {
        mediaRect.width() to bounds.width()
    } else {
        mediaRect.height() to bounds.height()
    }
    // Padding is removed from both sides of the target dimension. For example, a media width of
    // 800 against a bounds width of 420 with padding 10 gives scale 2.
    val scale = MediaEffect.Scale(originSize / (targetSize - 2 * padding))

    val translateX = viewTranslation.deltaX
    val translateY = viewTranslation.deltaY
    // The pixel offset is stored as a fraction of the bounds size, so effectsToViewTranslate can
    // turn it back into pixels against other bounds.
    val translate = MediaEffect.Translate(
        translateX / bounds.width(),
        translateY / bounds.height()
    )
    // Effects are added in the order frame size, then translate, then scale.
    result.add(frameSize)
    result.add(translate)
    result.add(scale)
    return result
}

fun effectsToViewTranslate(
    boundRectF: RectF,
    effects: List<MediaEffect>
): PostTranslateData {
    val translate = effects.translate()
        ?: return PostTranslateData(0f, 0f)
    val x = translate.translateX * boundRectF.width()
    val y = translate.translateY * boundRectF.height()
    return PostTranslateData(x, y)
}

fun effectsToViewScale(
    minimalScale: Float,
    effects: List<MediaEffect>,
    scaleFixCoeff: Float
): Float {
    // Scale reduced by scaleFixCoeff but never below minimalScale. For example, scale 2 with
    // coefficient 0.1 gives 1.8, and a missing scale effect gives minimalScale.
    return max(minimalScale, effects.scale()?.scale?.times(1 - scaleFixCoeff) ?: minimalScale)
}

fun calculateViewBoundRect(view: View): RectF {
    val viewCurrentFrame = Rect()
    view.getDrawingRect(viewCurrentFrame)
    val rectViewBounds = RectF(viewCurrentFrame)
    // Maps the drawing rect through the view's transform matrix, so the result reflects its
    // current translation and scale.
    view.matrix.mapRect(rectViewBounds)
    return rectViewBounds
}

fun calculateScaleForViewAspectRatio(
    mediaRect: RectF,
    viewRect: RectF,
    requiredViewAspectRatio: Float,
    mediaScaleViewStrategy: MediaScaleViewStrategy
): Float {
    val mediaAspectRatio = mediaRect.width() / mediaRect.height()
    val viewAspectRatio = viewRect.width() / viewRect.height()
    val (mainDimenValue, subDimenValue) =
        when (mediaScaleViewStrategy) {
            MediaScaleViewStrategy.FitFreeAspectRatio ->
                if (mediaAspectRatio > viewAspectRatio) {
                    viewRect.width() / requiredViewAspectRatio to mediaRect.height()
                } else {
                    viewRect.height() * requiredViewAspectRatio to mediaRect.width()
                }
            is MediaScaleViewStrategy.CropLockedAspectRatio ->
                if (mediaAspectRatio < viewAspectRatio) {
                    viewRect.width() / mediaAspectRatio to mediaRect.height()
                } else {
                    viewRect.height() * mediaAspectRatio to mediaRect.width()
                }
        }
    // Returns the ratio of the chosen target length to the matching media dimension.
    return mainDimenValue / subDimenValue
}

fun calculateVisibleMediaFrame(mediaRect: RectF, viewRect: RectF): RectF {
    // Uses a strict overlap test, so rects that only touch at an edge also give an empty RectF.
    if (!RectF.intersects(viewRect, mediaRect)) {
        return RectF()
    }
    return RectF(
        max(mediaRect.left, viewRect.left),
        max(mediaRect.top, viewRect.top),
        min(mediaRect.right, viewRect.right),
        min(mediaRect.bottom, viewRect.bottom)
    )
}

/**
 * Returns the shift that moves the media back over the view on each axis.
 */
fun calculatePostTranslate(mediaRect: RectF, viewRect: RectF): PostTranslateData {
    val widthScaledLessThenView = mediaRect.width() < viewRect.width()
    val heightScaledLessThenView = mediaRect.height() < viewRect.height()

    val deltaX =
        when {
            // The media sticks out past the right edge only. If it is narrower than the view it is
            // centered, otherwise its left edge is aligned with the view's.
            mediaRect.left > viewRect.left && mediaRect.right > viewRect.right -> {
                if (widthScaledLessThenView) // less then view
                    (viewRect.right - mediaRect.right - (mediaRect.left - viewRect.left)) / 2f
                else
                    viewRect.left - mediaRect.left
            }
            mediaRect.left < viewRect.left && mediaRect.right < viewRect.right -> {
                if (widthScaledLessThenView)
                    (viewRect.right - mediaRect.right - (mediaRect.left - viewRect.left)) / 2f
                else
                    viewRect.right - mediaRect.right
            }
            // The media lies inside the view on both sides, so it is centered. For example, view
            // 0..100 and media 30..80 give (20 - 30) / 2 = -5, moving the media to 25..75.
            mediaRect.left > viewRect.left && mediaRect.right < viewRect.right -> {
                (viewRect.right - mediaRect.right - (mediaRect.left - viewRect.left)) / 2f
            }
            else -> {
                // The media covers the view on this axis, or an edge matches exactly, so no
                // horizontal shift is needed.
                0f
            }
        }

    val deltaY = when {
        // Vertical counterpart of the horizontal cases: centered if shorter than the view,
        // otherwise the top or bottom edge is aligned.
        mediaRect.top > viewRect.top && mediaRect.bottom > viewRect.bottom -> {
            if (heightScaledLessThenView)
                (viewRect.bottom - mediaRect.bottom - (mediaRect.top - viewRect.top)) / 2f
            else
                viewRect.top - mediaRect.top
        }
        mediaRect.top < viewRect.top && mediaRect.bottom < viewRect.bottom -> {
            if (heightScaledLessThenView)
                (viewRect.bottom - mediaRect.bottom - (mediaRect.top - viewRect.top)) / 2f
            else
                viewRect.bottom - mediaRect.bottom
        }
        mediaRect.top > viewRect.top && mediaRect.bottom < viewRect.bottom -> {
            (viewRect.bottom - mediaRect.bottom - (mediaRect.top - viewRect.top)) / 2f
        }
        else -> {
            0f
        }
    }

    return PostTranslateData(deltaX, deltaY)
}
