/*
 * Builds a MediaFrame that places media of a given original size into the frame size held by a
 * MediaTransformation. calculateMediaFrame first fits the media proportionally into the frame,
 * then builds an android Matrix from that fit plus the transformation's scale, rotation and
 * translation. Finally it maps the original corners through that matrix. The point-wise helpers at
 * the end return new copies and leave the receiver unchanged.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

import android.graphics.Matrix
import android.util.Size

import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaFrame
import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaPoint
import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaRect
import com.gartatro.android.domain.media_processing2.impl.requestbuilder.MediaTransformation

fun calculateMediaFrame(
    mediaTransformation: MediaTransformation,
    originalWidth: Float,
    originalHeight: Float,
): MediaFrame {
    // The fitted rect only supplies the pre-scale factor; the returned rect comes from mapping the
    // original corners through the full matrix.
    val matrix = calculateMediaMatrix(
        mediaTransformation,
        fitMediaInBoundingBox(mediaTransformation, originalWidth, originalHeight),
        originalWidth,
        originalHeight,
    )
    return MediaFrame(
        Size(
            mediaTransformation.frameWidth,
            mediaTransformation.frameHeight
        ),
        applyMatrixToOriginalMediaRect(matrix, originalWidth, originalHeight),
        matrix,
    )
}

private fun applyMatrixToOriginalMediaRect(
    matrix: Matrix,
    originalWidth: Float,
    originalHeight: Float,
): MediaRect {
    // Flattens the corners into x,y pairs; mapPoints writes into the copy and reads the untouched
    // source. Indexing up to 7 needs at least four corners.
    val points = MediaRect(0f, 0f, originalWidth, originalHeight).points
        .flatMap { listOf(it.posX, it.posY) }
        .toFloatArray().let { points ->
            points.copyOf(points.size).apply {
                matrix.mapPoints(this, points)
            }
        }
    // Corners keep their source order, so a rotated result stays a quadrilateral rather than an
    // axis-aligned box.
    return MediaRect(
        listOf(
            MediaPoint(points[0], points[1]),
            MediaPoint(points[2], points[3]),
            MediaPoint(points[4], points[5]),
            MediaPoint(points[6], points[7]),
        )
    )
}

/**
 * Пропорционально фит медиа контента, чтобы он поместился в bounding box моего приложения
 * Мое приложение всегда работает с медиа также, как будто это нарисованное изображение в Photoshop'е
 * с заданными шириной и высотой
 */
private fun fitMediaInBoundingBox(
    mediaTransformation: MediaTransformation,
    originalWidth: Float,
    originalHeight: Float,
): MediaRect {
    val frameHeight = mediaTransformation.frameHeight.toFloat()
    val frameWidth = mediaTransformation.frameWidth.toFloat()
    // A wider-than-frame aspect fits by width, otherwise by height: 1920x1080 into 1080x1920 gives
    // factor 0.5625, a 1080x607.5 rect centered at y=960, spanning 656.25 to 1263.75.
    val factor = if (originalWidth / originalHeight > frameWidth / frameHeight) {
        frameWidth / originalWidth
    } else {
        frameHeight / originalHeight
    }

    return MediaRect(0f, 0f, originalWidth, originalHeight)
        .mull(factor)
        .let { it.add(-it.width() / 2f, -it.height() / 2f) }
        .add(frameWidth / 2f, frameHeight / 2f)
}

/**
 * Рассчитать матрицу для медиа с учетом кавонов (фита контента в initial bounding box) и его preferences
 */
private fun calculateMediaMatrix(
    mediaTransformation: MediaTransformation,
    mediaRectFitted: MediaRect,
    originalWidth: Float,
    originalHeight: Float,
): Matrix {
    val frameHeight = mediaTransformation.frameHeight
    val frameWidth = mediaTransformation.frameWidth
    val matrix = Matrix()

    val preScale = mediaRectFitted.width() / originalWidth

    // Centering on the origin first makes both scales and the rotation act around the media
    // center; post calls then apply in the order written.
    matrix.setTranslate(-originalWidth / 2f, -originalHeight / 2f)
    matrix.postScale(preScale, preScale)

    matrix.postScale(
        mediaTransformation.scale,
        mediaTransformation.scale,
    )

    matrix.postRotate(
        mediaTransformation.rotation,
    )

    matrix.postTranslate(frameWidth / 2f, frameHeight / 2f)
    // translateX and translateY are fractions of the frame size, so translateX 0.1 on a 1080-wide
    // frame shifts 108 pixels.
    matrix.postTranslate(
        frameWidth * mediaTransformation.translateX,
        frameHeight * mediaTransformation.translateY,
    )

    return matrix
}

fun MediaRect.div(d: Float): MediaRect = copy(points = points.map { it.div(d) })

fun MediaPoint.div(d: Float): MediaPoint = copy(posX / d, posY / d)

fun MediaRect.mull(d: Float): MediaRect = copy(points = points.map { it.mull(d) })

fun MediaPoint.mull(d: Float): MediaPoint = copy(posX * d, posY * d)

fun MediaRect.add(dx: Float, dy: Float): MediaRect = copy(points = points.map { it.add(dx, dy) })

fun MediaPoint.add(dx: Float, dy: Float): MediaPoint = copy(posX + dx, posY + dy)
